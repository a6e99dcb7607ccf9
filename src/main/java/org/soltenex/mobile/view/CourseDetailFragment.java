/*
 * Course detail fragment with injected course service, course API and environment fields, all
 * package-private and set by injection.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.course.CourseService;

public class CourseDetailFragment extends BaseFragment {
    @Inject
    CourseService courseService;

    @Inject
    CourseAPI courseApi;

    @Inject
    IEdxEnvironment environment;
}
