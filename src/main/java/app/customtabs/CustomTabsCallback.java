/*
 * Pairs a session callback with a Handler on the main looper, so that work meant for that callback
 * can be posted to the main thread.
 */
package app.customtabs;

import android.os.Handler;
import android.os.Looper;
import app.aidl.ServiceCallbackBase;

public final class CustomTabsCallback extends ServiceCallbackBase {
    public final SessionCallback owner;
    public final Handler handler;

    public CustomTabsCallback(SessionCallback owner) {
        super();
        this.handler = new Handler(Looper.getMainLooper());
        this.owner = owner;
    }
}
