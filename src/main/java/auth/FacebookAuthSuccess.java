/*
 * Shared stateless function object returning a fixed message for a successful Facebook login.
 */
package auth;

import kotlin.jvm.functions.Function0;

public final class FacebookAuthSuccess implements Function0 {
    public static final FacebookAuthSuccess INSTANCE = new FacebookAuthSuccess();

    @Override
    public final Object invoke() {
        return "Facebook auth success";
    }
}
