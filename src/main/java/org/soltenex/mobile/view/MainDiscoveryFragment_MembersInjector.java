/*
 * Injects the one environment field of MainDiscoveryFragment. The single provider is stored at
 * construction and read once per injectMembers call. The value is then handed to the static
 * setter, which any caller can also use directly.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class MainDiscoveryFragment_MembersInjector implements MembersInjector<MainDiscoveryFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public MainDiscoveryFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<MainDiscoveryFragment> create(
      Provider<IEdxEnvironment> environmentProvider) {
    return new MainDiscoveryFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(MainDiscoveryFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returns is stored as-is.
   */
  public static void injectEnvironment(MainDiscoveryFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
