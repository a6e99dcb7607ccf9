/*
 * Builds ready CourseDiscussionPostsThreadFragment instances under Dagger's Factory contract.
 * get() creates the fragment with its no-argument constructor, then fills its fields from four
 * Providers held since construction. It does not write fields itself. The adapter, router and
 * environment go through the static setters of CourseDiscussionPostsBaseFragment_MembersInjector,
 * and the discussion service through CourseDiscussionPostsThreadFragment_MembersInjector, so
 * construction and member injection use the same field writes.
 */
package org.soltenex.mobile.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.view.adapters.DiscussionPostsAdapter;

public final class CourseDiscussionPostsThreadFragment_Factory implements Factory<CourseDiscussionPostsThreadFragment> {
  private final Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<DiscussionService> discussionServiceProvider;

  public CourseDiscussionPostsThreadFragment_Factory(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider) {
    this.discussionPostsAdapterProvider = discussionPostsAdapterProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.discussionServiceProvider = discussionServiceProvider;
  }

  @Override
  public CourseDiscussionPostsThreadFragment get() {
    // Each get() returns a distinct fragment and reads all four Providers again.
    CourseDiscussionPostsThreadFragment instance = newInstance();
    CourseDiscussionPostsBaseFragment_MembersInjector.injectDiscussionPostsAdapter(instance, discussionPostsAdapterProvider.get());
    CourseDiscussionPostsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    CourseDiscussionPostsBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    CourseDiscussionPostsThreadFragment_MembersInjector.injectDiscussionService(instance, discussionServiceProvider.get());
    return instance;
  }

  /**
   * Static creation path; each call returns a new factory with no shared state.
   */
  public static CourseDiscussionPostsThreadFragment_Factory create(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider) {
    return new CourseDiscussionPostsThreadFragment_Factory(discussionPostsAdapterProvider, routerProvider, environmentProvider, discussionServiceProvider);
  }

  /**
   * Plain construction with no fields set; a caller using it directly must inject the four fields
   * before the fragment is used.
   */
  public static CourseDiscussionPostsThreadFragment newInstance() {
    return new CourseDiscussionPostsThreadFragment();
  }
}
