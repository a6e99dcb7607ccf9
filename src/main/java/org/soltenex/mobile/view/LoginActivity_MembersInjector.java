/*
 * Fills a LoginActivity's fields from two Dagger providers kept since construction. On each
 * injectMembers call, the environment goes through BaseFragmentActivity_MembersInjector, because
 * that field is inherited. The loginPrefs field is then assigned through this class's public
 * static setter. Other code can also call that setter directly, without a provider.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  public LoginActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<LoginPrefs> loginPrefsProvider) {
    this.environmentProvider = environmentProvider;
    this.loginPrefsProvider = loginPrefsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<IEdxEnvironment> environmentProvider, Provider<LoginPrefs> loginPrefsProvider) {
    return new LoginActivity_MembersInjector(environmentProvider, loginPrefsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is assigned first, then the field declared on LoginActivity, which
    // follows the class hierarchy from top to bottom.
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
  }

  public static void injectLoginPrefs(LoginActivity instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }
}
