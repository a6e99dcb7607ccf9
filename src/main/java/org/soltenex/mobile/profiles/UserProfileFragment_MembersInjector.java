/*
 * Assigns the six injected fields of an existing UserProfileFragment from providers fixed at
 * creation. injectMembers reads each provider once and assigns the fields in this order: router,
 * analyticsRegistry, userService, eventBus, userPrefs, config. Each static inject method writes
 * one package-private field, so a caller can set a single field with a value it already holds.
 */
package org.soltenex.mobile.profiles;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.user.UserService;
import org.soltenex.mobile.util.Config;
import org.soltenex.mobile.view.Router;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  private final Provider<Config> configProvider;

  /**
   * The providers only need to be stored here. Each parameter has a distinct type, so passing the
   * providers in the wrong order fails to compile.
   */
  public UserProfileFragment_MembersInjector(Provider<Router> routerProvider, Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<UserService> userServiceProvider, Provider<EventBus> eventBusProvider, Provider<UserPrefs> userPrefsProvider, Provider<Config> configProvider) {
    this.routerProvider = routerProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
    this.userServiceProvider = userServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Does the same as the constructor, but is typed as the MembersInjector interface.
   */
  public static MembersInjector<UserProfileFragment> create(Provider<Router> routerProvider, Provider<AnalyticsRegistry> analyticsRegistryProvider, Provider<UserService> userServiceProvider, Provider<EventBus> eventBusProvider, Provider<UserPrefs> userPrefsProvider, Provider<Config> configProvider) {
    return new UserProfileFragment_MembersInjector(routerProvider, analyticsRegistryProvider, userServiceProvider, eventBusProvider, userPrefsProvider, configProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // If any provider throws, the fields after it stay unset while the earlier ones keep their
    // values, leaving the fragment half injected.
    injectRouter(instance, routerProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectRouter(UserProfileFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Events the fragment tracks through this registry reach each service added to it.
   */
  public static void injectAnalyticsRegistry(UserProfileFragment instance, AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }

  public static void injectUserService(UserProfileFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectEventBus(UserProfileFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUserPrefs(UserProfileFragment instance, UserPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectConfig(UserProfileFragment instance, Config config) {
    instance.config = config;
  }
}
