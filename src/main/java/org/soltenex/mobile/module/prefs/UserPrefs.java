/*
 * Singleton over the private pref_user preferences file, opened through PrefManager at
 * construction; it also keeps the LoginPrefs it is constructed with.
 */
package org.soltenex.mobile.module.prefs;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserPrefs {
    private final PrefManager pref;
    private final LoginPrefs loginPrefs;

    @Inject
    public UserPrefs(Context context, LoginPrefs loginPrefs) {
        this.pref = new PrefManager(context, "pref_user");
        this.loginPrefs = loginPrefs;
    }
}
