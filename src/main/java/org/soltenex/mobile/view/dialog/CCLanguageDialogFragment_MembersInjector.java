/*
 * Fills the environment field of a CCLanguageDialogFragment with a value from a Dagger Provider,
 * after the fragment already exists, so the fragment's own constructor takes no dependencies.
 */
package org.soltenex.mobile.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class CCLanguageDialogFragment_MembersInjector implements MembersInjector<CCLanguageDialogFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public CCLanguageDialogFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<CCLanguageDialogFragment> create(
      Provider<IEdxEnvironment> environmentProvider) {
    return new CCLanguageDialogFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(CCLanguageDialogFragment instance) {
    // Calls get() once per injection, so whether fragments share one environment depends on how
    // the provider is scoped.
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectEnvironment(CCLanguageDialogFragment instance,
      IEdxEnvironment environment) {
    // Writes the field directly, so the field must stay visible within this package; being static,
    // it also lets a caller inject a chosen value without any provider.
    instance.environment = environment;
  }
}
