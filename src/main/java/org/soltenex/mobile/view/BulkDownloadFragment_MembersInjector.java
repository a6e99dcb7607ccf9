/*
 * Sets the one injected field of a BulkDownloadFragment. injectMembers gets a value from the
 * stored provider and passes it to the static injectEnvironment, which writes the package-private
 * field directly.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class BulkDownloadFragment_MembersInjector implements MembersInjector<BulkDownloadFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public BulkDownloadFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<BulkDownloadFragment> create(Provider<IEdxEnvironment> environmentProvider) {
    return new BulkDownloadFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(BulkDownloadFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectEnvironment(BulkDownloadFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
