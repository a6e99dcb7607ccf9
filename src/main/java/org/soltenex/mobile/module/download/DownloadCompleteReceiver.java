/*
 * Abstract broadcast receiver whose environment field is set by injection, not through a
 * constructor.
 */
package org.soltenex.mobile.module.download;

import android.content.BroadcastReceiver;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;

public abstract class DownloadCompleteReceiver extends BroadcastReceiver {
    @Inject
    IEdxEnvironment environment;
}
