/*
 * Sets the userService and userPrefs fields of an existing UserProfileAccomplishmentsFragment from
 * two providers fixed at creation. injectMembers reads each provider once per call and assigns the
 * fields in a fixed order, the service first. The static inject methods let a caller set one field
 * with a value it already holds.
 */
package org.soltenex.mobile.profiles;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.user.UserService;

public final class UserProfileAccomplishmentsFragment_MembersInjector implements MembersInjector<UserProfileAccomplishmentsFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  public UserProfileAccomplishmentsFragment_MembersInjector(Provider<UserService> userServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static MembersInjector<UserProfileAccomplishmentsFragment> create(Provider<UserService> userServiceProvider, Provider<UserPrefs> userPrefsProvider) {
    return new UserProfileAccomplishmentsFragment_MembersInjector(userServiceProvider, userPrefsProvider);
  }

  @Override
  public void injectMembers(UserProfileAccomplishmentsFragment instance) {
    // If the UserService provider throws, userPrefs is left unset, because the second assignment
    // never runs.
    injectUserService(instance, userServiceProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
  }

  public static void injectUserService(UserProfileAccomplishmentsFragment instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectUserPrefs(UserProfileAccomplishmentsFragment instance, UserPrefs userPrefs) {
    instance.userPrefs = userPrefs;
  }
}
