/*
 * Shared stateless function object that returns a fixed log message for a canceled Microsoft
 * login.
 */
package auth;

import kotlin.jvm.functions.Function0;

public final class MicrosoftAuthCanceled implements Function0 {
    public static final MicrosoftAuthCanceled INSTANCE = new MicrosoftAuthCanceled();

    @Override
    public final Object invoke() {
        return "Microsoft auth canceled";
    }
}
