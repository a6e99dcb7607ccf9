/*
 * Sets the four injectable fields of a DiscussionAddCommentFragment: discussion service, router,
 * analytics registry and config. injectMembers reads one value from each stored provider and
 * passes it to a static setter, always in that order. DiscussionAddCommentFragment_Factory.get()
 * calls the same static setters, so changing a setter changes both paths.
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
public final class DiscussionAddCommentFragment_MembersInjector implements MembersInjector<DiscussionAddCommentFragment> {
  // Held for the injector's lifetime and read again on each injectMembers call.
  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  private final Provider<Config> configProvider;

  public DiscussionAddCommentFragment_MembersInjector(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<Config> configProvider) {
    this.discussionServiceProvider = discussionServiceProvider;
    this.routerProvider = routerProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<DiscussionAddCommentFragment> create(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<Config> configProvider) {
    return new DiscussionAddCommentFragment_MembersInjector(discussionServiceProvider, routerProvider, analyticsRegistryProvider, configProvider);
  }

  @Override
  public void injectMembers(DiscussionAddCommentFragment instance) {
    // Each provider is read once per call, so injecting the same fragment twice replaces every
    // field with whatever the providers return at that time.
    injectDiscussionService(instance, discussionServiceProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  // Assigns straight to the fragment's field, which therefore must stay visible to this package; a
  // null argument is stored as it is, because nothing here checks it.
  public static void injectDiscussionService(DiscussionAddCommentFragment instance,
      DiscussionService discussionService) {
    instance.discussionService = discussionService;
  }

  public static void injectRouter(DiscussionAddCommentFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectAnalyticsRegistry(DiscussionAddCommentFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }

  public static void injectConfig(DiscussionAddCommentFragment instance, Config config) {
    instance.config = config;
  }
}
