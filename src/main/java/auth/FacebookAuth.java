package auth;

import app.dispatch5.Lists;
import app.util2.CrashLogger;
import callbacks.FacebookCallbacks;
import fbsdk.SdkState;

import java.util.List;

public final class FacebookAuth {
    public static final List PERMISSIONS;
    public final CrashLogger logger = new CrashLogger("FacebookAuthHelper");
    public final FacebookCallbacks callbackManager;

    static {
        new Companion();
        // Login asks for exactly these two permissions; the list is built once when the class
        // loads.
        PERMISSIONS = Lists.listOf(new String[]{"email", "public_profile"});
    }

    public FacebookAuth() {
        // reads SdkState before the callback manager is created
        int state = SdkState.value;
        callbackManager = new FacebookCallbacks();
    }

    public static final class Companion {
    }
}
