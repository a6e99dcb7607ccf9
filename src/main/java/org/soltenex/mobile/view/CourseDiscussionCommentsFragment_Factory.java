/*
 * Builds a CourseDiscussionCommentsFragment and fills its router, discussion service and analytics
 * registry. get() constructs the fragment with newInstance. It then calls the three static setters
 * of CourseDiscussionCommentsFragment_MembersInjector, with one value from each provider. A
 * fragment returned from get() therefore has all three fields set.
 */
package org.soltenex.mobile.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public final class CourseDiscussionCommentsFragment_Factory implements Factory<CourseDiscussionCommentsFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  /**
   * Stores the providers only; no lookup happens until get().
   */
  public CourseDiscussionCommentsFragment_Factory(Provider<Router> routerProvider,
      Provider<DiscussionService> discussionServiceProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.routerProvider = routerProvider;
    this.discussionServiceProvider = discussionServiceProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  /**
   * Each call creates a new fragment; nothing is cached, so two calls give two distinct fragments,
   * each with its own provider lookups.
   */
  @Override
  public CourseDiscussionCommentsFragment get() {
    CourseDiscussionCommentsFragment instance = newInstance();
    // Reuses the injector's static setters instead of writing fields here, so both paths assign
    // the same three fields in the same order.
    CourseDiscussionCommentsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    CourseDiscussionCommentsFragment_MembersInjector.injectDiscussionService(instance, discussionServiceProvider.get());
    CourseDiscussionCommentsFragment_MembersInjector.injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    return instance;
  }

  public static CourseDiscussionCommentsFragment_Factory create(
      Provider<Router> routerProvider, Provider<DiscussionService> discussionServiceProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new CourseDiscussionCommentsFragment_Factory(routerProvider, discussionServiceProvider, analyticsRegistryProvider);
  }

  /**
   * The no-argument constructor leaves router, discussion service and analytics registry unset
   * until the setters run.
   */
  public static CourseDiscussionCommentsFragment newInstance() {
    return new CourseDiscussionCommentsFragment();
  }
}
