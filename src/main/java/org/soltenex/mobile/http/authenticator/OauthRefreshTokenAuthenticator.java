/*
 * Plugs into OkHttp as the Authenticator for 401 responses and holds lazy handles to the config,
 * the Retrofit provider and the login preferences.
 */
package org.soltenex.mobile.http.authenticator;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.soltenex.mobile.http.provider.RetrofitProvider;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.util.Config;

/**
 * Answers the server's 401 challenges. No token refresh is held here, so a challenge is given up.
 */
@Singleton
public class OauthRefreshTokenAuthenticator implements Authenticator {
    /**
     * Each Lazy defers building its object until get() is first called on it.
     */
    private final Lazy<Config> config;
    private final Lazy<RetrofitProvider.Impl> retrofitProvider;
    private final Lazy<LoginPrefs> loginPrefs;

    @Inject
    public OauthRefreshTokenAuthenticator(Lazy<Config> config, Lazy<RetrofitProvider.Impl> retrofitProvider,
                                          Lazy<LoginPrefs> loginPrefs) {
        this.config = config;
        this.retrofitProvider = retrofitProvider;
        this.loginPrefs = loginPrefs;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // A null result tells OkHttp not to retry, so the 401 response goes back to the caller.
        return null;
    }
}
