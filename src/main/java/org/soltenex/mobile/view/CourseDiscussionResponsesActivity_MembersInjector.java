/*
 * Sets two fields of an existing CourseDiscussionResponsesActivity from Providers held since
 * construction. The environment is written through BaseFragmentActivity_MembersInjector's static
 * setter, which handles that base-activity field. The responses fragment is written through this
 * class's own setter, after the environment.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;

public final class CourseDiscussionResponsesActivity_MembersInjector implements MembersInjector<CourseDiscussionResponsesActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseDiscussionResponsesFragment> courseDiscussionResponsesFragmentProvider;

  public CourseDiscussionResponsesActivity_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseDiscussionResponsesFragment> courseDiscussionResponsesFragmentProvider) {
    this.environmentProvider = environmentProvider;
    this.courseDiscussionResponsesFragmentProvider = courseDiscussionResponsesFragmentProvider;
  }

  public static MembersInjector<CourseDiscussionResponsesActivity> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseDiscussionResponsesFragment> courseDiscussionResponsesFragmentProvider) {
    return new CourseDiscussionResponsesActivity_MembersInjector(environmentProvider, courseDiscussionResponsesFragmentProvider);
  }

  @Override
  public void injectMembers(CourseDiscussionResponsesActivity instance) {
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    // The activity gets whatever fragment the Provider returns at this moment; this injector does
    // not construct one.
    injectCourseDiscussionResponsesFragment(instance, courseDiscussionResponsesFragmentProvider.get());
  }

  /**
   * Static, so it can set this one field alone, without any Providers.
   */
  public static void injectCourseDiscussionResponsesFragment(
      CourseDiscussionResponsesActivity instance,
      CourseDiscussionResponsesFragment courseDiscussionResponsesFragment) {
    instance.courseDiscussionResponsesFragment = courseDiscussionResponsesFragment;
  }
}
