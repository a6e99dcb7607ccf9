/*
 * Creates a UserAPI through its constructor. Each get() takes a UserService from the held provider
 * and passes it to newInstance, which callers that already hold a UserService can also use
 * directly.
 */
package org.soltenex.mobile.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAPI_Factory implements Factory<UserAPI> {
  private final Provider<UserService> userServiceProvider;

  public UserAPI_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserAPI get() {
    return newInstance(userServiceProvider.get());
  }

  public static UserAPI_Factory create(Provider<UserService> userServiceProvider) {
    return new UserAPI_Factory(userServiceProvider);
  }

  public static UserAPI newInstance(UserService userService) {
    return new UserAPI(userService);
  }
}
