/*
 * Injects a CourseDiscussionCommentsActivity with the environment and a
 * CourseDiscussionCommentsFragment, each from a Dagger provider. The environment goes through the
 * base activity's setter and the fragment through injectCommentsFragment.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;

public final class CourseDiscussionCommentsActivity_MembersInjector implements MembersInjector<CourseDiscussionCommentsActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  /**
   * The fragment object comes from this provider when injectMembers runs, so the binding behind it
   * decides whether the fragment arrives with its own fields set.
   */
  private final Provider<CourseDiscussionCommentsFragment> commentsFragmentProvider;

  public CourseDiscussionCommentsActivity_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseDiscussionCommentsFragment> commentsFragmentProvider) {
    this.environmentProvider = environmentProvider;
    this.commentsFragmentProvider = commentsFragmentProvider;
  }

  public static MembersInjector<CourseDiscussionCommentsActivity> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseDiscussionCommentsFragment> commentsFragmentProvider) {
    return new CourseDiscussionCommentsActivity_MembersInjector(environmentProvider, commentsFragmentProvider);
  }

  @Override
  public void injectMembers(CourseDiscussionCommentsActivity instance) {
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    // Runs after the environment is set, so the fragment field is the last one assigned.
    injectCommentsFragment(instance, commentsFragmentProvider.get());
  }

  /**
   * Static, so code holding a fragment can assign it to the activity directly.
   */
  public static void injectCommentsFragment(CourseDiscussionCommentsActivity instance,
      CourseDiscussionCommentsFragment commentsFragment) {
    instance.commentsFragment = commentsFragment;
  }
}
