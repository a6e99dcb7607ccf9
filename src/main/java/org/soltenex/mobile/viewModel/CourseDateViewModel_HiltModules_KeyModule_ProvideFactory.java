/*
 * Supplies CourseDateViewModel's key string to Dagger as a Factory by delegating to
 * KeyModule.provide(). It keeps no state, so one shared instance serves every caller.
 */
package org.soltenex.mobile.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, since Dagger does not allow a @Provides
    // method to yield null by default.
    return Preconditions.checkNotNullFromProvides(CourseDateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create() is first called; class
   * initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CourseDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
