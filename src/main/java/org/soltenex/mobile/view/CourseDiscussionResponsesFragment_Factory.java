/*
 * Produces ready CourseDiscussionResponsesFragment instances. get() constructs one with the
 * no-argument constructor, then sets the discussion service, router and analytics registry. It
 * does so through the static setters of CourseDiscussionResponsesFragment_MembersInjector, taking
 * each value from a Provider held since construction. The field writes therefore match member
 * injection exactly.
 */
package org.soltenex.mobile.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public final class CourseDiscussionResponsesFragment_Factory implements Factory<CourseDiscussionResponsesFragment> {
  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public CourseDiscussionResponsesFragment_Factory(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.discussionServiceProvider = discussionServiceProvider;
    this.routerProvider = routerProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  @Override
  public CourseDiscussionResponsesFragment get() {
    // Every get() makes a new fragment and reads all three Providers again.
    CourseDiscussionResponsesFragment instance = newInstance();
    CourseDiscussionResponsesFragment_MembersInjector.injectDiscussionService(instance, discussionServiceProvider.get());
    CourseDiscussionResponsesFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    CourseDiscussionResponsesFragment_MembersInjector.injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    return instance;
  }

  /**
   * Static creation path; each call returns a new factory over the given Providers.
   */
  public static CourseDiscussionResponsesFragment_Factory create(
      Provider<DiscussionService> discussionServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new CourseDiscussionResponsesFragment_Factory(discussionServiceProvider, routerProvider, analyticsRegistryProvider);
  }

  /**
   * Returns a fragment with no fields set; a caller using it directly must set the three fields
   * before use.
   */
  public static CourseDiscussionResponsesFragment newInstance() {
    return new CourseDiscussionResponsesFragment();
  }
}
