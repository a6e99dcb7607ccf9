/*
 * Application entry point whose Hilt base injects the fields below before super.onCreate returns;
 * onCreate then registers the Segment and Firebase providers with the shared analytics registry.
 * getEnvironment lets code without injection reach the singleton graph through the entry point
 * declared in EdxDefaultModule.
 */
package org.soltenex.mobile.base;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

import org.soltenex.mobile.core.EdxDefaultModule;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.analytics.FirebaseAnalytics;
import org.soltenex.mobile.module.analytics.SegmentAnalytics;
import org.soltenex.mobile.module.storage.IStorage;
import org.soltenex.mobile.util.Config;

/**
 * The application: its Hilt base builds the singleton graph and injects the fields below.
 */
@HiltAndroidApp
public class MainApplication extends Hilt_MainApplication {
    @Inject
    Config config;

    @Inject
    AnalyticsRegistry analyticsRegistry;

    @Inject
    SegmentAnalytics segmentAnalytics;

    @Inject
    FirebaseAnalytics firebaseAnalytics;

    @Inject
    IStorage iStorage;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must follow super.onCreate, because the injected fields are only set inside it; before
        // that analyticsRegistry would still be null.
        analyticsRegistry.addAnalyticsProvider(segmentAnalytics);
        analyticsRegistry.addAnalyticsProvider(firebaseAnalytics);
    }

    public static IEdxEnvironment getEnvironment(Context context) {
        return EntryPointAccessors.fromApplication(context, EdxDefaultModule.ProviderEntryPoint.class).getEnvironment();
    }
}
