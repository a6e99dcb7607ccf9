/*
 * Continuation for TransformingCollector.emit, re-entering emit with null and itself when the
 * suspended call resumes.
 */
package app.cast;

import app.download.flow.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TransformingCollector this$0;

    public EmitContinuation(TransformingCollector transformingCollector, Continuation completion) {
        super(completion);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks the following emit call as a resume, not a fresh
        // start.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
