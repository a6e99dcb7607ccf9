/*
 * Fills the okHttpClientProvider and analyticsRegistry fields of a DownloadSpeedService that has
 * already been created. Both providers are held from construction. Each injectMembers call asks
 * each provider for one value and hands it to the matching static setter, which writes the field
 * directly. Code that already holds the values can call the static setters on their own.
 */
package org.soltenex.mobile.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.http.provider.OkHttpClientProvider;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public final class DownloadSpeedService_MembersInjector implements MembersInjector<DownloadSpeedService> {
  private final Provider<OkHttpClientProvider> okHttpClientProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public DownloadSpeedService_MembersInjector(
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<DownloadSpeedService> create(
      Provider<OkHttpClientProvider> okHttpClientProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new DownloadSpeedService_MembersInjector(okHttpClientProvider, analyticsRegistryProvider);
  }

  @Override
  public void injectMembers(DownloadSpeedService instance) {
    // The HTTP client provider is set before the analytics registry, and each provider is queried
    // once per call.
    injectOkHttpClientProvider(instance, okHttpClientProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  public static void injectOkHttpClientProvider(DownloadSpeedService instance,
      OkHttpClientProvider okHttpClientProvider) {
    // Plain field write, so the service's field must not be private.
    instance.okHttpClientProvider = okHttpClientProvider;
  }

  public static void injectAnalyticsRegistry(DownloadSpeedService instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
