/*
 * Fragment with six collaborators set by field injection: a Router, the AnalyticsRegistry that
 * passes events to each added service, UserService, an EventBus, UserPrefs and Config. None of
 * them can be used before injection runs.
 */
package org.soltenex.mobile.profiles;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragment;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.user.UserService;
import org.soltenex.mobile.util.Config;
import org.soltenex.mobile.view.Router;

public class UserProfileFragment extends BaseFragment {
    @Inject
    Router router;

    @Inject
    AnalyticsRegistry analyticsRegistry;

    @Inject
    UserService userService;

    @Inject
    EventBus eventBus;

    @Inject
    UserPrefs userPrefs;

    @Inject
    Config config;
}
