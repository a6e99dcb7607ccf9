/*
 * Sets the courseApi field on a CourseManager that already exists. injectMembers asks the provider
 * for a value on each call, while the static injectCourseApi lets the factory pass a value in
 * directly.
 */
package org.soltenex.mobile.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.course.CourseAPI;

public final class CourseManager_MembersInjector implements MembersInjector<CourseManager> {
  private final Provider<CourseAPI> courseApiProvider;

  public CourseManager_MembersInjector(Provider<CourseAPI> courseApiProvider) {
    this.courseApiProvider = courseApiProvider;
  }

  public static MembersInjector<CourseManager> create(Provider<CourseAPI> courseApiProvider) {
    return new CourseManager_MembersInjector(courseApiProvider);
  }

  @Override
  public void injectMembers(CourseManager instance) {
    injectCourseApi(instance, courseApiProvider.get());
  }

  /**
   * Writes the field directly, so courseApi must stay non-private for this assignment to compile.
   */
  public static void injectCourseApi(CourseManager instance, CourseAPI courseApi) {
    instance.courseApi = courseApi;
  }
}
