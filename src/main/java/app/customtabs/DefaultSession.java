/*
 * Concrete session with no behavior of its own, created by the connection for each connected
 * service.
 */
package app.customtabs;

import android.content.ComponentName;
import app.aidl.CustomTabsService;

public final class DefaultSession extends CustomTabsSessionBase {
    public DefaultSession(CustomTabsService customTabsService, ComponentName componentName) {
        super(customTabsService, componentName);
    }
}
