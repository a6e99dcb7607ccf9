/*
 * Abstract broadcast receiver whose IEdxEnvironment is set by field injection.
 */
package org.soltenex.mobile.receivers;

import android.content.BroadcastReceiver;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;

public abstract class NetworkConnectivityReceiver extends BroadcastReceiver {
    @Inject
    IEdxEnvironment environment;
}
