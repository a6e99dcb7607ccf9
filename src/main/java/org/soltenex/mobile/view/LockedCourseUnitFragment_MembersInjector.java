/*
 * Sets a LockedCourseUnitFragment's injected fields from three Dagger providers held since
 * construction. injectMembers pulls one value from each provider on every call. The environment
 * and course manager are set through CourseUnitFragment_MembersInjector's static setters, since
 * those fields come from that parent class. Only the analytics registry is set through this
 * class's own setter.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.services.CourseManager;

public final class LockedCourseUnitFragment_MembersInjector implements MembersInjector<LockedCourseUnitFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public LockedCourseUnitFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseManager> courseManagerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.environmentProvider = environmentProvider;
    this.courseManagerProvider = courseManagerProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<LockedCourseUnitFragment> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<CourseManager> courseManagerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new LockedCourseUnitFragment_MembersInjector(environmentProvider, courseManagerProvider, analyticsRegistryProvider);
  }

  @Override
  public void injectMembers(LockedCourseUnitFragment instance) {
    // Parent fields are filled first, then the subclass field. Each get() runs at injection time,
    // so a provider that returns new objects gives every fragment its own instance.
    CourseUnitFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    CourseUnitFragment_MembersInjector.injectCourseManager(instance, courseManagerProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  public static void injectAnalyticsRegistry(LockedCourseUnitFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
