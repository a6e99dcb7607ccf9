/*
 * A fragment whose only members are three fields that dependency injection fills: the user
 * service, the router and the analytics registry.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.user.UserService;

public class EditUserProfileFragment extends BaseFragment {
    @Inject
    UserService userService;

    @Inject
    Router router;

    @Inject
    AnalyticsRegistry analyticsRegistry;
}
