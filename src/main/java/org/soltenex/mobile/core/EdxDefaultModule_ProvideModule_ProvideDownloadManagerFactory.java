/*
 * Dagger factory for the DownloadManager binding: get takes a Context from its provider and hands
 * it to the module method, and the static helper throws if that method returns null.
 */
package org.soltenex.mobile.core;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EdxDefaultModule_ProvideModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  public EdxDefaultModule_ProvideModule_ProvideDownloadManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(contextProvider.get());
  }

  public static EdxDefaultModule_ProvideModule_ProvideDownloadManagerFactory create(Provider<Context> contextProvider) {
    return new EdxDefaultModule_ProvideModule_ProvideDownloadManagerFactory(contextProvider);
  }

  public static DownloadManager provideDownloadManager(Context context) {
    // A missing system service fails here, when the binding is provided, rather than later at its
    // first use.
    return Preconditions.checkNotNullFromProvides(EdxDefaultModule.ProvideModule.provideDownloadManager(context));
  }
}
