/*
 * Creates EdxCookieManager objects through their constructor. get() takes a Config and a
 * LoginService from the held providers and passes both to newInstance. Because of this, the
 * manager receives both values before any of its own code runs.
 */
package org.soltenex.mobile.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.authentication.LoginService;
import org.soltenex.mobile.util.Config;

public final class EdxCookieManager_Factory implements Factory<EdxCookieManager> {
  private final Provider<Config> configProvider;

  private final Provider<LoginService> loginServiceProvider;

  public EdxCookieManager_Factory(Provider<Config> configProvider,
      Provider<LoginService> loginServiceProvider) {
    this.configProvider = configProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public EdxCookieManager get() {
    return newInstance(configProvider.get(), loginServiceProvider.get());
  }

  public static EdxCookieManager_Factory create(Provider<Config> configProvider,
      Provider<LoginService> loginServiceProvider) {
    return new EdxCookieManager_Factory(configProvider, loginServiceProvider);
  }

  /**
   * Lets callers that already hold both values build a manager without going through providers.
   */
  public static EdxCookieManager newInstance(Config config, LoginService loginService) {
    return new EdxCookieManager(config, loginService);
  }
}
