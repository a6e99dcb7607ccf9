/*
 * Sets the environment field of an existing DownloadCompleteReceiver from the IEdxEnvironment
 * provider given at creation; create and the constructor build the same injector.
 */
package org.soltenex.mobile.module.download;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class DownloadCompleteReceiver_MembersInjector implements MembersInjector<DownloadCompleteReceiver> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public DownloadCompleteReceiver_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<DownloadCompleteReceiver> create(Provider<IEdxEnvironment> environmentProvider) {
    return new DownloadCompleteReceiver_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(DownloadCompleteReceiver instance) {
    // Reads the provider on every call, so each injected receiver gets that provider's current
    // result.
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class must share the receiver's
   * package.
   */
  public static void injectEnvironment(DownloadCompleteReceiver instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
