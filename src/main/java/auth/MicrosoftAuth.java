package auth;

import app.dispatch5.Lists;
import app.util2.CrashLogger;

import java.util.List;

public final class MicrosoftAuth {
    public static final List PERMISSIONS;

    public final CrashLogger logger = new CrashLogger("MicrosoftAuthHelper");

    public static final class Companion {
    }

    static {
        new Companion();
        // reads CrashLogger before the permission list is built
        int level = CrashLogger.level;
        // Scopes requested at sign-in, built once when the class loads.
        PERMISSIONS = Lists.listOf(new String[]{"User.Read", "email"});
    }
}
