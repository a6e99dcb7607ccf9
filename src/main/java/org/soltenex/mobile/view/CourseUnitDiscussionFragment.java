/*
 * Unit discussion fragment that declares its own courseApi on top of CourseUnitFragment's fields.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.course.CourseAPI;

public class CourseUnitDiscussionFragment extends CourseUnitFragment {
    @Inject
    CourseAPI courseApi;
}
