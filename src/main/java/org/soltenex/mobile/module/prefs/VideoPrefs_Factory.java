/*
 * Supplies VideoPrefs to Dagger by asking the Context provider for a context on each get() and
 * handing it to the VideoPrefs constructor.
 */
package org.soltenex.mobile.module.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPrefs_Factory implements Factory<VideoPrefs> {
  private final Provider<Context> contextProvider;

  public VideoPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPrefs get() {
    // Nothing is cached here, so every call constructs a new VideoPrefs.
    return newInstance(contextProvider.get());
  }

  public static VideoPrefs_Factory create(Provider<Context> contextProvider) {
    return new VideoPrefs_Factory(contextProvider);
  }

  public static VideoPrefs newInstance(Context context) {
    return new VideoPrefs(context);
  }
}
