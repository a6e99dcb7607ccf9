/*
 * Builds a VIEW intent for opening a page in a custom tab. When session info is given, the intent
 * is limited to the service's package and carries the session binder.
 */
package app.customtabs;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public final class CustomTabsIntentBuilder {
    public final Intent intent;
    public final boolean sessionEnabled;

    public CustomTabsIntentBuilder() {
        this(null);
    }

    public CustomTabsIntentBuilder(SessionInfo sessionInfo) {
        super();
        this.sessionEnabled = true;
        this.intent = new Intent("android.intent.action.VIEW");
        if(sessionInfo != null) {
            intent.setPackage(sessionInfo.componentName.getPackageName());
        }

        Bundle extras = new Bundle();
        IBinder session = sessionInfo == null ? null : sessionInfo.session;
        // The key is written even when the binder is null, so the session extra is always present
        // on the intent.
        extras.putBinder("android.support.customtabs.extra.SESSION", session);
        intent.putExtras(extras);
    }
}
