/*
 * Supplies TranscriptManager to Dagger. get() takes a Context from the provider and builds a new
 * manager through newInstance on every call, with no caching.
 */
package org.soltenex.mobile.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranscriptManager_Factory implements Factory<TranscriptManager> {
  private final Provider<Context> contextProvider;

  public TranscriptManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranscriptManager get() {
    return newInstance(contextProvider.get());
  }

  public static TranscriptManager_Factory create(Provider<Context> contextProvider) {
    return new TranscriptManager_Factory(contextProvider);
  }

  /**
   * Lets callers construct one directly with an explicit Context, without going through the
   * provider.
   */
  public static TranscriptManager newInstance(Context context) {
    return new TranscriptManager(context);
  }
}
