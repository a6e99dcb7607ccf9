/*
 * Resumption object that stores the resumed value, sets the sign bit of label, and re-enters
 * helper.requestCredential with itself so that method continues from its saved state.
 */
package auth;

import runtime.Continuation2;

public final class FacebookAuthContinuation extends Continuation2 {
    public Object result;
    public int label;

    public final GoogleCredentialHelper helper;

    public FacebookAuthContinuation(GoogleCredentialHelper googleCredentialHelper, Continuation2 continuation2) {
        super(continuation2);
        this.helper = googleCredentialHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Exception {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.requestCredential(null, this);
    }
}
