/*
 * Upgrade page fragment created through newInstance, which packs the URL, a script, a reload flag,
 * course data and the unit into its arguments. The web view itself comes from the onCreateView
 * inherited from AuthenticatedWebViewFragment.
 */
package org.soltenex.mobile.view;

import android.os.Bundle;

import javax.inject.Inject;

import org.soltenex.mobile.model.api.EnrolledCoursesResponse;
import org.soltenex.mobile.model.course.CourseComponent;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public class CourseUpgradeWebViewFragment extends AuthenticatedWebViewFragment {
    @Inject
    AnalyticsRegistry analyticsRegistry;

    public static CourseUpgradeWebViewFragment newInstance(String url, String javascript,
                                                           boolean isManuallyReloadable,
                                                           EnrolledCoursesResponse courseData,
                                                           CourseComponent unit) {
        // Only the ARG_URL entry is read by the inherited onCreateView; with a null url the stored
        // string is null and createWebView loads nothing. putSerializable accepts courseData and
        // unit only because both types are Serializable.
        final Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString("javascript", javascript);
        args.putBoolean("isManuallyReloadable", isManuallyReloadable);
        args.putSerializable("course_data", courseData);
        args.putSerializable("course_unit", unit);
        final CourseUpgradeWebViewFragment fragment = new CourseUpgradeWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
