/*
 * Abstract BroadcastReceiver; subclasses must supply onReceive, because nothing here implements
 * it.
 */
package org.soltenex.mobile.instrumentation;

import android.content.BroadcastReceiver;

public abstract class EndEmmaBroadcast extends BroadcastReceiver {
}
