/*
 * Builds UserPrefs for Dagger. get() pulls a Context and a LoginPrefs from the two providers and
 * passes them to the UserPrefs constructor through newInstance, so each call constructs a separate
 * UserPrefs.
 */
package org.soltenex.mobile.module.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrefs_Factory implements Factory<UserPrefs> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginPrefs> loginPrefsProvider;

  public UserPrefs_Factory(
      Provider<Context> contextProvider, Provider<LoginPrefs> loginPrefsProvider) {
    this.contextProvider = contextProvider;
    this.loginPrefsProvider = loginPrefsProvider;
  }

  @Override
  public UserPrefs get() {
    // Both providers are queried on every call, context first, then login prefs.
    return newInstance(contextProvider.get(), loginPrefsProvider.get());
  }

  public static UserPrefs_Factory create(
      Provider<Context> contextProvider, Provider<LoginPrefs> loginPrefsProvider) {
    return new UserPrefs_Factory(contextProvider, loginPrefsProvider);
  }

  public static UserPrefs newInstance(Context context, LoginPrefs loginPrefs) {
    return new UserPrefs(context, loginPrefs);
  }
}
