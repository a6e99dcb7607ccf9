/*
 * Shared stateless function object that returns a fixed log message for a canceled Facebook login.
 */
package auth;

import kotlin.jvm.functions.Function0;

public final class FacebookAuthCanceled implements Function0 {
    public static final FacebookAuthCanceled INSTANCE = new FacebookAuthCanceled();

    @Override
    public final Object invoke() {
        return "Facebook auth canceled";
    }
}
