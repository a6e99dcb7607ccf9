/*
 * Fills a RegisterActivity's three injected fields from Dagger providers stored at construction.
 * Each injectMembers call reads every provider once. The environment is assigned through
 * BaseFragmentActivity_MembersInjector because that field is inherited. The login preferences and
 * login service are then assigned through this class's public static setters, which can also be
 * called directly without a provider.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.authentication.LoginService;
import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<LoginService> loginServiceProvider;

  public RegisterActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<LoginPrefs> loginPrefsProvider, Provider<LoginService> loginServiceProvider) {
    this.environmentProvider = environmentProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<IEdxEnvironment> environmentProvider, Provider<LoginPrefs> loginPrefsProvider,
      Provider<LoginService> loginServiceProvider) {
    return new RegisterActivity_MembersInjector(environmentProvider, loginPrefsProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The base-class environment comes first, then the subclass fields in declaration order:
    // loginPrefs, then loginService.
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectLoginPrefs(RegisterActivity instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }

  /**
   * A direct field write with no null check, so a null from the provider is stored as given.
   */
  public static void injectLoginService(RegisterActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
