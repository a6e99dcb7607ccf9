/*
 * Holds Microsoft sign-in setup: a static permission list of User.Read and email, and a logger
 * tagged MicrosoftAuthHelper for each instance.
 */
package auth;

import kotlin.collections.CollectionsKt;
import app.util2.CrashLogger;

import java.util.List;

public final class MicrosoftAuth {
    public static final List PERMISSIONS;

    public final CrashLogger logger = new CrashLogger("MicrosoftAuthHelper");

    public static final class Companion {
    }

    static {
        new Companion();
        PERMISSIONS = CollectionsKt.listOf(new String[]{"User.Read", "email"});
    }
}
