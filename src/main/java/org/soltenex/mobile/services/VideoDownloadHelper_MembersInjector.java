/*
 * Fills the storage and analyticsRegistry fields of an existing VideoDownloadHelper. injectMembers
 * reads one value from each held provider and passes it to the matching static setter. The factory
 * for the same class calls those setters directly, so renaming a field means changing both classes
 * together.
 */
package org.soltenex.mobile.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.storage.IStorage;

public final class VideoDownloadHelper_MembersInjector implements MembersInjector<VideoDownloadHelper> {
  private final Provider<IStorage> storageProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public VideoDownloadHelper_MembersInjector(Provider<IStorage> storageProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.storageProvider = storageProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<VideoDownloadHelper> create(Provider<IStorage> storageProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new VideoDownloadHelper_MembersInjector(storageProvider, analyticsRegistryProvider);
  }

  @Override
  public void injectMembers(VideoDownloadHelper instance) {
    injectStorage(instance, storageProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  /**
   * Assigns the field directly, so storage has to stay non-private.
   */
  public static void injectStorage(VideoDownloadHelper instance, IStorage storage) {
    instance.storage = storage;
  }

  public static void injectAnalyticsRegistry(VideoDownloadHelper instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
