/*
 * Fills the environment field of a SpeedDialogFragment with a value from a Dagger Provider once
 * the fragment exists.
 */
package org.soltenex.mobile.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class SpeedDialogFragment_MembersInjector implements MembersInjector<SpeedDialogFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public SpeedDialogFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<SpeedDialogFragment> create(
      Provider<IEdxEnvironment> environmentProvider) {
    return new SpeedDialogFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(SpeedDialogFragment instance) {
    // Calls get() once for each injection, so whether fragments share one environment depends on
    // the provider's scope.
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectEnvironment(SpeedDialogFragment instance, IEdxEnvironment environment) {
    // Writes the field directly, so it must stay package-visible; being static, it allows
    // injecting a chosen environment without a provider.
    instance.environment = environment;
  }
}
