package org.soltenex.mobile.module.analytics;

import android.content.Context;
import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.util.Config;

/**
 * Analytics service of the app. Its vendor's SDK is not part of this build, so the events go to
 * the device log under this class's name.
 */
@Singleton
public class SegmentAnalytics implements Analytics {
    private static final String TAG = "SegmentAnalytics";

    @Inject
    public SegmentAnalytics(Context context, Config config) {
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
