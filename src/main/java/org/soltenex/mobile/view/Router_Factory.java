/*
 * Builds Router instances for Dagger. Every get() call creates a new Router with the no-argument
 * constructor. It then sets four fields (config, login API, login preferences and storage) through
 * Router_MembersInjector's static setters, reading each stored provider once per call. create()
 * and the constructor only store the providers and call none of them.
 */
package org.soltenex.mobile.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.authentication.LoginAPI;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.module.storage.IStorage;
import org.soltenex.mobile.util.Config;

public final class Router_Factory implements Factory<Router> {
  private final Provider<Config> configProvider;

  private final Provider<LoginAPI> loginAPIProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<IStorage> storageProvider;

  public Router_Factory(Provider<Config> configProvider, Provider<LoginAPI> loginAPIProvider,
      Provider<LoginPrefs> loginPrefsProvider, Provider<IStorage> storageProvider) {
    this.configProvider = configProvider;
    this.loginAPIProvider = loginAPIProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public Router get() {
    // The fields are assigned only after the constructor returns, so Router's constructor cannot
    // use config, loginAPI, loginPrefs or storage.
    Router instance = newInstance();
    Router_MembersInjector.injectConfig(instance, configProvider.get());
    Router_MembersInjector.injectLoginAPI(instance, loginAPIProvider.get());
    Router_MembersInjector.injectLoginPrefs(instance, loginPrefsProvider.get());
    Router_MembersInjector.injectStorage(instance, storageProvider.get());
    return instance;
  }

  public static Router_Factory create(Provider<Config> configProvider,
      Provider<LoginAPI> loginAPIProvider, Provider<LoginPrefs> loginPrefsProvider,
      Provider<IStorage> storageProvider) {
    return new Router_Factory(configProvider, loginAPIProvider, loginPrefsProvider, storageProvider);
  }

  /**
   * Builds a Router without injecting it, so all four fields keep whatever the constructor leaves
   * in them.
   */
  public static Router newInstance() {
    return new Router();
  }
}
