/*
 * Injects four dependencies into a CourseBaseActivity: the environment, course API, course manager
 * and config, each from its own Dagger provider. injectMembers sets the environment with
 * BaseFragmentActivity's injector, then sets the other three fields through local static setters
 * in a fixed order.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.services.CourseManager;
import org.soltenex.mobile.util.Config;

public final class CourseBaseActivity_MembersInjector implements MembersInjector<CourseBaseActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseAPI> courseApiProvider;

  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<Config> configProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building this
   * injector has no side effects on the activity.
   */
  public CourseBaseActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseAPI> courseApiProvider, Provider<CourseManager> courseManagerProvider,
      Provider<Config> configProvider) {
    this.environmentProvider = environmentProvider;
    this.courseApiProvider = courseApiProvider;
    this.courseManagerProvider = courseManagerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<CourseBaseActivity> create(
      Provider<IEdxEnvironment> environmentProvider, Provider<CourseAPI> courseApiProvider,
      Provider<CourseManager> courseManagerProvider, Provider<Config> configProvider) {
    return new CourseBaseActivity_MembersInjector(environmentProvider, courseApiProvider, courseManagerProvider, configProvider);
  }

  @Override
  public void injectMembers(CourseBaseActivity instance) {
    // The environment setter comes from BaseFragmentActivity_MembersInjector, so it is set the
    // same way as for other activities whose injectors call it.
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectCourseApi(instance, courseApiProvider.get());
    injectCourseManager(instance, courseManagerProvider.get());
    // No null checks: whatever a provider returns, including null, is written straight into the
    // field.
    injectConfig(instance, configProvider.get());
  }

  public static void injectCourseApi(CourseBaseActivity instance, CourseAPI courseApi) {
    instance.courseApi = courseApi;
  }

  public static void injectCourseManager(CourseBaseActivity instance, CourseManager courseManager) {
    instance.courseManager = courseManager;
  }

  public static void injectConfig(CourseBaseActivity instance, Config config) {
    instance.config = config;
  }
}
