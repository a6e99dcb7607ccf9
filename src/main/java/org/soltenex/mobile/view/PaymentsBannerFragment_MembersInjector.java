/*
 * Injects the environment field of PaymentsBannerFragment. The single provider is kept from
 * construction, and on each injectMembers call its value is read and passed to the static setter.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class PaymentsBannerFragment_MembersInjector implements MembersInjector<PaymentsBannerFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public PaymentsBannerFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<PaymentsBannerFragment> create(
      Provider<IEdxEnvironment> environmentProvider) {
    return new PaymentsBannerFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(PaymentsBannerFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * A direct field write with no null check, callable without an injector instance.
   */
  public static void injectEnvironment(PaymentsBannerFragment instance,
      IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
