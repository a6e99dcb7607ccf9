/*
 * Unit fragment for empty content; it adds nothing to CourseUnitFragment.
 */
package org.soltenex.mobile.view;

public class CourseUnitEmptyFragment extends CourseUnitFragment {
}
