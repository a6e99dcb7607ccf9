/*
 * Sets the single injected field of an AuthenticatedWebViewFragment. injectMembers takes one value
 * from the stored provider and hands it to the static injectEnvironment, which writes the
 * protected field from the same package.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class AuthenticatedWebViewFragment_MembersInjector implements MembersInjector<AuthenticatedWebViewFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public AuthenticatedWebViewFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<AuthenticatedWebViewFragment> create(Provider<IEdxEnvironment> environmentProvider) {
    return new AuthenticatedWebViewFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(AuthenticatedWebViewFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Being static, it can set this field on any instance, subclasses included, without an instance
   * of this class.
   */
  public static void injectEnvironment(AuthenticatedWebViewFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
