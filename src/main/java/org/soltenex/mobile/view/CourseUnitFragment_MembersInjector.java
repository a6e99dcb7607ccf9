/*
 * Sets a CourseUnitFragment's environment and course manager fields. injectMembers reads each
 * provider once per call and assigns the results through two public static setters. The discussion
 * and web view injectors here also call these setters to fill the same inherited fields on their
 * subclasses.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.services.CourseManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseUnitFragment_MembersInjector implements MembersInjector<CourseUnitFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseManager> courseManagerProvider;

  public CourseUnitFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseManager> courseManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.courseManagerProvider = courseManagerProvider;
  }

  public static MembersInjector<CourseUnitFragment> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseManager> courseManagerProvider) {
    return new CourseUnitFragment_MembersInjector(environmentProvider, courseManagerProvider);
  }

  @Override
  public void injectMembers(CourseUnitFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
    injectCourseManager(instance, courseManagerProvider.get());
  }

  // Writes the field directly with no checks, so whatever is passed, null included, is what the
  // fragment sees.
  public static void injectEnvironment(CourseUnitFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }

  public static void injectCourseManager(CourseUnitFragment instance,
      CourseManager courseManager) {
    instance.courseManager = courseManager;
  }
}
