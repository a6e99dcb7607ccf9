/*
 * Fills the three injected fields of a RetrofitProvider.Impl from their providers. injectMembers
 * fetches the config, then the client provider, then Gson, calling each provider once per
 * instance. The static setters write the package-private fields directly, which works because this
 * class is in the same package.
 */
package org.soltenex.mobile.http.provider;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.util.Config;

public final class RetrofitProvider_Impl_MembersInjector implements MembersInjector<RetrofitProvider.Impl> {
  /**
   * Each provider is queried only during injectMembers, not when this injector is built.
   */
  private final Provider<Config> configProvider;

  private final Provider<OkHttpClientProvider> clientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_Impl_MembersInjector(Provider<Config> configProvider,
      Provider<OkHttpClientProvider> clientProvider, Provider<Gson> gsonProvider) {
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RetrofitProvider.Impl> create(Provider<Config> configProvider,
      Provider<OkHttpClientProvider> clientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitProvider_Impl_MembersInjector(configProvider, clientProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RetrofitProvider.Impl instance) {
    injectConfig(instance, configProvider.get());
    injectClientProvider(instance, clientProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectConfig(RetrofitProvider.Impl instance, Config config) {
    instance.config = config;
  }

  public static void injectClientProvider(RetrofitProvider.Impl instance,
      OkHttpClientProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  public static void injectGson(RetrofitProvider.Impl instance, Gson gson) {
    instance.gson = gson;
  }
}
