/*
 * Factory for IDownloadManagerImpl: each get pulls a Context from the provider and constructs a
 * new instance. It never sets dm; IDownloadManagerImpl_MembersInjector sets that field afterwards.
 */
package org.soltenex.mobile.module.download;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDownloadManagerImpl_Factory implements Factory<IDownloadManagerImpl> {
  private final Provider<Context> contextProvider;

  public IDownloadManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDownloadManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static IDownloadManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new IDownloadManagerImpl_Factory(contextProvider);
  }

  /**
   * Lets a caller build an instance without a factory when it already has a Context.
   */
  public static IDownloadManagerImpl newInstance(Context context) {
    return new IDownloadManagerImpl(context);
  }
}
