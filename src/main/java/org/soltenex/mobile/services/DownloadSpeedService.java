/*
 * Abstract Android service that receives an OkHttpClientProvider and the AnalyticsRegistry by
 * field injection; events tracked through the registry go to each added analytics service.
 */
package org.soltenex.mobile.services;

import android.app.Service;

import javax.inject.Inject;

import org.soltenex.mobile.http.provider.OkHttpClientProvider;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public abstract class DownloadSpeedService extends Service {
    @Inject
    OkHttpClientProvider okHttpClientProvider;

    @Inject
    AnalyticsRegistry analyticsRegistry;
}
