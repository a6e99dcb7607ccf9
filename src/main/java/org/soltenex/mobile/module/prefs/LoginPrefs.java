package org.soltenex.mobile.module.prefs;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Preferences of the signed-in user.
 */
@Singleton
public class LoginPrefs {
    private final PrefManager pref;

    @Inject
    public LoginPrefs(Context context) {
        this.pref = new PrefManager(context, "pref_login");
    }

    /**
     * @return the signed-in user's name, or null when no one is signed in.
     */
    public String getUsername() {
        return pref.getString("username");
    }
}
