/*
 * Sets three fields of an existing CourseHandoutFragment from Providers held since construction,
 * each through a static setter of this class. injectMembers reads each Provider once per call, in
 * this order: analytics registry, environment, HTTP client provider.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.http.provider.OkHttpClientProvider;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public final class CourseHandoutFragment_MembersInjector implements MembersInjector<CourseHandoutFragment> {
  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  /**
   * Holds a Provider whose value is itself an OkHttpClientProvider, despite the field's shorter
   * name.
   */
  private final Provider<OkHttpClientProvider> okHttpClientProvider;

  public CourseHandoutFragment_MembersInjector(
      Provider<AnalyticsRegistry> analyticsRegistryProvider,
      Provider<IEdxEnvironment> environmentProvider,
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    this.analyticsRegistryProvider = analyticsRegistryProvider;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<CourseHandoutFragment> create(
      Provider<AnalyticsRegistry> analyticsRegistryProvider,
      Provider<IEdxEnvironment> environmentProvider,
      Provider<OkHttpClientProvider> okHttpClientProvider) {
    return new CourseHandoutFragment_MembersInjector(analyticsRegistryProvider, environmentProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(CourseHandoutFragment instance) {
    // The setters are plain field writes, so the order here carries no dependency between the
    // fields.
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectOkHttpClientProvider(instance, okHttpClientProvider.get());
  }

  public static void injectAnalyticsRegistry(CourseHandoutFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }

  public static void injectEnvironment(CourseHandoutFragment instance,
      IEdxEnvironment environment) {
    instance.environment = environment;
  }

  /**
   * The fragment receives the OkHttpClientProvider object itself, not an HTTP client built from
   * it.
   */
  public static void injectOkHttpClientProvider(CourseHandoutFragment instance,
      OkHttpClientProvider okHttpClientProvider) {
    instance.okHttpClientProvider = okHttpClientProvider;
  }
}
