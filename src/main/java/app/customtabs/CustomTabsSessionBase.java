/*
 * Holds a connected service and its component, and offers the two entry steps. bind starts the
 * service connection. Once connected, newSession registers a callback with the service and returns
 * the SessionInfo that later intents carry.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import app.aidl.CustomTabsService;
import app.aidl.ServiceStub;

public abstract class CustomTabsSessionBase {
    public final ComponentName componentName;
    public final CustomTabsService service;

    public CustomTabsSessionBase(CustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bind(Context context, String packageName, CustomTabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so any app handling the action can
        // be bound.
        if(!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // Returns only whether binding started; the session itself arrives later through the
        // connection's callback.
        return context.bindService(intent, connection, 33);
    }

    public final SessionInfo newSession(SessionCallback callback) {
        CustomTabsService service = this.service;
        CustomTabsCallback customTabsCallback = new CustomTabsCallback(callback);
        try {
            // The service is called through ServiceStub, so it must be one; a false answer from
            // the service yields null.
            if(!((ServiceStub) service).newSession(customTabsCallback)) {
                return null;
            }
        }
        catch(RemoteException remoteException) {
            // A failed remote call is reported the same way as a refusal, with null.
            return null;
        }

        return new SessionInfo(service, customTabsCallback, componentName);
    }
}
