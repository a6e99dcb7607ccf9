/*
 * Fills the fields of an existing CourseDiscussionTopicsFragment from five Providers held since
 * construction. injectMembers first writes the course manager and environment through
 * OfflineSupportBaseFragment_MembersInjector's static setters, which handle those base-fragment
 * fields. It then writes the discussion service, topics adapter and router through this class's
 * own setters. Each call reads every Provider once, so the instances a fragment receives depend on
 * each Provider's scope, not on this class.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.services.CourseManager;
import org.soltenex.mobile.view.adapters.DiscussionTopicsAdapter;

public final class CourseDiscussionTopicsFragment_MembersInjector implements MembersInjector<CourseDiscussionTopicsFragment> {
  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<DiscussionService> discussionServiceProvider;

  private final Provider<DiscussionTopicsAdapter> discussionTopicsAdapterProvider;

  private final Provider<Router> routerProvider;

  public CourseDiscussionTopicsFragment_MembersInjector(
      Provider<CourseManager> courseManagerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider,
      Provider<DiscussionTopicsAdapter> discussionTopicsAdapterProvider,
      Provider<Router> routerProvider) {
    this.courseManagerProvider = courseManagerProvider;
    this.environmentProvider = environmentProvider;
    this.discussionServiceProvider = discussionServiceProvider;
    this.discussionTopicsAdapterProvider = discussionTopicsAdapterProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static creation path matching the constructor's parameter order; each call returns a new
   * injector and caches nothing.
   */
  public static MembersInjector<CourseDiscussionTopicsFragment> create(
      Provider<CourseManager> courseManagerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider,
      Provider<DiscussionTopicsAdapter> discussionTopicsAdapterProvider,
      Provider<Router> routerProvider) {
    return new CourseDiscussionTopicsFragment_MembersInjector(courseManagerProvider, environmentProvider, discussionServiceProvider, discussionTopicsAdapterProvider, routerProvider);
  }

  @Override
  public void injectMembers(CourseDiscussionTopicsFragment instance) {
    // The setters for these two fields live in OfflineSupportBaseFragment_MembersInjector, so
    // changing those fields means changing that class rather than this one.
    OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectDiscussionService(instance, discussionServiceProvider.get());
    injectDiscussionTopicsAdapter(instance, discussionTopicsAdapterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * These three setters write fields directly with no checks; each can set its one field without
   * touching the others or any Provider.
   */
  public static void injectDiscussionService(CourseDiscussionTopicsFragment instance,
      DiscussionService discussionService) {
    instance.discussionService = discussionService;
  }

  public static void injectDiscussionTopicsAdapter(CourseDiscussionTopicsFragment instance,
      DiscussionTopicsAdapter discussionTopicsAdapter) {
    instance.discussionTopicsAdapter = discussionTopicsAdapter;
  }

  public static void injectRouter(CourseDiscussionTopicsFragment instance, Router router) {
    instance.router = router;
  }
}
