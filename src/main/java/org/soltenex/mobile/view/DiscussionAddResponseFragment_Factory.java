/*
 * Creates DiscussionAddResponseFragment instances ready for use. Each get() call constructs a new
 * fragment with the no-argument constructor. It then writes four fields (discussion service,
 * router, analytics registry and config) through the static setters of
 * DiscussionAddResponseFragment_MembersInjector, taking one value from each provider. The stored
 * providers are fixed at construction and are never replaced.
 */
package org.soltenex.mobile.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.util.Config;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscussionAddResponseFragment_Factory implements Factory<DiscussionAddResponseFragment> {
  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  // Read last in get(), after the other three fields are set.
  private final Provider<Config> configProvider;

  public DiscussionAddResponseFragment_Factory(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<Config> configProvider) {
    this.discussionServiceProvider = discussionServiceProvider;
    this.routerProvider = routerProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DiscussionAddResponseFragment get() {
    // Every call makes a new fragment, so two get() calls never return the same object, even if
    // the providers hand back shared services.
    DiscussionAddResponseFragment instance = newInstance();
    DiscussionAddResponseFragment_MembersInjector.injectDiscussionService(instance, discussionServiceProvider.get());
    DiscussionAddResponseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    DiscussionAddResponseFragment_MembersInjector.injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    DiscussionAddResponseFragment_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  // Only forwards to the constructor; no provider is read until get() runs.
  public static DiscussionAddResponseFragment_Factory create(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<Config> configProvider) {
    return new DiscussionAddResponseFragment_Factory(discussionServiceProvider, routerProvider, analyticsRegistryProvider, configProvider);
  }

  public static DiscussionAddResponseFragment newInstance() {
    return new DiscussionAddResponseFragment();
  }
}
