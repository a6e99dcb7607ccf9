/*
 * Injects a CourseUnitDiscussionFragment with an environment, a course manager and a course API.
 * CourseUnitFragment_MembersInjector writes the first two into CourseUnitFragment's fields, and
 * only this class sets the course API. injectMembers fetches from the three providers in that
 * order, once per call, and passes each value to the matching static setter.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.services.CourseManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseUnitDiscussionFragment_MembersInjector implements MembersInjector<CourseUnitDiscussionFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<CourseAPI> courseApiProvider;

  public CourseUnitDiscussionFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseManager> courseManagerProvider, Provider<CourseAPI> courseApiProvider) {
    this.environmentProvider = environmentProvider;
    this.courseManagerProvider = courseManagerProvider;
    this.courseApiProvider = courseApiProvider;
  }

  public static MembersInjector<CourseUnitDiscussionFragment> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseManager> courseManagerProvider, Provider<CourseAPI> courseApiProvider) {
    return new CourseUnitDiscussionFragment_MembersInjector(environmentProvider, courseManagerProvider, courseApiProvider);
  }

  // Reusing CourseUnitFragment_MembersInjector's setters gives the inherited fields the same
  // assignments a plain CourseUnitFragment gets, and calling only injectCourseApi would leave them
  // as they were.
  @Override
  public void injectMembers(CourseUnitDiscussionFragment instance) {
    CourseUnitFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    CourseUnitFragment_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    injectCourseApi(instance, courseApiProvider.get());
  }

  public static void injectCourseApi(CourseUnitDiscussionFragment instance, CourseAPI courseApi) {
    instance.courseApi = courseApi;
  }
}
