/*
 * Builds CourseManager objects. get() calls the no-argument constructor first, then sets the
 * courseApi field from the held provider, so the field is filled only after construction.
 */
package org.soltenex.mobile.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.course.CourseAPI;

public final class CourseManager_Factory implements Factory<CourseManager> {
  private final Provider<CourseAPI> courseApiProvider;

  public CourseManager_Factory(Provider<CourseAPI> courseApiProvider) {
    this.courseApiProvider = courseApiProvider;
  }

  @Override
  public CourseManager get() {
    // The constructor runs before courseApi is assigned, so code in that constructor sees the
    // field still unset.
    CourseManager instance = newInstance();
    CourseManager_MembersInjector.injectCourseApi(instance, courseApiProvider.get());
    return instance;
  }

  public static CourseManager_Factory create(Provider<CourseAPI> courseApiProvider) {
    return new CourseManager_Factory(courseApiProvider);
  }

  public static CourseManager newInstance() {
    return new CourseManager();
  }
}
