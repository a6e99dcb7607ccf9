/*
 * Singleton holder of the app's shared services, exposed through IEdxEnvironment to screens that
 * reach it via MainApplication.getEnvironment. It is built in two steps: the empty @Inject
 * constructor creates it, then its members injector fills the twelve package-private fields. Only
 * four of those fields are returned by getters here.
 */
package org.soltenex.mobile.core;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.download.IDownloadManager;
import org.soltenex.mobile.module.notification.NotificationDelegate;
import org.soltenex.mobile.module.prefs.CourseCalendarPrefs;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.module.prefs.RemoteFeaturePrefs;
import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.module.storage.IStorage;
import org.soltenex.mobile.util.Config;
import org.soltenex.mobile.view.Router;

@Singleton
public class EdxEnvironment implements IEdxEnvironment {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    IDatabase database;

    @Inject
    IStorage storage;

    @Inject
    IDownloadManager downloadManager;

    @Inject
    UserPrefs userPrefs;

    @Inject
    LoginPrefs loginPrefs;

    @Inject
    CourseCalendarPrefs courseCalendarPrefs;

    @Inject
    RemoteFeaturePrefs remoteFeaturePrefs;

    @Inject
    AnalyticsRegistry analyticsRegistry;

    @Inject
    NotificationDelegate notificationDelegate;

    @Inject
    Router router;

    @Inject
    Config config;

    @Inject
    EventBus eventBus;

    /**
     * Every field is still null when this returns; a getter read before member injection yields
     * null.
     */
    @Inject
    public EdxEnvironment() {
    }

    @Override
    public LoginPrefs getLoginPrefs() {
        return loginPrefs;
    }

    @Override
    public AnalyticsRegistry getAnalyticsRegistry() {
        return analyticsRegistry;
    }

    @Override
    public Router getRouter() {
        return router;
    }

    @Override
    public Config getConfig() {
        return config;
    }
}
