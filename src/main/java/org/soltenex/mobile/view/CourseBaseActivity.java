/*
 * Shared activity base that injects course API, course manager and config as protected fields,
 * which are visible to subclasses such as CourseUnitNavigationActivity.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragmentActivity;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.services.CourseManager;
import org.soltenex.mobile.util.Config;

public class CourseBaseActivity extends BaseFragmentActivity {
    @Inject
    protected CourseAPI courseApi;

    @Inject
    protected CourseManager courseManager;

    @Inject
    protected Config config;
}
