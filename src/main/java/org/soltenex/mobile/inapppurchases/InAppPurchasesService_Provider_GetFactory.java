/*
 * Lets Dagger obtain an InAppPurchasesService. get pulls a RetrofitProvider from its provider and
 * passes it to the module's get, which creates the Retrofit proxy.
 */
package org.soltenex.mobile.inapppurchases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.soltenex.mobile.http.provider.RetrofitProvider;

public final class InAppPurchasesService_Provider_GetFactory implements Factory<InAppPurchasesService> {
  /**
   * The module whose get builds the service.
   */
  private final InAppPurchasesService.Provider module;

  private final Provider<RetrofitProvider> retrofitProvider;

  public InAppPurchasesService_Provider_GetFactory(InAppPurchasesService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InAppPurchasesService get() {
    // A fresh RetrofitProvider lookup and module call happen on every invocation.
    return proxyGet(module, retrofitProvider.get());
  }

  public static InAppPurchasesService_Provider_GetFactory create(InAppPurchasesService.Provider module,
      Provider<RetrofitProvider> retrofitProvider) {
    // Builds a new factory on each call, unlike RetrofitProvider_Impl_Factory, which shares one
    // instance.
    return new InAppPurchasesService_Provider_GetFactory(module, retrofitProvider);
  }

  public static InAppPurchasesService proxyGet(InAppPurchasesService.Provider instance, RetrofitProvider retrofitProvider) {
    // If the module's get returns null, Dagger's check throws here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.get(retrofitProvider));
  }
}
