/*
 * Sets the discussion service, router and analytics registry on an existing
 * CourseDiscussionResponsesFragment. injectMembers reads one value from each of three Providers
 * per call and writes it through the static setters below.
 * CourseDiscussionResponsesFragment_Factory calls these same setters after it constructs a
 * fragment, so both paths set the fields the same way.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public final class CourseDiscussionResponsesFragment_MembersInjector implements MembersInjector<CourseDiscussionResponsesFragment> {
  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public CourseDiscussionResponsesFragment_MembersInjector(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.discussionServiceProvider = discussionServiceProvider;
    this.routerProvider = routerProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<CourseDiscussionResponsesFragment> create(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new CourseDiscussionResponsesFragment_MembersInjector(discussionServiceProvider, routerProvider, analyticsRegistryProvider);
  }

  @Override
  public void injectMembers(CourseDiscussionResponsesFragment instance) {
    // Each setter is an independent field write, so this order carries no dependency between the
    // three fields.
    injectDiscussionService(instance, discussionServiceProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  /**
   * This and the two setters below are plain field writes with no null check; a null from a
   * Provider is stored as is.
   */
  public static void injectDiscussionService(CourseDiscussionResponsesFragment instance,
      DiscussionService discussionService) {
    instance.discussionService = discussionService;
  }

  public static void injectRouter(CourseDiscussionResponsesFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectAnalyticsRegistry(CourseDiscussionResponsesFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
