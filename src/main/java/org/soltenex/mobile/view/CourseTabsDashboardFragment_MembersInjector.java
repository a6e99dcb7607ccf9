/*
 * Supplies a CourseTabsDashboardFragment with an environment, an analytics registry and a course
 * API. The providers are stored at construction and only queried inside injectMembers, which
 * fetches one value from each on every call. The environment is written through
 * TabsBaseFragment_MembersInjector's static setter first, then the analytics registry and course
 * API through this class's own setters, so the inherited field is filled before the fragment's own
 * ones.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseTabsDashboardFragment_MembersInjector implements MembersInjector<CourseTabsDashboardFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  private final Provider<CourseAPI> courseApiProvider;

  public CourseTabsDashboardFragment_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider,
      Provider<CourseAPI> courseApiProvider) {
    this.environmentProvider = environmentProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
    this.courseApiProvider = courseApiProvider;
  }

  // A plain factory over the constructor that returns the injector typed as MembersInjector, so
  // callers depend only on the interface.
  public static MembersInjector<CourseTabsDashboardFragment> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider,
      Provider<CourseAPI> courseApiProvider) {
    return new CourseTabsDashboardFragment_MembersInjector(environmentProvider, analyticsRegistryProvider, courseApiProvider);
  }

  // All get calls happen here, so a provider that throws or yields null shows up when a fragment
  // is injected, not when the injector is built.
  @Override
  public void injectMembers(CourseTabsDashboardFragment instance) {
    TabsBaseFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    injectCourseApi(instance, courseApiProvider.get());
  }

  public static void injectAnalyticsRegistry(CourseTabsDashboardFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }

  public static void injectCourseApi(CourseTabsDashboardFragment instance, CourseAPI courseApi) {
    instance.courseApi = courseApi;
  }
}
