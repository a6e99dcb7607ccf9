/*
 * Youtube player unit fragment; it takes all its fields from BaseCourseUnitVideoFragment.
 */
package org.soltenex.mobile.view;

public class CourseUnitYoutubePlayerFragment extends BaseCourseUnitVideoFragment {
}
