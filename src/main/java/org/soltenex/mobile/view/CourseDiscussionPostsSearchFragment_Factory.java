/*
 * Creates a CourseDiscussionPostsSearchFragment and fills it in two layers. First, the posts
 * adapter, router and environment are set through
 * CourseDiscussionPostsBaseFragment_MembersInjector. Then the discussion service is set through
 * the search fragment's own injector. get() does construction and injection in one step. create()
 * builds the factory from four providers that are read only when get() runs.
 */
package org.soltenex.mobile.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.discussion.DiscussionService;
import org.soltenex.mobile.view.adapters.DiscussionPostsAdapter;

public final class CourseDiscussionPostsSearchFragment_Factory implements Factory<CourseDiscussionPostsSearchFragment> {
  private final Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<DiscussionService> discussionServiceProvider;

  /**
   * The first three providers feed base-fragment fields and the fourth feeds the search fragment's
   * own field; create() takes them in this same order.
   */
  public CourseDiscussionPostsSearchFragment_Factory(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider) {
    this.discussionPostsAdapterProvider = discussionPostsAdapterProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.discussionServiceProvider = discussionServiceProvider;
  }

  /**
   * A new fragment is built on every call, so no fragment is shared between callers.
   */
  @Override
  public CourseDiscussionPostsSearchFragment get() {
    CourseDiscussionPostsSearchFragment instance = newInstance();
    // Base-type fields are set first, then the subclass field, so the discussion service is the
    // last assignment before return.
    CourseDiscussionPostsBaseFragment_MembersInjector.injectDiscussionPostsAdapter(instance, discussionPostsAdapterProvider.get());
    CourseDiscussionPostsBaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    CourseDiscussionPostsBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    // The discussion service is the only dependency set through the search fragment's own
    // injector; the other three go through the base fragment's injector.
    CourseDiscussionPostsSearchFragment_MembersInjector.injectDiscussionService(instance, discussionServiceProvider.get());
    return instance;
  }

  public static CourseDiscussionPostsSearchFragment_Factory create(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<DiscussionService> discussionServiceProvider) {
    return new CourseDiscussionPostsSearchFragment_Factory(discussionPostsAdapterProvider, routerProvider, environmentProvider, discussionServiceProvider);
  }

  /**
   * Plain constructor: the returned fragment has none of the four fields set, so callers must use
   * get() or set the fields themselves.
   */
  public static CourseDiscussionPostsSearchFragment newInstance() {
    return new CourseDiscussionPostsSearchFragment();
  }
}
