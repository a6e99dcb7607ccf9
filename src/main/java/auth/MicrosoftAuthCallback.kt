/*
 * Completes a suspended Microsoft sign-in from the MSAL interactive callbacks. Success resumes the
 * continuation with a SocialCredential. Errors and user cancellation are logged through the
 * MicrosoftAuth logger and resumed as exceptions.
 */
package auth

import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import credential.SocialCredential
import kotlinx.coroutines.CancellableContinuation
import auth.SignInType
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MicrosoftAuthCallback(
  val continuation: CancellableContinuation<SocialCredential>,
  val microsoftAuth: MicrosoftAuth,
): AuthenticationCallback {

  override fun onSuccess(authenticationResult: IAuthenticationResult?) {
    // Each lookup tolerates a null result, account or claims map. A claim that is missing or is
    // not a String becomes an empty string, and so does a null access token.
    val claims = authenticationResult?.account?.claims
    val name = claims?.getOrDefault(
        "name", ""
      ) as? String ?: ""
    val email = claims?.getOrDefault(
        "email", ""
      ) as? String ?: ""
    val accessToken = authenticationResult?.accessToken ?: ""
    val credential =
      SocialCredential(
        accessToken,
        name,
        email,
        SignInType.MICROSOFT
      )
    // The credential is delivered only while the waiting coroutine is still active; otherwise it
    // is dropped.
    if (continuation.isActive) {
      continuation.resume(credential)
    } else {
      continuation.cancel(null)
    }
  }

  override fun onError(exception: MsalException) {
    microsoftAuth.logger.log(exception)
    continuation.resumeWithException(exception)
  }

  override fun onCancel() {
    microsoftAuth.logger.log(MicrosoftAuthCanceled.INSTANCE)
    // default behaviour is to throw an exception
    continuation.resumeWithException(Exception("Activity is cancelled by the user."))
  }
}
