/*
 * Fills the injectable fields of an already-constructed CourseDiscussionPostsSearchFragment from
 * four Providers that it holds from construction. Each injectMembers call reads one value from
 * each Provider and writes it into the fragment. The adapter, router and environment fields go
 * through the static setters of CourseDiscussionPostsBaseFragment_MembersInjector, which handles
 * those base-fragment fields. The discussion service goes through this class's own setter, after
 * the base-fragment fields.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.view.adapters.DiscussionPostsAdapter;

public final class CourseDiscussionPostsSearchFragment_MembersInjector implements MembersInjector<CourseDiscussionPostsSearchFragment> {
  private final Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<DiscussionService> discussionServiceProvider;

  public CourseDiscussionPostsSearchFragment_MembersInjector(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider) {
    this.discussionPostsAdapterProvider = discussionPostsAdapterProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.discussionServiceProvider = discussionServiceProvider;
  }

  /**
   * Static creation path that matches the constructor; it keeps no cache, so each call returns a
   * new injector over the same Providers.
   */
  public static MembersInjector<CourseDiscussionPostsSearchFragment> create(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider) {
    return new CourseDiscussionPostsSearchFragment_MembersInjector(discussionPostsAdapterProvider, routerProvider, environmentProvider, discussionServiceProvider);
  }

  @Override
  public void injectMembers(CourseDiscussionPostsSearchFragment instance) {
    // Provider.get() runs on every injection, so whether two fragments share one adapter depends
    // on the Provider, not on this class.
    CourseDiscussionPostsBaseFragment_MembersInjector.injectDiscussionPostsAdapter(instance, discussionPostsAdapterProvider.get());
    CourseDiscussionPostsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    CourseDiscussionPostsBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectDiscussionService(instance, discussionServiceProvider.get());
  }

  /**
   * A direct field write with no null check, usable alone to set just this field without any
   * Provider.
   */
  public static void injectDiscussionService(CourseDiscussionPostsSearchFragment instance,
      DiscussionService discussionService) {
    instance.discussionService = discussionService;
  }
}
