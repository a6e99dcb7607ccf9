/*
 * A fragment holding injected course API and environment fields, filled by dependency injection,
 * with no other members.
 */
package org.soltenex.mobile.view.dialog;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;

public class NativeFindCoursesFragment extends BaseFragment {
    @Inject
    CourseAPI courseAPI;

    @Inject
    IEdxEnvironment environment;
}
