/*
 * Sets the environment field of an existing NetworkConnectivityReceiver from the provider given at
 * creation; create and the constructor build the same injector.
 */
package org.soltenex.mobile.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class NetworkConnectivityReceiver_MembersInjector implements MembersInjector<NetworkConnectivityReceiver> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public NetworkConnectivityReceiver_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<NetworkConnectivityReceiver> create(Provider<IEdxEnvironment> environmentProvider) {
    return new NetworkConnectivityReceiver_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(NetworkConnectivityReceiver instance) {
    // Each call reads the provider once, so every receiver gets that provider's current result.
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the receivers package.
   */
  public static void injectEnvironment(NetworkConnectivityReceiver instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
