/*
 * Fills the dm field of an existing IDownloadManagerImpl with the DownloadManager that its
 * provider returns.
 */
package org.soltenex.mobile.module.download;

import android.app.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDownloadManagerImpl_MembersInjector implements MembersInjector<IDownloadManagerImpl> {
  private final Provider<DownloadManager> dmProvider;

  public IDownloadManagerImpl_MembersInjector(Provider<DownloadManager> dmProvider) {
    this.dmProvider = dmProvider;
  }

  public static MembersInjector<IDownloadManagerImpl> create(Provider<DownloadManager> dmProvider) {
    return new IDownloadManagerImpl_MembersInjector(dmProvider);
  }

  @Override
  public void injectMembers(IDownloadManagerImpl instance) {
    // Makes one provider call for each injected instance.
    injectDm(instance, dmProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must share the instance's package.
   */
  public static void injectDm(IDownloadManagerImpl instance, DownloadManager dm) {
    instance.dm = dm;
  }
}
