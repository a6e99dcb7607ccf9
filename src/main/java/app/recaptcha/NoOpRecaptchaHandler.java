/*
 * Meets the RecaptchaHandler contract without doing any work. Lifecycle and setter calls return at
 * once, and the suspending methods finish synchronously instead of suspending.
 */
package app.recaptcha;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;

public final class NoOpRecaptchaHandler implements RecaptchaHandler {
    @Override
    public final void close(Context context) {
    }

    @Override
    public final void init(Context context, FragmentManager fragmentManager) {
    }

    @Override
    public final Object initialize(Continuation continuation) {
        // Finishes at once with a boxed 0. Because new Integer makes a distinct object on each
        // call, callers have to compare the result by value.
        return new Integer(0);
    }

    @Override
    public final Object handleResult(int i, Continuation suspendStateMachine) {
        // Returning Unit directly lets the caller's state machine carry on without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final void setDebugMode(boolean enabled) {
    }

    @Override
    public final void setExtraParams(LinkedHashMap linkedHashMap) {
    }

    @Override
    public final void setHeaders(LinkedHashMap linkedHashMap) {
    }
}
