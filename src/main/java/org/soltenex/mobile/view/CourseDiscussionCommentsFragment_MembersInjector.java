/*
 * Sets the router, discussion service and analytics registry on an existing
 * CourseDiscussionCommentsFragment from three Dagger providers. injectMembers pulls one value from
 * each provider and calls the static setters. CourseDiscussionCommentsFragment_Factory also calls
 * these setters directly when it builds a new fragment. Both routes therefore assign the same
 * fields in the same order.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public final class CourseDiscussionCommentsFragment_MembersInjector implements MembersInjector<CourseDiscussionCommentsFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  /**
   * Parameter order router, discussion service, analytics registry matches create() and the
   * factory's constructor.
   */
  public CourseDiscussionCommentsFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<DiscussionService> discussionServiceProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.routerProvider = routerProvider;
    this.discussionServiceProvider = discussionServiceProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<CourseDiscussionCommentsFragment> create(
      Provider<Router> routerProvider, Provider<DiscussionService> discussionServiceProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new CourseDiscussionCommentsFragment_MembersInjector(routerProvider, discussionServiceProvider, analyticsRegistryProvider);
  }

  /**
   * Serves fragments not built through the factory's get(); all three fields are overwritten on
   * every call.
   */
  @Override
  public void injectMembers(CourseDiscussionCommentsFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectDiscussionService(instance, discussionServiceProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  /**
   * Writes the field directly, so router, discussionService and analyticsRegistry must be
   * reachable from this package.
   */
  public static void injectRouter(CourseDiscussionCommentsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectDiscussionService(CourseDiscussionCommentsFragment instance,
      DiscussionService discussionService) {
    instance.discussionService = discussionService;
  }

  /**
   * No check on the value: a null from the provider is stored as is.
   */
  public static void injectAnalyticsRegistry(CourseDiscussionCommentsFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
