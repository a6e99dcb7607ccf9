/*
 * Singleton with an empty injected constructor; its IStorage and AnalyticsRegistry arrive by field
 * injection and are still null inside the constructor.
 */
package org.soltenex.mobile.services;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.storage.IStorage;

@Singleton
public class VideoDownloadHelper {
    @Inject
    IStorage storage;

    @Inject
    AnalyticsRegistry analyticsRegistry;

    @Inject
    public VideoDownloadHelper() {
    }
}
