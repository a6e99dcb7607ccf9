/*
 * Handout fragment with injected analytics registry, environment and HTTP client provider fields,
 * all package-private and set only by injection.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.http.provider.OkHttpClientProvider;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public class CourseHandoutFragment extends BaseFragment {
    @Inject
    AnalyticsRegistry analyticsRegistry;

    @Inject
    IEdxEnvironment environment;

    @Inject
    OkHttpClientProvider okHttpClientProvider;
}
