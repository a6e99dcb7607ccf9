/*
 * Captures what a registered session needs later: the service, the callback registered with it,
 * and the component whose package intents are aimed at.
 */
package app.customtabs;

import android.content.ComponentName;
import app.aidl.CustomTabsService;

public final class SessionInfo {
    public final ComponentName componentName;
    public final CustomTabsService service;
    public final CustomTabsCallback session;

    public SessionInfo(CustomTabsService service, CustomTabsCallback session, ComponentName componentName) {
        super();
        this.service = service;
        this.session = session;
        this.componentName = componentName;
    }
}
