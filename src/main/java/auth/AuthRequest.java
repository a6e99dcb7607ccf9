/*
 * Bridges a Facebook login callback to a suspended coroutine. Each of the three callbacks logs
 * once and then resumes the stored continuation, either with a credential or with a failure
 * result.
 */
package auth;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import credential.SocialCredential;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class AuthRequest implements FacebookCallback<LoginResult> {
    public final FacebookAuth auth;
    public final CancellableContinuation continuation;

    public AuthRequest(FacebookAuth facebookAuth, CancellableContinuation cancellableContinuation) {
        this.auth = facebookAuth;
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onSuccess(LoginResult result) {
        auth.logger.log(FacebookAuthSuccess.INSTANCE);
        // The credential carries only the access token string; both other text fields are empty
        // and its type is FACEBOOK.
        continuation.resumeWith(new SocialCredential(result.getAccessToken().getToken(), "", "", SignInType.FACEBOOK));
    }

    @Override
    public void onCancel() {
        auth.logger.log(FacebookAuthCanceled.INSTANCE);
        // Cancellation is reported as an ordinary failure, so the waiting caller gets an exception
        // rather than a missing credential.
        continuation.resumeWith(ResultKt.createFailure(new Exception("Activity is cancelled by the user.")));
    }

    @Override
    public void onError(FacebookException error) {
        auth.logger.log(error);
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
