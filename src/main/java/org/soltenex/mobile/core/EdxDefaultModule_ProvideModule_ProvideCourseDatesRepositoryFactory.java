/*
 * Dagger factory for the CourseDatesRepository binding: get pulls a CourseAPI from its provider
 * and passes it to the module method, and the static helper rejects a null result. get itself
 * keeps no instance, so each call builds a new repository from the module method.
 */
package org.soltenex.mobile.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.repositorie.CourseDatesRepository;

public final class EdxDefaultModule_ProvideModule_ProvideCourseDatesRepositoryFactory implements Factory<CourseDatesRepository> {
  private final Provider<CourseAPI> courseAPIProvider;

  public EdxDefaultModule_ProvideModule_ProvideCourseDatesRepositoryFactory(Provider<CourseAPI> courseAPIProvider) {
    this.courseAPIProvider = courseAPIProvider;
  }

  @Override
  public CourseDatesRepository get() {
    return provideCourseDatesRepository(courseAPIProvider.get());
  }

  public static EdxDefaultModule_ProvideModule_ProvideCourseDatesRepositoryFactory create(Provider<CourseAPI> courseAPIProvider) {
    return new EdxDefaultModule_ProvideModule_ProvideCourseDatesRepositoryFactory(courseAPIProvider);
  }

  public static CourseDatesRepository provideCourseDatesRepository(CourseAPI courseAPI) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(EdxDefaultModule.ProvideModule.provideCourseDatesRepository(courseAPI));
  }
}
