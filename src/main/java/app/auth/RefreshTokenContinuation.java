/*
 * Resume point for AuthRepository.refreshToken: invokeSuspend keeps the resumed value in result
 * and raises label's sign bit. It then re-enters refreshToken with two null arguments and this
 * object as its continuation.
 */
package app.auth;

import suspension.BaseContinuation;

public final class RefreshTokenContinuation extends BaseContinuation {
    public Object result;
    public AuthRepository stateHolder;
    public int label;
    public final AuthRepository this$0;

    public RefreshTokenContinuation(AuthRepository authRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshToken(null, null, this);
    }
}
