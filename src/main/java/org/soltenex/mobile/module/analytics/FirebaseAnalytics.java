package org.soltenex.mobile.module.analytics;

import android.content.Context;
import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Analytics service of the app. Its vendor's SDK is not part of this build, so the events go to
 * the device log under this class's name.
 */
@Singleton
public class FirebaseAnalytics implements Analytics {
    private static final String TAG = "FirebaseAnalytics";

    @Inject
    public FirebaseAnalytics(Context context) {
    }

    @Override
    public void trackScreenView(String screenName) {
        Log.i(TAG, "Screen: " + screenName);
    }

    @Override
    public void trackUserSignUpForAccount() {
        Log.i(TAG, "Sign Up Clicked");
    }
}
