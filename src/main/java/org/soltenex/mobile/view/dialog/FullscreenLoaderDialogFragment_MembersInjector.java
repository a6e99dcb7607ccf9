/*
 * Fills the environment field of a FullscreenLoaderDialogFragment with a value from a Dagger
 * Provider after construction, so the fragment never builds its environment itself.
 */
package org.soltenex.mobile.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class FullscreenLoaderDialogFragment_MembersInjector implements MembersInjector<FullscreenLoaderDialogFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public FullscreenLoaderDialogFragment_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<FullscreenLoaderDialogFragment> create(
      Provider<IEdxEnvironment> environmentProvider) {
    return new FullscreenLoaderDialogFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(FullscreenLoaderDialogFragment instance) {
    // Calls get() once for each injection, so whether fragments share one environment depends on
    // the provider's scope.
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectEnvironment(FullscreenLoaderDialogFragment instance,
      IEdxEnvironment environment) {
    // Writes the field directly, so the field must remain package-visible; being static, it lets a
    // caller inject any chosen environment without a provider.
    instance.environment = environment;
  }
}
