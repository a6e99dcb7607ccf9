/*
 * Singleton IStorage constructed with a Context and a lazily resolved IEdxEnvironment. The
 * database, download manager, preferences, Config, CourseAPI and VideoPrefs arrive by field
 * injection after construction.
 */
package org.soltenex.mobile.module.storage;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.course.CourseAPI;
import org.soltenex.mobile.module.db.IDatabase;
import org.soltenex.mobile.module.download.IDownloadManager;
import org.soltenex.mobile.module.prefs.LoginPrefs;
import org.soltenex.mobile.module.prefs.UserPrefs;
import org.soltenex.mobile.module.prefs.VideoPrefs;
import org.soltenex.mobile.util.Config;

@Singleton
public class Storage implements IStorage {
    private final Context context;
    /**
     * Lazy defers obtaining the environment until get is first called, so Storage can be
     * constructed before any environment has been created.
     */
    private final Lazy<IEdxEnvironment> environment;

    /**
     * The field-injected members are still null while the constructor runs, so use them only after
     * injection has finished.
     */
    @Inject
    IDatabase db;

    @Inject
    IDownloadManager dm;

    @Inject
    UserPrefs pref;

    @Inject
    Config config;

    @Inject
    LoginPrefs loginPrefs;

    @Inject
    CourseAPI api;

    @Inject
    VideoPrefs videoPrefs;

    @Inject
    public Storage(Context context, Lazy<IEdxEnvironment> environment) {
        this.context = context;
        this.environment = environment;
    }
}
