/*
 * Unit fragment for content available only on Youtube; it adds nothing to CourseUnitFragment.
 */
package org.soltenex.mobile.view;

public class CourseUnitOnlyOnYoutubeFragment extends CourseUnitFragment {
}
