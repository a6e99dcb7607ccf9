/*
 * Injects Router's four fields (config, login API, login preferences and storage) from Dagger
 * providers held since construction. injectMembers reads each provider once and passes the value
 * to the matching public static setter. Router_Factory calls the same setters directly on a newly
 * built Router, so both paths assign the fields the same way and in the same order. No setter
 * checks its argument for null.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.authentication.LoginAPI;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.module.storage.IStorage;
import org.soltenex.mobile.util.Config;

public final class Router_MembersInjector implements MembersInjector<Router> {
  private final Provider<Config> configProvider;

  private final Provider<LoginAPI> loginAPIProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<IStorage> storageProvider;

  public Router_MembersInjector(Provider<Config> configProvider,
      Provider<LoginAPI> loginAPIProvider, Provider<LoginPrefs> loginPrefsProvider,
      Provider<IStorage> storageProvider) {
    this.configProvider = configProvider;
    this.loginAPIProvider = loginAPIProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<Router> create(Provider<Config> configProvider,
      Provider<LoginAPI> loginAPIProvider, Provider<LoginPrefs> loginPrefsProvider,
      Provider<IStorage> storageProvider) {
    return new Router_MembersInjector(configProvider, loginAPIProvider, loginPrefsProvider, storageProvider);
  }

  @Override
  public void injectMembers(Router instance) {
    // Assignment order is config, login API, login preferences, then storage, the same order
    // Router_Factory.get() uses.
    injectConfig(instance, configProvider.get());
    injectLoginAPI(instance, loginAPIProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  /**
   * Static and public so Router_Factory can set the field without creating an injector.
   */
  public static void injectConfig(Router instance, Config config) {
    instance.config = config;
  }

  public static void injectLoginAPI(Router instance, LoginAPI loginAPI) {
    instance.loginAPI = loginAPI;
  }

  public static void injectLoginPrefs(Router instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }

  public static void injectStorage(Router instance, IStorage storage) {
    instance.storage = storage;
  }
}
