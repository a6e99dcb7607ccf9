/*
 * Fills a WhatsNewFragment's environment field from a provider: the provider is held from
 * construction, and each injectMembers call fetches a value and passes it to injectEnvironment.
 */
package org.soltenex.mobile.whatsnew;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class WhatsNewFragment_MembersInjector implements MembersInjector<WhatsNewFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public WhatsNewFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<WhatsNewFragment> create(
      Provider<IEdxEnvironment> environmentProvider) {
    return new WhatsNewFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(WhatsNewFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Assigns the field directly, so WhatsNewFragment.environment must stay visible to this package
   * and non-final.
   */
  public static void injectEnvironment(WhatsNewFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
