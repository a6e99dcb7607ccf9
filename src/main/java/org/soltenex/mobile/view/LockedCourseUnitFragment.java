/*
 * A CourseUnitFragment subclass adding only an injected analytics registry field.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public class LockedCourseUnitFragment extends CourseUnitFragment {
    @Inject
    AnalyticsRegistry analyticsRegistry;
}
