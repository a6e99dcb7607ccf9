/*
 * Singleton over the private shared-preferences file pref_remote_feature, which PrefManager opens
 * once at construction.
 */
package org.soltenex.mobile.module.prefs;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteFeaturePrefs {
    private final PrefManager pref;

    @Inject
    public RemoteFeaturePrefs(Context context) {
        this.pref = new PrefManager(context, "pref_remote_feature");
    }
}
