/*
 * Sets the seven injectable fields of an existing Storage. injectMembers pulls one value from each
 * provider and passes it to the matching static inject method, which writes the field directly.
 * Storage_Factory calls the same static methods after construction, so both paths assign the same
 * fields in the same order. Because the fields are written from this class, Storage cannot declare
 * them private.
 */
package org.soltenex.mobile.module.storage;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.download.IDownloadManager;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.module.prefs.VideoPrefs;
import org.soltenex.mobile.util.Config;

public final class Storage_MembersInjector implements MembersInjector<Storage> {
  private final Provider<IDatabase> dbProvider;

  private final Provider<IDownloadManager> dmProvider;

  private final Provider<UserPrefs> prefProvider;

  private final Provider<Config> configProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<CourseAPI> apiProvider;

  private final Provider<VideoPrefs> videoPrefsProvider;

  /**
   * Providers are stored, not invoked; values are fetched only when injectMembers runs.
   */
  public Storage_MembersInjector(
      Provider<IDatabase> dbProvider,
      Provider<IDownloadManager> dmProvider,
      Provider<UserPrefs> prefProvider,
      Provider<Config> configProvider,
      Provider<LoginPrefs> loginPrefsProvider,
      Provider<CourseAPI> apiProvider,
      Provider<VideoPrefs> videoPrefsProvider) {
    this.dbProvider = dbProvider;
    this.dmProvider = dmProvider;
    this.prefProvider = prefProvider;
    this.configProvider = configProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.apiProvider = apiProvider;
    this.videoPrefsProvider = videoPrefsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on
   * MembersInjector<Storage>.
   */
  public static MembersInjector<Storage> create(
      Provider<IDatabase> dbProvider,
      Provider<IDownloadManager> dmProvider,
      Provider<UserPrefs> prefProvider,
      Provider<Config> configProvider,
      Provider<LoginPrefs> loginPrefsProvider,
      Provider<CourseAPI> apiProvider,
      Provider<VideoPrefs> videoPrefsProvider) {
    return new Storage_MembersInjector(
        dbProvider,
        dmProvider,
        prefProvider,
        configProvider,
        loginPrefsProvider,
        apiProvider,
        videoPrefsProvider);
  }

  @Override
  public void injectMembers(Storage instance) {
    injectDb(instance, dbProvider.get());
    injectDm(instance, dmProvider.get());
    injectPref(instance, prefProvider.get());
    injectConfig(instance, configProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
    injectApi(instance, apiProvider.get());
    injectVideoPrefs(instance, videoPrefsProvider.get());
  }

  /**
   * Each static setter assigns without any check, so a null argument leaves the field null.
   */
  public static void injectDb(Storage instance, IDatabase db) {
    instance.db = db;
  }

  public static void injectDm(Storage instance, IDownloadManager dm) {
    instance.dm = dm;
  }

  public static void injectPref(Storage instance, UserPrefs pref) {
    instance.pref = pref;
  }

  public static void injectConfig(Storage instance, Config config) {
    instance.config = config;
  }

  public static void injectLoginPrefs(Storage instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }

  public static void injectApi(Storage instance, CourseAPI api) {
    instance.api = api;
  }

  public static void injectVideoPrefs(Storage instance, VideoPrefs videoPrefs) {
    instance.videoPrefs = videoPrefs;
  }
}
