/*
 * Gathers the login service and its supporting objects, all supplied by dependency injection
 * through the constructor and kept in final fields.
 */
package org.soltenex.mobile.authentication;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.notification.NotificationDelegate;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.util.Config;

@Singleton
public class LoginAPI {
    private final LoginService loginService;
    private final Config config;
    private final LoginPrefs loginPrefs;
    private final AnalyticsRegistry analyticsRegistry;
    private final NotificationDelegate notificationDelegate;
    private final Gson gson;

    @Inject
    public LoginAPI(LoginService loginService, Config config, LoginPrefs loginPrefs,
                    AnalyticsRegistry analyticsRegistry, NotificationDelegate notificationDelegate,
                    Gson gson) {
        this.loginService = loginService;
        this.config = config;
        this.loginPrefs = loginPrefs;
        this.analyticsRegistry = analyticsRegistry;
        this.notificationDelegate = notificationDelegate;
        this.gson = gson;
    }
}
