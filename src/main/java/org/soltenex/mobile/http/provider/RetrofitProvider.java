/*
 * Builds one Retrofit lazily against the configured API host, using the client from the injected
 * OkHttpClientProvider.
 */
package org.soltenex.mobile.http.provider;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import org.soltenex.mobile.util.Config;

public interface RetrofitProvider {
    Retrofit get();

    @Singleton
    class Impl implements RetrofitProvider {
        /**
         * These fields are filled by member injection after construction, so get must not run
         * before that.
         */
        @Inject
        Config config;
        @Inject
        OkHttpClientProvider clientProvider;
        @Inject
        Gson gson;

        private Retrofit retrofit;

        @Inject
        public Impl() {
        }

        @Override
        public synchronized Retrofit get() {
            if (retrofit == null) {
                // If building throws, retrofit stays null and the next call tries again.
                retrofit = new Retrofit.Builder()
                        .baseUrl(config.getApiHostURL())
                        .client(clientProvider.get())
                        .build();
            }
            return retrofit;
        }
    }
}
