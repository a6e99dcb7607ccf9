/*
 * Injects a CourseUpgradeWebViewFragment with an environment and an analytics registry.
 * injectMembers first hands the environment to AuthenticatedWebViewFragment_MembersInjector's
 * static setter, filling the inherited field. It then stores the registry through this class's own
 * setter, and each provider is read once per call.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseUpgradeWebViewFragment_MembersInjector implements MembersInjector<CourseUpgradeWebViewFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public CourseUpgradeWebViewFragment_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.environmentProvider = environmentProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<CourseUpgradeWebViewFragment> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new CourseUpgradeWebViewFragment_MembersInjector(environmentProvider, analyticsRegistryProvider);
  }

  @Override
  public void injectMembers(CourseUpgradeWebViewFragment instance) {
    AuthenticatedWebViewFragment_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  // Public and static so code that already holds a registry can set the field without building the
  // injector, and it overwrites any earlier value.
  public static void injectAnalyticsRegistry(CourseUpgradeWebViewFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
