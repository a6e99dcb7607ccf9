/*
 * Injects the course manager and environment fields of OfflineSupportBaseFragment from two Dagger
 * providers stored at construction. injectMembers reads both providers and assigns the values
 * through the public static setters. MyCoursesListFragment_MembersInjector and
 * ResourcesFragment_MembersInjector call those same setters when they fill the fields their
 * fragments inherit.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.services.CourseManager;

public final class OfflineSupportBaseFragment_MembersInjector implements MembersInjector<OfflineSupportBaseFragment> {
  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  public OfflineSupportBaseFragment_MembersInjector(Provider<CourseManager> courseManagerProvider,
      Provider<IEdxEnvironment> environmentProvider) {
    this.courseManagerProvider = courseManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<OfflineSupportBaseFragment> create(
      Provider<CourseManager> courseManagerProvider,
      Provider<IEdxEnvironment> environmentProvider) {
    return new OfflineSupportBaseFragment_MembersInjector(courseManagerProvider, environmentProvider);
  }

  @Override
  public void injectMembers(OfflineSupportBaseFragment instance) {
    // The course manager is set before the environment, and subclass injectors follow the same
    // order.
    injectCourseManager(instance, courseManagerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Subclass injectors call this setter directly with their own provider values, so it must stay
   * public and static.
   */
  public static void injectCourseManager(OfflineSupportBaseFragment instance,
      CourseManager courseManager) {
    instance.courseManager = courseManager;
  }

  public static void injectEnvironment(OfflineSupportBaseFragment instance,
      IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
