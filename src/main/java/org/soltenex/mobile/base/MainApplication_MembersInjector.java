/*
 * Sets the five injected fields of MainApplication from providers. The instance keeps one provider
 * per field, and injectMembers asks each provider once per call, in the fixed order config,
 * analytics registry, Segment, Firebase, storage, writing each result straight into its field.
 */
package org.soltenex.mobile.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.analytics.FirebaseAnalytics;
import org.soltenex.mobile.module.analytics.SegmentAnalytics;
import org.soltenex.mobile.module.storage.IStorage;
import org.soltenex.mobile.util.Config;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<Config> configProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<IStorage> iStorageProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public MainApplication_MembersInjector(Provider<Config> configProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<IStorage> iStorageProvider) {
    this.configProvider = configProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.iStorageProvider = iStorageProvider;
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<MainApplication> create(
      Provider<Config> configProvider, Provider<AnalyticsRegistry> analyticsRegistryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<IStorage> iStorageProvider) {
    return new MainApplication_MembersInjector(configProvider, analyticsRegistryProvider, segmentAnalyticsProvider, firebaseAnalyticsProvider, iStorageProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Each get() runs at call time, so injecting two instances asks every provider twice. Whether
    // that yields shared objects depends on the bindings' scopes.
    injectConfig(instance, configProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectIStorage(instance, iStorageProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay visible to this
   * package. They also allow one field to be set without the others.
   */
  public static void injectConfig(MainApplication instance, Config config) {
    instance.config = config;
  }

  public static void injectAnalyticsRegistry(MainApplication instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }

  public static void injectSegmentAnalytics(MainApplication instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectFirebaseAnalytics(MainApplication instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectIStorage(MainApplication instance, IStorage iStorage) {
    instance.iStorage = iStorage;
  }
}
