/*
 * Abstract broadcast receiver that gets a database, LoginPrefs and IEdxEnvironment by field
 * injection; subclasses can use them only after injection has set them.
 */
package org.soltenex.mobile.receivers;

import android.content.BroadcastReceiver;

import javax.inject.Inject;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.prefs.LoginPrefs;

public abstract class MediaStatusReceiver extends BroadcastReceiver {
    @Inject
    IDatabase db;

    @Inject
    LoginPrefs loginPrefs;

    @Inject
    IEdxEnvironment environment;
}
