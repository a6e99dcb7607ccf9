/*
 * Fills a MyCoursesListFragment's four injected fields from Dagger providers held since
 * construction. injectMembers first sets the course manager and environment, through
 * OfflineSupportBaseFragment_MembersInjector's static setters, because those fields belong to that
 * parent class. It then sets the course and login API fields through this class's own setters.
 * Each provider is read exactly once per injectMembers call.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.authentication.LoginAPI;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.services.CourseManager;

public final class MyCoursesListFragment_MembersInjector implements MembersInjector<MyCoursesListFragment> {
  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseAPI> courseAPIProvider;

  private final Provider<LoginAPI> loginAPIProvider;

  /**
   * The parameter order is course manager, environment, course API, then login API, and create()
   * forwards them in that order. Each parameter has a distinct type, so passing them in the wrong
   * order fails to compile.
   */
  public MyCoursesListFragment_MembersInjector(Provider<CourseManager> courseManagerProvider,
      Provider<IEdxEnvironment> environmentProvider, Provider<CourseAPI> courseAPIProvider,
      Provider<LoginAPI> loginAPIProvider) {
    this.courseManagerProvider = courseManagerProvider;
    this.environmentProvider = environmentProvider;
    this.courseAPIProvider = courseAPIProvider;
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<MyCoursesListFragment> create(
      Provider<CourseManager> courseManagerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseAPI> courseAPIProvider, Provider<LoginAPI> loginAPIProvider) {
    return new MyCoursesListFragment_MembersInjector(courseManagerProvider, environmentProvider, courseAPIProvider, loginAPIProvider);
  }

  @Override
  public void injectMembers(MyCoursesListFragment instance) {
    // The parent's setters are reused for its fields, and ResourcesFragment_MembersInjector does
    // the same.
    OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectCourseAPI(instance, courseAPIProvider.get());
    injectLoginAPI(instance, loginAPIProvider.get());
  }

  public static void injectCourseAPI(MyCoursesListFragment instance, CourseAPI courseAPI) {
    instance.courseAPI = courseAPI;
  }

  public static void injectLoginAPI(MyCoursesListFragment instance, LoginAPI loginAPI) {
    instance.loginAPI = loginAPI;
  }
}
