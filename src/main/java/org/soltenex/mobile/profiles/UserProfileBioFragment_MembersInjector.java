/*
 * Sets the router field of an existing UserProfileBioFragment from the Router provider given at
 * creation.
 */
package org.soltenex.mobile.profiles;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.view.Router;

public final class UserProfileBioFragment_MembersInjector implements MembersInjector<UserProfileBioFragment> {
  private final Provider<Router> routerProvider;

  public UserProfileBioFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<UserProfileBioFragment> create(Provider<Router> routerProvider) {
    return new UserProfileBioFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(UserProfileBioFragment instance) {
    // The provider is read on each call, so two fragments share a Router only if the provider
    // returns the same one.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static setter for a caller that already holds a Router.
   */
  public static void injectRouter(UserProfileBioFragment instance, Router router) {
    instance.router = router;
  }
}
