/*
 * Injects a CourseDiscussionPostsActivity with the environment, a thread fragment and a search
 * fragment, each from its own Dagger provider. The environment is set through
 * BaseFragmentActivity's injector and the two fragments through the local static setters. Both
 * fragment objects are fetched inside injectMembers. They are already on the activity before any
 * code after injection reads them.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;

public final class CourseDiscussionPostsActivity_MembersInjector implements MembersInjector<CourseDiscussionPostsActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  /**
   * Provider of the thread-list fragment; whether each get() hands back a new fragment depends on
   * how the provider is bound.
   */
  private final Provider<CourseDiscussionPostsThreadFragment> courseDiscussionPostsThreadFragmentProvider;

  /**
   * Provider of the search fragment. CourseDiscussionPostsSearchFragment_Factory is a Factory of
   * this same type that builds the fragment and fills four of its fields.
   */
  private final Provider<CourseDiscussionPostsSearchFragment> courseDiscussionPostsSearchFragmentProvider;

  public CourseDiscussionPostsActivity_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseDiscussionPostsThreadFragment> courseDiscussionPostsThreadFragmentProvider,
      Provider<CourseDiscussionPostsSearchFragment> courseDiscussionPostsSearchFragmentProvider) {
    this.environmentProvider = environmentProvider;
    this.courseDiscussionPostsThreadFragmentProvider = courseDiscussionPostsThreadFragmentProvider;
    this.courseDiscussionPostsSearchFragmentProvider = courseDiscussionPostsSearchFragmentProvider;
  }

  public static MembersInjector<CourseDiscussionPostsActivity> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseDiscussionPostsThreadFragment> courseDiscussionPostsThreadFragmentProvider,
      Provider<CourseDiscussionPostsSearchFragment> courseDiscussionPostsSearchFragmentProvider) {
    return new CourseDiscussionPostsActivity_MembersInjector(environmentProvider, courseDiscussionPostsThreadFragmentProvider, courseDiscussionPostsSearchFragmentProvider);
  }

  /**
   * Order: environment first, then thread fragment, then search fragment; each provider is read
   * once per call.
   */
  @Override
  public void injectMembers(CourseDiscussionPostsActivity instance) {
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectCourseDiscussionPostsThreadFragment(instance, courseDiscussionPostsThreadFragmentProvider.get());
    injectCourseDiscussionPostsSearchFragment(instance, courseDiscussionPostsSearchFragmentProvider.get());
  }

  /**
   * Static setters let code that already holds the fragments assign them without constructing this
   * injector.
   */
  public static void injectCourseDiscussionPostsThreadFragment(
      CourseDiscussionPostsActivity instance,
      CourseDiscussionPostsThreadFragment courseDiscussionPostsThreadFragment) {
    instance.courseDiscussionPostsThreadFragment = courseDiscussionPostsThreadFragment;
  }

  public static void injectCourseDiscussionPostsSearchFragment(
      CourseDiscussionPostsActivity instance,
      CourseDiscussionPostsSearchFragment courseDiscussionPostsSearchFragment) {
    // A direct field write, so courseDiscussionPostsSearchFragment must be reachable from this
    // package.
    instance.courseDiscussionPostsSearchFragment = courseDiscussionPostsSearchFragment;
  }
}
