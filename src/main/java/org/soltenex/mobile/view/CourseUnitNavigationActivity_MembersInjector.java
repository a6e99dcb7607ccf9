/*
 * Injects a CourseUnitNavigationActivity in layers, starting from the most basic type.
 * injectMembers first sets the environment via BaseFragmentActivity_MembersInjector, then the
 * course API, course manager and config via CourseBaseActivity_MembersInjector, and last this
 * class's own courseApi field. Five providers are held, two of them for CourseAPI:
 * courseApiProvider feeds the CourseBaseActivity setter and courseApiProvider2 feeds the setter
 * here. Each provider is queried once per injectMembers call.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.services.CourseManager;
import org.soltenex.mobile.util.Config;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseUnitNavigationActivity_MembersInjector implements MembersInjector<CourseUnitNavigationActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseAPI> courseApiProvider;

  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<Config> configProvider;

  // Kept apart from courseApiProvider because it serves a different setter, and the two may return
  // the same object or different ones depending on how each is bound.
  private final Provider<CourseAPI> courseApiProvider2;

  public CourseUnitNavigationActivity_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider, Provider<CourseAPI> courseApiProvider,
      Provider<CourseManager> courseManagerProvider, Provider<Config> configProvider,
      Provider<CourseAPI> courseApiProvider2) {
    this.environmentProvider = environmentProvider;
    this.courseApiProvider = courseApiProvider;
    this.courseManagerProvider = courseManagerProvider;
    this.configProvider = configProvider;
    this.courseApiProvider2 = courseApiProvider2;
  }

  public static MembersInjector<CourseUnitNavigationActivity> create(
      Provider<IEdxEnvironment> environmentProvider, Provider<CourseAPI> courseApiProvider,
      Provider<CourseManager> courseManagerProvider, Provider<Config> configProvider,
      Provider<CourseAPI> courseApiProvider2) {
    return new CourseUnitNavigationActivity_MembersInjector(environmentProvider, courseApiProvider, courseManagerProvider, configProvider, courseApiProvider2);
  }

  @Override
  public void injectMembers(CourseUnitNavigationActivity instance) {
    // Base types are filled before this type, so by the time the activity's own courseApi is
    // written, every inherited field already holds its value.
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    CourseBaseActivity_MembersInjector.injectCourseApi(instance, courseApiProvider.get());
    CourseBaseActivity_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    CourseBaseActivity_MembersInjector.injectConfig(instance, configProvider.get());
    injectCourseApi(instance, courseApiProvider2.get());
  }

  public static void injectCourseApi(CourseUnitNavigationActivity instance, CourseAPI courseApi) {
    instance.courseApi = courseApi;
  }
}
