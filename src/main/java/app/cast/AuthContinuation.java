/*
 * Holds the resume point of CastRepository.authenticate, which it calls again with null and itself
 * when the suspended call resumes.
 */
package app.cast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CastRepository this$0;

    public AuthContinuation(CastRepository castRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = castRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state before re-entering authenticate marks this call as a
        // resume, not a fresh start.
        this.state |= Integer.MIN_VALUE;
        return CastRepository.authenticate(this.this$0, null, this);
    }
}
