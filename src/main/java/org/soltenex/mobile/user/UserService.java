package org.soltenex.mobile.user;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.soltenex.mobile.http.provider.RetrofitProvider;

/**
 * Retrofit interface of the platform's API; the module below creates it from the shared Retrofit.
 */
public interface UserService {
    @Module
    @InstallIn(SingletonComponent.class)
    class Provider {
        @Singleton
        @dagger.Provides
        public UserService get(RetrofitProvider retrofitProvider) {
            return retrofitProvider.get().create(UserService.class);
        }
    }
}
