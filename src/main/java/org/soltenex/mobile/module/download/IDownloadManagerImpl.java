/*
 * Singleton IDownloadManager that keeps the Context from its constructor; the system
 * DownloadManager is set into dm by field injection afterwards.
 */
package org.soltenex.mobile.module.download;

import android.app.DownloadManager;
import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IDownloadManagerImpl implements IDownloadManager {
    private final Context context;

    @Inject
    DownloadManager dm;

    @Inject
    public IDownloadManagerImpl(Context context) {
        this.context = context;
    }
}
