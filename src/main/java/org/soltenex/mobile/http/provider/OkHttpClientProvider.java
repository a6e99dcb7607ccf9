/*
 * Hands out one OkHttpClient, built on first use with the injected authenticator attached.
 */
package org.soltenex.mobile.http.provider;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.soltenex.mobile.http.authenticator.OauthRefreshTokenAuthenticator;

public interface OkHttpClientProvider {
    OkHttpClient get();

    @Singleton
    class Impl implements OkHttpClientProvider {
        private final Context context;
        private final OauthRefreshTokenAuthenticator authenticator;
        /**
         * Null until the first get; after that, the same client is returned on every call.
         */
        private OkHttpClient client;

        @Inject
        public Impl(Context context, OauthRefreshTokenAuthenticator authenticator) {
            this.context = context;
            this.authenticator = authenticator;
        }

        @Override
        public synchronized OkHttpClient get() {
            if (client == null) {
                // The authenticator answers 401 responses for every request this client sends.
                client = new OkHttpClient.Builder().authenticator(authenticator).build();
            }
            return client;
        }
    }
}
