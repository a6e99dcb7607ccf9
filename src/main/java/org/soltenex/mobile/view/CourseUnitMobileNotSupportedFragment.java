/*
 * Unit fragment for content not supported on mobile; it adds nothing to CourseUnitFragment.
 */
package org.soltenex.mobile.view;

public class CourseUnitMobileNotSupportedFragment extends CourseUnitFragment {
}
