/*
 * Tabs dashboard fragment that adds an analytics registry and a course API to what
 * TabsBaseFragment provides.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public class CourseTabsDashboardFragment extends TabsBaseFragment {
    @Inject
    AnalyticsRegistry analyticsRegistry;

    @Inject
    CourseAPI courseApi;
}
