/*
 * Builds InAppPurchasesViewModel instances for Dagger, drawing the InAppPurchasesRepository from a
 * provider when each view model is created, not when the factory is made.
 */
package org.soltenex.mobile.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.repositorie.InAppPurchasesRepository;

public final class InAppPurchasesViewModel_Factory implements Factory<InAppPurchasesViewModel> {
  private final Provider<InAppPurchasesRepository> repositoryProvider;

  public InAppPurchasesViewModel_Factory(Provider<InAppPurchasesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppPurchasesViewModel get() {
    // Each get() call makes a new view model; the repository it receives is whatever the provider
    // returns on that call.
    return newInstance(repositoryProvider.get());
  }

  public static InAppPurchasesViewModel_Factory create(
      Provider<InAppPurchasesRepository> repositoryProvider) {
    return new InAppPurchasesViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so a caller that already holds a repository can construct the view model without a
   * provider.
   */
  public static InAppPurchasesViewModel newInstance(InAppPurchasesRepository repository) {
    return new InAppPurchasesViewModel(repository);
  }
}
