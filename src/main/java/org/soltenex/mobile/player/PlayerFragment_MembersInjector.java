/*
 * Fills a PlayerFragment's environment and loginPrefs fields. injectMembers fetches one value from
 * each provider and hands it to the static setter, which assigns the field directly, so both
 * fields stay unset until this runs on the fragment.
 */
package org.soltenex.mobile.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  public PlayerFragment_MembersInjector(
      Provider<IEdxEnvironment> environmentProvider, Provider<LoginPrefs> loginPrefsProvider) {
    this.environmentProvider = environmentProvider;
    this.loginPrefsProvider = loginPrefsProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<IEdxEnvironment> environmentProvider, Provider<LoginPrefs> loginPrefsProvider) {
    return new PlayerFragment_MembersInjector(environmentProvider, loginPrefsProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
  }

  /**
   * The field is assigned directly from this package with no null check.
   */
  public static void injectEnvironment(PlayerFragment instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }

  public static void injectLoginPrefs(PlayerFragment instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }
}
