/*
 * Resumption object for a suspending call. invokeSuspend stores the resumed value in result, sets
 * the sign bit of label, and re-enters helper.fetchAccessToken with this same continuation so the
 * call carries on from its saved state.
 */
package auth;

import androidx.fragment.app.H_2;

import runtime.Continuation2;

public final class AuthFragmentContinuation extends Continuation2 {

    public H_2 fragment;
    public Object result;
    public int label;

    public final GoogleCredentialHelper helper;

    public AuthFragmentContinuation(GoogleCredentialHelper googleCredentialHelper, Continuation2 continuation2) {
        super(continuation2);
        this.helper = googleCredentialHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.fetchAccessToken(null, this);
    }
}
