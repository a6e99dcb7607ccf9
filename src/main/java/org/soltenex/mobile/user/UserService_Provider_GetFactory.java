/*
 * Wraps the module method UserService.Provider.get(RetrofitProvider) as a factory. get() fetches a
 * RetrofitProvider, passes it to the module instance through proxyGet, and returns the service
 * that method builds.
 */
package org.soltenex.mobile.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.soltenex.mobile.http.provider.RetrofitProvider;

public final class UserService_Provider_GetFactory implements Factory<UserService> {
  private final UserService.Provider module;

  private final Provider<RetrofitProvider> retrofitProvider;

  public UserService_Provider_GetFactory(UserService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return proxyGet(module, retrofitProvider.get());
  }

  public static UserService_Provider_GetFactory create(UserService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    return new UserService_Provider_GetFactory(module, retrofitProvider);
  }

  public static UserService proxyGet(UserService.Provider instance,
      RetrofitProvider retrofitProvider) {
    // Throws if the module method returns null, so consumers never receive a null UserService.
    return Preconditions.checkNotNullFromProvides(instance.get(retrofitProvider));
  }
}
