/*
 * Fills the four injected fields of an AccountFragment from Dagger providers. The constructor, or
 * create, stores one Provider per field. injectMembers then asks each provider for a value and
 * passes it to the matching static setter, which writes the fragment's field directly. The static
 * setters also work on their own, so any other injector that needs one of these fields can call
 * them without an instance of this class.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.user.UserService;
import org.soltenex.mobile.util.Config;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Config> configProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<UserService> userServiceProvider;

  public AccountFragment_MembersInjector(Provider<Config> configProvider, Provider<IEdxEnvironment> environmentProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<UserService> userServiceProvider) {
    this.configProvider = configProvider;
    this.environmentProvider = environmentProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<Config> configProvider, Provider<IEdxEnvironment> environmentProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<UserService> userServiceProvider) {
    return new AccountFragment_MembersInjector(configProvider, environmentProvider, loginPrefsProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Each provider's get() runs once per injectMembers call, in the same order as the field
    // declarations in AccountFragment.
    injectConfig(instance, configProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * A plain field write; it compiles only because this class shares AccountFragment's package and
   * the field is package-private.
   */
  public static void injectConfig(AccountFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectEnvironment(AccountFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }

  public static void injectLoginPrefs(AccountFragment instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }

  public static void injectUserService(AccountFragment instance, UserService userService) {
    instance.userService = userService;
  }
}
