/*
 * Sets a CourseAnnouncementsActivity's environment and course API fields from two Dagger providers
 * kept since construction. injectMembers takes one value from each provider on every call. The
 * environment goes through the base activity's injector and the API through the local injectApi.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;

/**
 * Neither provider is read when this injector is built; get() runs only inside injectMembers, so
 * each injection receives whatever the binding yields at that moment.
 */
public final class CourseAnnouncementsActivity_MembersInjector implements MembersInjector<CourseAnnouncementsActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseAPI> apiProvider;

  public CourseAnnouncementsActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseAPI> apiProvider) {
    this.environmentProvider = environmentProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CourseAnnouncementsActivity> create(
      Provider<IEdxEnvironment> environmentProvider, Provider<CourseAPI> apiProvider) {
    return new CourseAnnouncementsActivity_MembersInjector(environmentProvider, apiProvider);
  }

  @Override
  public void injectMembers(CourseAnnouncementsActivity instance) {
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Public and static, so other injection code can set this field without building this injector;
   * the direct write means api must be reachable from this package.
   */
  public static void injectApi(CourseAnnouncementsActivity instance, CourseAPI api) {
    instance.api = api;
  }
}
