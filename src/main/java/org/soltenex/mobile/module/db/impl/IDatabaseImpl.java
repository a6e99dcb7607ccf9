/*
 * Singleton IDatabase that keeps the Context it is constructed with; its LoginPrefs field is set
 * by field injection only after construction.
 */
package org.soltenex.mobile.module.db.impl;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.prefs.LoginPrefs;

@Singleton
public class IDatabaseImpl implements IDatabase {
    private final Context context;

    @Inject
    LoginPrefs loginPrefs;

    @Inject
    public IDatabaseImpl(Context context) {
        this.context = context;
    }
}
