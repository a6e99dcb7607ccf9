/*
 * Connection that binds only to close things again. Once the service connects, it asks the stub to
 * disconnect and then unbinds itself.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;
import app.aidl.ServiceStub;

public final class UnbindingConnection extends CustomTabsServiceConnection {
    public final Context context;

    public UnbindingConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsSessionBase session) {
        // A remote failure is ignored so that the unbind below still runs.
        try {
            ((ServiceStub) session.service).disconnect();
        } catch (RemoteException ignored) {
        }
        context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
