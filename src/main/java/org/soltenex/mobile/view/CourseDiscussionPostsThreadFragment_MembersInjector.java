/*
 * Fills the fields of an existing CourseDiscussionPostsThreadFragment from four Providers held
 * since construction. Each injectMembers call reads each Provider once. The adapter, router and
 * environment are written through CourseDiscussionPostsBaseFragment_MembersInjector's static
 * setters, and the discussion service through this class's own setter, after the base fields.
 * CourseDiscussionPostsThreadFragment_Factory calls that same static setter after constructing a
 * fragment, so both routes set the service the same way.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.view.adapters.DiscussionPostsAdapter;

public final class CourseDiscussionPostsThreadFragment_MembersInjector implements MembersInjector<CourseDiscussionPostsThreadFragment> {
  private final Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<DiscussionService> discussionServiceProvider;

  public CourseDiscussionPostsThreadFragment_MembersInjector(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider) {
    this.discussionPostsAdapterProvider = discussionPostsAdapterProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.discussionServiceProvider = discussionServiceProvider;
  }

  /**
   * Static creation path; returns a new injector on each call and caches nothing.
   */
  public static MembersInjector<CourseDiscussionPostsThreadFragment> create(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider) {
    return new CourseDiscussionPostsThreadFragment_MembersInjector(discussionPostsAdapterProvider, routerProvider, environmentProvider, discussionServiceProvider);
  }

  @Override
  public void injectMembers(CourseDiscussionPostsThreadFragment instance) {
    // Values are fetched at injection time, so a Provider's scope decides whether fragments share
    // an instance.
    CourseDiscussionPostsBaseFragment_MembersInjector.injectDiscussionPostsAdapter(instance, discussionPostsAdapterProvider.get());
    CourseDiscussionPostsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    CourseDiscussionPostsBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectDiscussionService(instance, discussionServiceProvider.get());
  }

  /**
   * A direct field write with no null check; it is public and static so the factory can set this
   * one field without Providers.
   */
  public static void injectDiscussionService(CourseDiscussionPostsThreadFragment instance,
      DiscussionService discussionService) {
    instance.discussionService = discussionService;
  }
}
