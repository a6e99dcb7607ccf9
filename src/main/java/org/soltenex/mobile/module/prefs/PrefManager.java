package org.soltenex.mobile.module.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named shared-preferences file.
 */
public class PrefManager {
    private final SharedPreferences prefs;

    public PrefManager(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * @return the stored value, or -1 if none is stored under the key.
     */
    public int getInt(String key) {
        return prefs.getInt(key, -1);
    }

    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * @return the stored value, or null if none is stored under the key.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }
}
