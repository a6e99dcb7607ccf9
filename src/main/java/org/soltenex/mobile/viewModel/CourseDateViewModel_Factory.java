/*
 * Builds CourseDateViewModel instances for Dagger, drawing the CourseDatesRepository from a
 * provider at the moment each view model is created rather than when the factory is made.
 */
package org.soltenex.mobile.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.repositorie.CourseDatesRepository;

public final class CourseDateViewModel_Factory implements Factory<CourseDateViewModel> {
  private final Provider<CourseDatesRepository> repositoryProvider;

  public CourseDateViewModel_Factory(Provider<CourseDatesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseDateViewModel get() {
    // Each get() call makes a new view model; the repository it receives comes from that call's
    // get() on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static CourseDateViewModel_Factory create(
      Provider<CourseDatesRepository> repositoryProvider) {
    return new CourseDateViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so a caller that already holds a repository can build the view model without a
   * provider.
   */
  public static CourseDateViewModel newInstance(CourseDatesRepository repository) {
    return new CourseDateViewModel(repository);
  }
}
