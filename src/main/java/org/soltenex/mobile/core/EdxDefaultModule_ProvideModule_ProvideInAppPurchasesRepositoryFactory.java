/*
 * Dagger factory for the InAppPurchasesRepository binding: it keeps a provider of
 * InAppPurchasesAPI, resolves it inside get, and passes the API to the module method. The static
 * helper wraps that call so a null repository throws at once instead of being handed to a
 * consumer.
 */
package org.soltenex.mobile.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.soltenex.mobile.inapppurchases.InAppPurchasesAPI;
import org.soltenex.mobile.repositorie.InAppPurchasesRepository;

public final class EdxDefaultModule_ProvideModule_ProvideInAppPurchasesRepositoryFactory implements Factory<InAppPurchasesRepository> {
  private final Provider<InAppPurchasesAPI> inAppPurchasesAPIProvider;

  public EdxDefaultModule_ProvideModule_ProvideInAppPurchasesRepositoryFactory(Provider<InAppPurchasesAPI> inAppPurchasesAPIProvider) {
    this.inAppPurchasesAPIProvider = inAppPurchasesAPIProvider;
  }

  @Override
  public InAppPurchasesRepository get() {
    // The provider is resolved here at call time, not in the constructor, so the API is only
    // obtained when a repository is asked for.
    return provideInAppPurchasesRepository(inAppPurchasesAPIProvider.get());
  }

  public static EdxDefaultModule_ProvideModule_ProvideInAppPurchasesRepositoryFactory create(Provider<InAppPurchasesAPI> inAppPurchasesAPIProvider) {
    return new EdxDefaultModule_ProvideModule_ProvideInAppPurchasesRepositoryFactory(inAppPurchasesAPIProvider);
  }

  public static InAppPurchasesRepository provideInAppPurchasesRepository(InAppPurchasesAPI inAppPurchasesAPI) {
    return Preconditions.checkNotNullFromProvides(EdxDefaultModule.ProvideModule.provideInAppPurchasesRepository(inAppPurchasesAPI));
  }
}
