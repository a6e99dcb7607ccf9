/*
 * Add-response fragment with injected discussion service, router, analytics registry and config,
 * all package-private and set by injection.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.util.Config;

public class DiscussionAddResponseFragment extends BaseFragment {
    @Inject
    DiscussionService discussionService;

    @Inject
    Router router;

    @Inject
    AnalyticsRegistry analyticsRegistry;

    @Inject
    Config config;
}
