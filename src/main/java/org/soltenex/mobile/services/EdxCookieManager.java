/*
 * Singleton built by injection with a Config and a LoginService, both kept in final fields for the
 * instance's life, so it cannot be created without both.
 */
package org.soltenex.mobile.services;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.authentication.LoginService;
import org.soltenex.mobile.util.Config;

@Singleton
public class EdxCookieManager {
    private final Config config;
    private final LoginService loginService;

    @Inject
    public EdxCookieManager(Config config, LoginService loginService) {
        this.config = config;
        this.loginService = loginService;
    }
}
