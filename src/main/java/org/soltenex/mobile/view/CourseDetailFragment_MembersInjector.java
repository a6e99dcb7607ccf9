/*
 * Fills a CourseDetailFragment's course service, course API and environment fields from three
 * Dagger providers. injectMembers reads each provider once per call and assigns the value through
 * the matching public static setter. The order is service, API, environment.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.course.CourseService;

public final class CourseDetailFragment_MembersInjector implements MembersInjector<CourseDetailFragment> {
  private final Provider<CourseService> courseServiceProvider;

  private final Provider<CourseAPI> courseApiProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  /**
   * The parameter order (service, API, environment) is the order that create() and its callers
   * must follow.
   */
  public CourseDetailFragment_MembersInjector(Provider<CourseService> courseServiceProvider,
      Provider<CourseAPI> courseApiProvider, Provider<IEdxEnvironment> environmentProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.courseApiProvider = courseApiProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<CourseDetailFragment> create(
      Provider<CourseService> courseServiceProvider, Provider<CourseAPI> courseApiProvider,
      Provider<IEdxEnvironment> environmentProvider) {
    return new CourseDetailFragment_MembersInjector(courseServiceProvider, courseApiProvider, environmentProvider);
  }

  /**
   * Every call overwrites all three fields, even if they were already set on this fragment.
   */
  @Override
  public void injectMembers(CourseDetailFragment instance) {
    injectCourseService(instance, courseServiceProvider.get());
    injectCourseApi(instance, courseApiProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Static, so code that built the fragment itself can set this one field without a provider or an
   * injector instance.
   */
  public static void injectCourseService(CourseDetailFragment instance,
      CourseService courseService) {
    instance.courseService = courseService;
  }

  public static void injectCourseApi(CourseDetailFragment instance, CourseAPI courseApi) {
    instance.courseApi = courseApi;
  }

  public static void injectEnvironment(CourseDetailFragment instance,
      IEdxEnvironment environment) {
    // A direct field write, so environment must not be private in the fragment.
    instance.environment = environment;
  }
}
