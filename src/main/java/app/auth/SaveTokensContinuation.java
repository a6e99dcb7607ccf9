/*
 * Resume point for AuthRepository.saveTokens: result receives the resumed value and label's sign
 * bit is raised. saveTokens then runs again with a null first argument and this object as its
 * continuation.
 */
package app.auth;

import suspension.BaseContinuation;

public final class SaveTokensContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AuthRepository this$0;

    public SaveTokensContinuation(AuthRepository authRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveTokens(null, this);
    }
}
