package auth;

import app.coroutines.CancellableContinuation;

/**
 * Ties one login attempt to the continuation waiting on it.
 */
public final class AuthRequest {
    public final FacebookAuth auth;
    public final CancellableContinuation continuation;

    public AuthRequest(FacebookAuth facebookAuth, CancellableContinuation cancellableContinuation) {
        this.auth = facebookAuth;
        this.continuation = cancellableContinuation;
    }
}
