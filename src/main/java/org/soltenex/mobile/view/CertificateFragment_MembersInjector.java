/*
 * Sets the single analyticsRegistry field of a CertificateFragment. injectMembers takes one value
 * from the stored provider and passes it to the static setter, which writes the package-private
 * field.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;

public final class CertificateFragment_MembersInjector implements MembersInjector<CertificateFragment> {
  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public CertificateFragment_MembersInjector(Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<CertificateFragment> create(Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new CertificateFragment_MembersInjector(analyticsRegistryProvider);
  }

  @Override
  public void injectMembers(CertificateFragment instance) {
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  /**
   * Static, so it can be called for any instance without building this injector.
   */
  public static void injectAnalyticsRegistry(CertificateFragment instance, AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
