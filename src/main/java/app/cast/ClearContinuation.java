/*
 * Continuation for CastRepository.clear; on resume it records the result and calls clear again
 * with null and itself.
 */
package app.cast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CastRepository this$0;

    public ClearContinuation(CastRepository castRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = castRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resume of the earlier call.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.clear(null, this);
    }
}
