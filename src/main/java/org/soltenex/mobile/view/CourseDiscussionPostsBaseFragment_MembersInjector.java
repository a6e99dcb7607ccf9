/*
 * Fills the fields of CourseDiscussionPostsBaseFragment: a posts adapter, a router and the
 * environment, from three Dagger providers. CourseDiscussionPostsSearchFragment_Factory calls all
 * three static setters on a new search fragment before it adds the search fragment's own
 * discussion service. These setters are how the base-type fields get set on that subclass.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.view.adapters.DiscussionPostsAdapter;

public final class CourseDiscussionPostsBaseFragment_MembersInjector implements MembersInjector<CourseDiscussionPostsBaseFragment> {
  /**
   * Each get() supplies the adapter given to the fragment; whether fragments share one adapter
   * depends on how the provider is bound.
   */
  private final Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  public CourseDiscussionPostsBaseFragment_MembersInjector(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider) {
    this.discussionPostsAdapterProvider = discussionPostsAdapterProvider;
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<CourseDiscussionPostsBaseFragment> create(
      Provider<DiscussionPostsAdapter> discussionPostsAdapterProvider,
      Provider<Router> routerProvider, Provider<IEdxEnvironment> environmentProvider) {
    return new CourseDiscussionPostsBaseFragment_MembersInjector(discussionPostsAdapterProvider, routerProvider, environmentProvider);
  }

  /**
   * Sets adapter, router and environment in that order; each call overwrites all three.
   */
  @Override
  public void injectMembers(CourseDiscussionPostsBaseFragment instance) {
    injectDiscussionPostsAdapter(instance, discussionPostsAdapterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Takes the base type, so it accepts any subclass; that is how the search fragment factory
   * reuses it.
   */
  public static void injectDiscussionPostsAdapter(CourseDiscussionPostsBaseFragment instance,
      DiscussionPostsAdapter discussionPostsAdapter) {
    instance.discussionPostsAdapter = discussionPostsAdapter;
  }

  public static void injectRouter(CourseDiscussionPostsBaseFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectEnvironment(CourseDiscussionPostsBaseFragment instance,
      IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
