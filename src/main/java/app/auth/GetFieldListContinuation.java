/*
 * Resume point for AuthRepository.getFieldList: invokeSuspend stores the value it is resumed with,
 * marks label, and calls getFieldList again with this object as the continuation.
 */
package app.auth;

import suspension.BaseContinuation;

public final class GetFieldListContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public GetFieldListContinuation(AuthRepository authRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the lower bits are kept, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFieldList(this);
    }
}
