/*
 * Fills a LaunchActivity's injected fields through Dagger. The two providers are kept from
 * construction, and each injectMembers call draws one value from each. The environment goes to
 * BaseFragmentActivity_MembersInjector, because that field belongs to the parent activity. This
 * class's own setter then assigns loginPrefs. The static setter can also assign that field without
 * a provider or an injector instance.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  public LaunchActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<LoginPrefs> loginPrefsProvider) {
    this.environmentProvider = environmentProvider;
    this.loginPrefsProvider = loginPrefsProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<IEdxEnvironment> environmentProvider, Provider<LoginPrefs> loginPrefsProvider) {
    return new LaunchActivity_MembersInjector(environmentProvider, loginPrefsProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // The inherited field is set before the activity's own field, so the base class is always
    // filled first.
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
  }

  public static void injectLoginPrefs(LaunchActivity instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }
}
