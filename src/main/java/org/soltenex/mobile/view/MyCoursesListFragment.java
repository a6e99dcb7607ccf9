/*
 * Extends OfflineSupportBaseFragment, adding injected course and login API fields and nothing
 * else.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.authentication.LoginAPI;
import org.soltenex.mobile.course.CourseAPI;

public class MyCoursesListFragment extends OfflineSupportBaseFragment {
    @Inject
    CourseAPI courseAPI;

    @Inject
    LoginAPI loginAPI;
}
