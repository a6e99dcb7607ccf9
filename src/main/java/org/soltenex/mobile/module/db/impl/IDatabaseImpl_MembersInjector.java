/*
 * Sets the loginPrefs field of an IDatabaseImpl that has already been constructed, using the
 * provider given at creation.
 */
package org.soltenex.mobile.module.db.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.module.prefs.LoginPrefs;

public final class IDatabaseImpl_MembersInjector implements MembersInjector<IDatabaseImpl> {
  private final Provider<LoginPrefs> loginPrefsProvider;

  public IDatabaseImpl_MembersInjector(Provider<LoginPrefs> loginPrefsProvider) {
    this.loginPrefsProvider = loginPrefsProvider;
  }

  public static MembersInjector<IDatabaseImpl> create(Provider<LoginPrefs> loginPrefsProvider) {
    return new IDatabaseImpl_MembersInjector(loginPrefsProvider);
  }

  @Override
  public void injectMembers(IDatabaseImpl instance) {
    // The provider is read once for each injected instance, so the instance gets whatever that
    // provider returns at that moment.
    injectLoginPrefs(instance, loginPrefsProvider.get());
  }

  /**
   * Static, so a caller that already holds a LoginPrefs can set the field directly; it writes a
   * package-private field, so it must stay in the same package.
   */
  public static void injectLoginPrefs(IDatabaseImpl instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }
}
