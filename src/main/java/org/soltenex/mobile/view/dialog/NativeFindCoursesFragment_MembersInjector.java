/*
 * Fills two fields of a NativeFindCoursesFragment, its course API and its environment, each from
 * its own Dagger Provider. The create() factory and the constructor only store the providers, and
 * injectMembers() resolves both and writes them through the static setters.
 */
package org.soltenex.mobile.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;

public final class NativeFindCoursesFragment_MembersInjector implements MembersInjector<NativeFindCoursesFragment> {
  private final Provider<CourseAPI> courseAPIProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  public NativeFindCoursesFragment_MembersInjector(Provider<CourseAPI> courseAPIProvider,
      Provider<IEdxEnvironment> environmentProvider) {
    this.courseAPIProvider = courseAPIProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<NativeFindCoursesFragment> create(
      Provider<CourseAPI> courseAPIProvider, Provider<IEdxEnvironment> environmentProvider) {
    return new NativeFindCoursesFragment_MembersInjector(courseAPIProvider, environmentProvider);
  }

  @Override
  public void injectMembers(NativeFindCoursesFragment instance) {
    // The course API is assigned first, so if that provider's get() throws, the environment field
    // is left unset as well.
    injectCourseAPI(instance, courseAPIProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Static setters write the fields directly, so both fields must stay package-visible; tests can
   * use them to inject chosen values.
   */
  public static void injectCourseAPI(NativeFindCoursesFragment instance, CourseAPI courseAPI) {
    instance.courseAPI = courseAPI;
  }

  public static void injectEnvironment(NativeFindCoursesFragment instance,
      IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
