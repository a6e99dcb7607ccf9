/*
 * Unit navigation activity declaring its own courseApi, separate from CourseBaseActivity's
 * protected field of the same name.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.course.CourseAPI;

public class CourseUnitNavigationActivity extends CourseBaseActivity {
    @Inject
    CourseAPI courseApi;
}
