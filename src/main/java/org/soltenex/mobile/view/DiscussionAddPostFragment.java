/*
 * Add-post fragment with an injected discussion service and analytics registry, both
 * package-private.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public class DiscussionAddPostFragment extends BaseFragment {
    @Inject
    DiscussionService discussionService;

    @Inject
    AnalyticsRegistry analyticsRegistry;
}
