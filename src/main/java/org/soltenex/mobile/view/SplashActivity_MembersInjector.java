/*
 * Injects the one config field of SplashActivity. The single provider is stored at construction,
 * and each injectMembers call reads it and passes the value to the static setter.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.util.Config;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Config> configProvider;

  public SplashActivity_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Config> configProvider) {
    return new SplashActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectConfig(instance, configProvider.get());
  }

  /**
   * A direct field write with no null check, callable without an injector instance.
   */
  public static void injectConfig(SplashActivity instance, Config config) {
    instance.config = config;
  }
}
