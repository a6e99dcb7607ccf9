package org.soltenex.mobile.core;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.util.Config;
import org.soltenex.mobile.view.Router;

/**
 * The application's shared objects, as the screens reach them.
 */
public interface IEdxEnvironment {
    LoginPrefs getLoginPrefs();

    AnalyticsRegistry getAnalyticsRegistry();

    Router getRouter();

    Config getConfig();
}
