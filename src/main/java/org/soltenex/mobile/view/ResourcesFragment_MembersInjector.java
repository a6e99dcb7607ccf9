/*
 * Fills a ResourcesFragment's fields from three Dagger providers held since construction. The
 * course manager and the first environment provider go through
 * OfflineSupportBaseFragment_MembersInjector's setters, which assign the fields declared on that
 * parent fragment. The second environment provider feeds this class's own injectEnvironment
 * setter. Each provider is read once per injectMembers call.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.services.CourseManager;

public final class ResourcesFragment_MembersInjector implements MembersInjector<ResourcesFragment> {
  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<IEdxEnvironment> environmentProvider2;

  public ResourcesFragment_MembersInjector(Provider<CourseManager> courseManagerProvider,
      Provider<IEdxEnvironment> environmentProvider,
      Provider<IEdxEnvironment> environmentProvider2) {
    this.courseManagerProvider = courseManagerProvider;
    this.environmentProvider = environmentProvider;
    this.environmentProvider2 = environmentProvider2;
  }

  public static MembersInjector<ResourcesFragment> create(
      Provider<CourseManager> courseManagerProvider, Provider<IEdxEnvironment> environmentProvider,
      Provider<IEdxEnvironment> environmentProvider2) {
    return new ResourcesFragment_MembersInjector(courseManagerProvider, environmentProvider, environmentProvider2);
  }

  @Override
  public void injectMembers(ResourcesFragment instance) {
    OfflineSupportBaseFragment_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    // The two environment providers are read separately. The first value goes through the parent's
    // setter and the second through this class's setter. Which field each write lands on depends
    // on the field declarations in those two classes.
    OfflineSupportBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectEnvironment(instance, environmentProvider2.get());
  }

  public static void injectEnvironment(ResourcesFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
