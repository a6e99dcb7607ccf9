/*
 * Builds the intents that open the login and registration screens, each naming its component by
 * package and class name, and starts the main dashboard from whichever activity is passed in. As a
 * singleton, one instance is shared with every class that injects it; the three methods shown use
 * none of its injected fields.
 */
package org.soltenex.mobile.view;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.authentication.LoginAPI;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.module.storage.IStorage;
import org.soltenex.mobile.util.Config;

/**
 * Builds the intents that move between the app's screens.
 */
@Singleton
public class Router {
    /**
     * Paired with each target's class name in setClassName, so the intent names its component
     * explicitly rather than resolving one.
     */
    private static final String PACKAGE = "org.soltenex.mobile";

    @Inject
    Config config;

    @Inject
    LoginAPI loginAPI;

    @Inject
    LoginPrefs loginPrefs;

    @Inject
    IStorage storage;

    @Inject
    public Router() {
    }

    public Intent getLogInIntent() {
        return new Intent().setClassName(PACKAGE, LoginActivity.class.getName());
    }

    public Intent getRegisterIntent() {
        return new Intent().setClassName(PACKAGE, RegisterActivity.class.getName());
    }

    public void showMainDashboard(Activity sourceActivity) {
        sourceActivity.startActivity(new Intent(sourceActivity, MainDashboardActivity.class));
    }
}
