/*
 * Continuation for CastRepository.save; when resumed it stores the result and calls save again
 * with null and itself.
 */
package app.cast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CastRepository this$0;

    public SaveContinuation(CastRepository castRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = castRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state marks the re-entry as a resume.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.save(null, this);
    }
}
