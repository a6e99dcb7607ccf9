/*
 * Turns the raw binder of a bound service into a CustomTabsService and hands subclasses a
 * DefaultSession built on it. onServiceConnected uses the in-process implementation when the
 * binder has one. Otherwise it wraps the binder in a ServiceStub proxy. Subclasses receive the
 * resulting session through onCustomTabsServiceConnected.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import app.aidl.CustomTabsService;
import app.aidl.ServiceConstants;
import app.aidl.ServiceStub;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        int version = ServiceConstants.VERSION;
        CustomTabsService customTabsService;

        // A null binder still produces a session, just one with a null service.
        if(service == null) {
            customTabsService = null;
        }
        else {
            IInterface icustomTabsService =
                    service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // queryLocalInterface returns an object only when the service lives in this process; a
            // null result or an object of another type gets the proxy instead.
            if(icustomTabsService == null || !(icustomTabsService instanceof CustomTabsService)) {
                // Remote service: talk to it through a proxy around the binder
                ServiceStub proxy = new ServiceStub();
                proxy.binder = service;
                customTabsService = proxy;
            }
            else {
                customTabsService = (CustomTabsService)icustomTabsService;
            }
        }

        // The component name goes both to the callback and into the session, which keeps it for
        // building session info later.
        onCustomTabsServiceConnected(name, new DefaultSession(customTabsService, name));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsSessionBase session);
}
