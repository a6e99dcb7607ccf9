/*
 * Holds Facebook sign-in setup: a static permission list of email and public_profile, a logger
 * tagged FacebookAuthHelper, and a fresh callback manager for each instance.
 */
package auth;

import kotlin.collections.CollectionsKt;
import app.util2.CrashLogger;
import callbacks.FacebookCallbacks;

import java.util.List;

public final class FacebookAuth {
    public static final List PERMISSIONS;
    public final CrashLogger logger = new CrashLogger("FacebookAuthHelper");
    public final FacebookCallbacks callbackManager;

    static {
        new Companion();
        PERMISSIONS = CollectionsKt.listOf(new String[]{"email", "public_profile"});
    }

    public FacebookAuth() {
        callbackManager = new FacebookCallbacks();
    }

    public static final class Companion {
    }
}
