/*
 * Builds CourseAPI objects for Dagger from three providers. get() asks the Config, CourseService
 * and UserPrefs providers for a value each time it runs and passes them to newInstance.
 * newInstance calls the CourseAPI constructor, so every get() yields a new object.
 */
package org.soltenex.mobile.course;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.util.Config;

public final class CourseAPI_Factory implements Factory<CourseAPI> {
  private final Provider<Config> configProvider;

  private final Provider<CourseService> courseServiceProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  public CourseAPI_Factory(Provider<Config> configProvider,
      Provider<CourseService> courseServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    this.configProvider = configProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public CourseAPI get() {
    // Arguments go in constructor order: config, service, prefs. Each provider is queried on this
    // call, not when the factory is created.
    return newInstance(configProvider.get(), courseServiceProvider.get(), userPrefsProvider.get());
  }

  public static CourseAPI_Factory create(Provider<Config> configProvider,
      Provider<CourseService> courseServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    return new CourseAPI_Factory(configProvider, courseServiceProvider, userPrefsProvider);
  }

  public static CourseAPI newInstance(Config config, CourseService courseService,
      UserPrefs userPrefs) {
    return new CourseAPI(config, courseService, userPrefs);
  }
}
