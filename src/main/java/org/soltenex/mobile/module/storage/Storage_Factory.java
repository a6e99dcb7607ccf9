/*
 * Builds a Storage for Dagger in two phases. The constructor receives a Context and a lazily
 * resolved environment, and then seven fields are filled through Storage_MembersInjector's static
 * setters, each from its own provider. The environment provider is wrapped with DoubleCheck.lazy,
 * so it is not resolved during construction; the first Lazy.get() resolves it and later calls
 * return that same value. The constructor runs before any field is set, so Storage's constructor
 * cannot use db, dm, pref, config, loginPrefs, api or videoPrefs.
 */
package org.soltenex.mobile.module.storage;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.download.IDownloadManager;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.module.prefs.VideoPrefs;
import org.soltenex.mobile.util.Config;

public final class Storage_Factory implements Factory<Storage> {
  private final Provider<Context> contextProvider;

  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<IDatabase> dbProvider;

  private final Provider<IDownloadManager> dmProvider;

  private final Provider<UserPrefs> prefProvider;

  private final Provider<Config> configProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<CourseAPI> apiProvider;

  private final Provider<VideoPrefs> videoPrefsProvider;

  /**
   * Only stores the providers and calls none of them; nothing is resolved until get() runs.
   */
  public Storage_Factory(
      Provider<Context> contextProvider,
      Provider<IEdxEnvironment> environmentProvider,
      Provider<IDatabase> dbProvider,
      Provider<IDownloadManager> dmProvider,
      Provider<UserPrefs> prefProvider,
      Provider<Config> configProvider,
      Provider<LoginPrefs> loginPrefsProvider,
      Provider<CourseAPI> apiProvider,
      Provider<VideoPrefs> videoPrefsProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.dbProvider = dbProvider;
    this.dmProvider = dmProvider;
    this.prefProvider = prefProvider;
    this.configProvider = configProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.apiProvider = apiProvider;
    this.videoPrefsProvider = videoPrefsProvider;
  }

  @Override
  public Storage get() {
    Storage instance =
        newInstance(contextProvider.get(), DoubleCheck.lazy(environmentProvider));
    // Fields are set after construction in a fixed order (db, dm, pref, config, loginPrefs, api,
    // videoPrefs), and each provider is called once per get().
    Storage_MembersInjector.injectDb(instance, dbProvider.get());
    Storage_MembersInjector.injectDm(instance, dmProvider.get());
    Storage_MembersInjector.injectPref(instance, prefProvider.get());
    Storage_MembersInjector.injectConfig(instance, configProvider.get());
    Storage_MembersInjector.injectLoginPrefs(instance, loginPrefsProvider.get());
    Storage_MembersInjector.injectApi(instance, apiProvider.get());
    Storage_MembersInjector.injectVideoPrefs(instance, videoPrefsProvider.get());
    return instance;
  }

  /**
   * Only wraps the nine providers, taking them in the same order as the constructor parameters.
   */
  public static Storage_Factory create(
      Provider<Context> contextProvider,
      Provider<IEdxEnvironment> environmentProvider,
      Provider<IDatabase> dbProvider,
      Provider<IDownloadManager> dmProvider,
      Provider<UserPrefs> prefProvider,
      Provider<Config> configProvider,
      Provider<LoginPrefs> loginPrefsProvider,
      Provider<CourseAPI> apiProvider,
      Provider<VideoPrefs> videoPrefsProvider) {
    return new Storage_Factory(
        contextProvider,
        environmentProvider,
        dbProvider,
        dmProvider,
        prefProvider,
        configProvider,
        loginPrefsProvider,
        apiProvider,
        videoPrefsProvider);
  }

  /**
   * Takes only the constructor arguments, so a Storage made this way has none of the seven fields
   * set until they are injected.
   */
  public static Storage newInstance(Context context, Lazy<IEdxEnvironment> environment) {
    return new Storage(context, environment);
  }
}
