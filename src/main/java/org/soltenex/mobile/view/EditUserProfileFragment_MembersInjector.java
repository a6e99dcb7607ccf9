/*
 * Injects a user service, a router and an analytics registry into an existing
 * EditUserProfileFragment. injectMembers reads one value from each of three providers captured at
 * construction and passes it to the matching static setter, in the order user service, router,
 * analytics registry. The static setters write the fragment's fields directly and can also be
 * called on their own.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.module.analytics.AnalyticsRegistry;
import org.soltenex.mobile.user.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditUserProfileFragment_MembersInjector implements MembersInjector<EditUserProfileFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsRegistry> analyticsRegistryProvider;

  public EditUserProfileFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<Router> routerProvider, Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.routerProvider = routerProvider;
    this.analyticsRegistryProvider = analyticsRegistryProvider;
  }

  public static MembersInjector<EditUserProfileFragment> create(
      Provider<UserService> userServiceProvider, Provider<Router> routerProvider,
      Provider<AnalyticsRegistry> analyticsRegistryProvider) {
    return new EditUserProfileFragment_MembersInjector(userServiceProvider, routerProvider, analyticsRegistryProvider);
  }

  @Override
  public void injectMembers(EditUserProfileFragment instance) {
    // Each provider is queried once per call, so injecting the same fragment again refreshes all
    // three fields.
    injectUserService(instance, userServiceProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAnalyticsRegistry(instance, analyticsRegistryProvider.get());
  }

  // There is no null check; the field must stay visible to this package for the assignment to
  // compile.
  public static void injectUserService(EditUserProfileFragment instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectRouter(EditUserProfileFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectAnalyticsRegistry(EditUserProfileFragment instance,
      AnalyticsRegistry analyticsRegistry) {
    instance.analyticsRegistry = analyticsRegistry;
  }
}
