/*
 * Builds VideoDownloadHelper objects in two steps. newInstance calls the no-argument constructor,
 * then get() fills the storage and analyticsRegistry fields using the static setters of
 * VideoDownloadHelper_MembersInjector. Both providers are asked again on every get(), and each
 * call returns a new helper.
 */
package org.soltenex.mobile.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.storage.IStorage;

public final class VideoDownloadHelper_Factory implements Factory<VideoDownloadHelper> {
  private final Provider<IStorage> storageProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public VideoDownloadHelper_Factory(Provider<IStorage> storageProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.storageProvider = storageProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  @Override
  public VideoDownloadHelper get() {
    // The constructor runs before either field is set, so it sees both storage and
    // analyticsRegistry still unset.
    VideoDownloadHelper instance = newInstance();
    VideoDownloadHelper_MembersInjector.injectStorage(instance, storageProvider.get());
    VideoDownloadHelper_MembersInjector.injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    return instance;
  }

  public static VideoDownloadHelper_Factory create(Provider<IStorage> storageProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new VideoDownloadHelper_Factory(storageProvider, analyticsRegistryProvider);
  }

  public static VideoDownloadHelper newInstance() {
    return new VideoDownloadHelper();
  }
}
