/*
 * Fills the twelve @Inject fields of an EdxEnvironment after EdxEnvironment_Factory has
 * constructed it. The component supplies one Provider per field through create; injectMembers then
 * calls each provider once and hands the result to a static setter that writes the package-private
 * field directly. Each static setter can also be called on its own, without an injector instance,
 * to set one field.
 */
package org.soltenex.mobile.core;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.download.IDownloadManager;
import org.soltenex.mobile.module.notification.NotificationDelegate;
import org.soltenex.mobile.module.prefs.CourseCalendarPrefs;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.module.prefs.RemoteFeaturePrefs;
import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.module.storage.IStorage;
import org.soltenex.mobile.util.Config;
import org.soltenex.mobile.view.Router;

public final class EdxEnvironment_MembersInjector implements MembersInjector<EdxEnvironment> {
  /**
   * Providers are kept unresolved so that no dependency is built until injectMembers runs; each
   * later call resolves them again.
   */
  private final Provider<IDatabase> databaseProvider;

  private final Provider<IStorage> storageProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  private final Provider<CourseCalendarPrefs> courseCalendarPrefsProvider;

  private final Provider<RemoteFeaturePrefs> remoteFeaturePrefsProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  private final Provider<NotificationDelegate> notificationDelegateProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Config> configProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the injector performs no
   * dependency lookups.
   */
  public EdxEnvironment_MembersInjector(Provider<IDatabase> databaseProvider, Provider<IStorage> storageProvider, Provider<IDownloadManager> downloadManagerProvider, Provider<UserPrefs> userPrefsProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<CourseCalendarPrefs> courseCalendarPrefsProvider, Provider<RemoteFeaturePrefs> remoteFeaturePrefsProvider, Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<NotificationDelegate> notificationDelegateProvider, Provider<Router> routerProvider, Provider<Config> configProvider, Provider<EventBus> eventBusProvider) {
    this.databaseProvider = databaseProvider;
    this.storageProvider = storageProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.loginPrefsProvider = loginPrefsProvider;
    this.courseCalendarPrefsProvider = courseCalendarPrefsProvider;
    this.remoteFeaturePrefsProvider = remoteFeaturePrefsProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
    this.notificationDelegateProvider = notificationDelegateProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call makes a new injector around the given providers and returns it as the
   * MembersInjector interface.
   */
  public static MembersInjector<EdxEnvironment> create(Provider<IDatabase> databaseProvider, Provider<IStorage> storageProvider, Provider<IDownloadManager> downloadManagerProvider, Provider<UserPrefs> userPrefsProvider, Provider<LoginPrefs> loginPrefsProvider, Provider<CourseCalendarPrefs> courseCalendarPrefsProvider, Provider<RemoteFeaturePrefs> remoteFeaturePrefsProvider, Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<NotificationDelegate> notificationDelegateProvider, Provider<Router> routerProvider, Provider<Config> configProvider, Provider<EventBus> eventBusProvider) {
    return new EdxEnvironment_MembersInjector(databaseProvider, storageProvider, downloadManagerProvider, userPrefsProvider, loginPrefsProvider, courseCalendarPrefsProvider, remoteFeaturePrefsProvider, analyticsRegistryProvider, notificationDelegateProvider, routerProvider, configProvider, eventBusProvider);
  }

  /**
   * Resolves providers in field order, database first and eventBus last; if one throws, earlier
   * fields stay set and later ones stay null, since nothing is rolled back.
   */
  @Override
  public void injectMembers(EdxEnvironment instance) {
    // get runs on every injection, so whether two environments share a database depends on how
    // that provider is scoped, not on this class.
    injectDatabase(instance, databaseProvider.get());
    injectStorage(instance, storageProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
    injectLoginPrefs(instance, loginPrefsProvider.get());
    injectCourseCalendarPrefs(instance, courseCalendarPrefsProvider.get());
    injectRemoteFeaturePrefs(instance, remoteFeaturePrefsProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    injectNotificationDelegate(instance, notificationDelegateProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
    // Last step; once it returns, every field of the instance holds the value its provider gave.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null clears it.
   */
  public static void injectDatabase(EdxEnvironment instance, IDatabase database) {
    instance.database = database;
  }

  /**
   * Like every setter here it assigns the package-private field, which is why this class must stay
   * in the same package as EdxEnvironment.
   */
  public static void injectStorage(EdxEnvironment instance, IStorage storage) {
    instance.storage = storage;
  }

  public static void injectDownloadManager(EdxEnvironment instance, IDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectUserPrefs(EdxEnvironment instance, UserPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }

  /**
   * loginPrefs, set here, together with analyticsRegistry, router and config, are the fields that
   * the IEdxEnvironment getters return.
   */
  public static void injectLoginPrefs(EdxEnvironment instance, LoginPrefs loginPrefs) {
    instance.loginPrefs = loginPrefs;
  }

  public static void injectCourseCalendarPrefs(EdxEnvironment instance, CourseCalendarPrefs courseCalendarPrefs) {
    instance.courseCalendarPrefs = courseCalendarPrefs;
  }

  public static void injectRemoteFeaturePrefs(EdxEnvironment instance, RemoteFeaturePrefs remoteFeaturePrefs) {
    instance.remoteFeaturePrefs = remoteFeaturePrefs;
  }

  public static void injectAnalyticsRegistry(EdxEnvironment instance, AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }

  public static void injectNotificationDelegate(EdxEnvironment instance, NotificationDelegate notificationDelegate) {
    instance.notificationDelegate = notificationDelegate;
  }

  public static void injectRouter(EdxEnvironment instance, Router router) {
    instance.router = router;
  }

  public static void injectConfig(EdxEnvironment instance, Config config) {
    instance.config = config;
  }

  public static void injectEventBus(EdxEnvironment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
