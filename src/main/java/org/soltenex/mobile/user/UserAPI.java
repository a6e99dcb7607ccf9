/*
 * Singleton that keeps the UserService it is constructed with, the Retrofit interface that
 * UserService.Provider creates.
 */
package org.soltenex.mobile.user;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserAPI {
    private final UserService userService;

    @Inject
    public UserAPI(UserService userService) {
        this.userService = userService;
    }
}
