/*
 * Builds the LoginService for Dagger. On each get it fetches a RetrofitProvider from its provider
 * and hands it to the Provider module's get method, which creates the service from the shared
 * Retrofit.
 */
package org.soltenex.mobile.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.soltenex.mobile.http.provider.RetrofitProvider;

public final class LoginService_Provider_GetFactory implements Factory<LoginService> {
  private final LoginService.Provider module;

  private final Provider<RetrofitProvider> retrofitProvider;

  public LoginService_Provider_GetFactory(LoginService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Each call asks retrofitProvider again; whether that returns a shared instance depends on
    // that binding's scope.
    return proxyGet(module, retrofitProvider.get());
  }

  /**
   * Static entry point that wraps the module and provider without resolving either yet.
   */
  public static LoginService_Provider_GetFactory create(LoginService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    return new LoginService_Provider_GetFactory(module, retrofitProvider);
  }

  /**
   * instance.get runs only here, so the service is created when a caller asks for it.
   */
  public static LoginService proxyGet(LoginService.Provider instance, RetrofitProvider retrofitProvider) {
    // If the module's get returns null, Dagger's check throws here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.get(retrofitProvider));
  }
}
