/*
 * Registers CourseDateViewModel in two Dagger multibindings. KeyModule adds the view model's fully
 * qualified class name to a set of strings, and BindsModule puts the view model into a map of
 * ViewModel under that same name as its key. Both strings must stay identical, so that a name
 * taken from the set matches a key in the map.
 */
package org.soltenex.mobile.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CourseDateViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor prevents instances.
   */
  private CourseDateViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "org.soltenex.mobile.viewModel.CourseDateViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("org.soltenex.mobile.viewModel.CourseDateViewModel")
    public abstract ViewModel binds(CourseDateViewModel vm);
  }
}
