/*
 * Fills the environment field of a CourseModalDialogFragment with a value from a Dagger Provider,
 * once the fragment has been constructed, keeping its constructor free of dependencies.
 */
package org.soltenex.mobile.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;

public final class CourseModalDialogFragment_MembersInjector implements MembersInjector<CourseModalDialogFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  public CourseModalDialogFragment_MembersInjector(Provider<IEdxEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<CourseModalDialogFragment> create(
      Provider<IEdxEnvironment> environmentProvider) {
    return new CourseModalDialogFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(CourseModalDialogFragment instance) {
    // Calls get() once for each injection, so whether fragments share one environment depends on
    // the provider's scope.
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectEnvironment(CourseModalDialogFragment instance,
      IEdxEnvironment environment) {
    // Writes the field directly, so the field must stay visible within this package; being static,
    // it also allows injecting a chosen value without a provider.
    instance.environment = environment;
  }
}
