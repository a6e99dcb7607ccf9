/*
 * Fills the db, loginPrefs and environment fields of an existing MediaStatusReceiver from three
 * providers fixed at creation; create and the constructor build the same injector.
 */
package org.soltenex.mobile.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public final class MediaStatusReceiver_MembersInjector implements MembersInjector<MediaStatusReceiver> {
  private final Provider<IDatabase> dbProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  /**
   * The providers are only stored here; none of them is called until injectMembers runs.
   */
  public MediaStatusReceiver_MembersInjector(Provider<IDatabase> dbProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<IEdxEnvironment> environmentProvider) {
    this.dbProvider = dbProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<MediaStatusReceiver> create(Provider<IDatabase> dbProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<IEdxEnvironment> environmentProvider) {
    return new MediaStatusReceiver_MembersInjector(dbProvider, loginPrefsProvider, environmentProvider);
  }

  @Override
  public void injectMembers(MediaStatusReceiver instance) {
    // Fields are set in the order db, loginPrefs, environment, each from a single provider call; a
    // provider that throws leaves the later fields unset.
    injectDb(instance, dbProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * The static setters write package-private fields directly, so this class must stay in the
   * receivers package.
   */
  public static void injectDb(MediaStatusReceiver instance, IDatabase db) {
    instance.db = db;
  }

  public static void injectLoginPrefs(MediaStatusReceiver instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }

  public static void injectEnvironment(MediaStatusReceiver instance, IEdxEnvironment environment) {
    instance.environment = environment;
  }
}
