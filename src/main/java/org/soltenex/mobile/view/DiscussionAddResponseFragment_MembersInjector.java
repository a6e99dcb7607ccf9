/*
 * Injects four fields into an existing DiscussionAddResponseFragment, in this order: discussion
 * service, router, analytics registry and config. injectMembers fetches one value per stored
 * provider and delegates to a static setter for each field.
 * DiscussionAddResponseFragment_Factory.get() calls the same static setters after creating a
 * fragment, so both the factory path and the member-injection path go through these four methods.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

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
public final class DiscussionAddResponseFragment_MembersInjector implements MembersInjector<DiscussionAddResponseFragment> {
  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  // Provider for the config, the fourth and last field that injectMembers sets.
  private final Provider<Config> configProvider;

  public DiscussionAddResponseFragment_MembersInjector(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<Config> configProvider) {
    this.discussionServiceProvider = discussionServiceProvider;
    this.routerProvider = routerProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
    this.configProvider = configProvider;
  }

  // Stores the providers only; none of them is read before injectMembers runs.
  public static MembersInjector<DiscussionAddResponseFragment> create(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<Config> configProvider) {
    return new DiscussionAddResponseFragment_MembersInjector(discussionServiceProvider, routerProvider, analyticsRegistryProvider, configProvider);
  }

  @Override
  public void injectMembers(DiscussionAddResponseFragment instance) {
    // Calling this again on the same fragment overwrites all four fields with the providers'
    // current values.
    injectDiscussionService(instance, discussionServiceProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  // Direct field assignment without a null check; the field must stay non-private for this access
  // from the same package.
  public static void injectDiscussionService(DiscussionAddResponseFragment instance,
      DiscussionService discussionService) {
    instance.discussionService = discussionService;
  }

  public static void injectRouter(DiscussionAddResponseFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectAnalyticsRegistry(DiscussionAddResponseFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }

  public static void injectConfig(DiscussionAddResponseFragment instance, Config config) {
    instance.config = config;
  }
}
