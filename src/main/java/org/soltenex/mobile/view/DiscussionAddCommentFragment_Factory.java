/*
 * Builds a fully set-up DiscussionAddCommentFragment on demand. get() creates a bare fragment
 * through newInstance() and then writes its discussion service, router, analytics registry and
 * config by calling the static setters of DiscussionAddCommentFragment_MembersInjector, taking one
 * value from each stored provider per call. create() is the static entry point for wiring code
 * that holds only the four providers.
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
public final class DiscussionAddCommentFragment_Factory implements Factory<DiscussionAddCommentFragment> {
  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  private final Provider<Config> configProvider;

  public DiscussionAddCommentFragment_Factory(Provider<DiscussionService> discussionServiceProvider,
      Provider<Router> routerProvider, Provider<AnalyticsRegistry> analyticsRegistryProvider,
      Provider<Config> configProvider) {
    this.discussionServiceProvider = discussionServiceProvider;
    this.routerProvider = routerProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DiscussionAddCommentFragment get() {
    // The fragment comes from its no-argument constructor, so none of the four fields is set until
    // the lines below run; a caller who uses newInstance() alone gets a fragment with all four
    // unset.
    DiscussionAddCommentFragment instance = newInstance();
    DiscussionAddCommentFragment_MembersInjector.injectDiscussionService(instance, discussionServiceProvider.get());
    DiscussionAddCommentFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    DiscussionAddCommentFragment_MembersInjector.injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    DiscussionAddCommentFragment_MembersInjector.injectConfig(instance, configProvider.get());
    return instance;
  }

  // Only wraps the constructor; the providers are stored as given and are not read until get()
  // runs.
  public static DiscussionAddCommentFragment_Factory create(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<Config> configProvider) {
    return new DiscussionAddCommentFragment_Factory(discussionServiceProvider, routerProvider, analyticsRegistryProvider, configProvider);
  }

  public static DiscussionAddCommentFragment newInstance() {
    return new DiscussionAddCommentFragment();
  }
}
