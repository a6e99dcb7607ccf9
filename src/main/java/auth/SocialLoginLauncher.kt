/*
 * Starts the interactive sign-in for the chosen social provider from a Fragment and suspends until
 * that provider yields a SocialCredential. Google is handed to GoogleCredentialHelper. Facebook
 * and Microsoft wrap their SDK callbacks in a cancellable coroutine, which the callback object
 * resumes.
 */
package auth

import org.galralix.app.R
import androidx.fragment.app.Fragment
import com.facebook.login.LoginManager
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.PublicClientApplication
import credential.SocialCredential
import kotlinx.coroutines.suspendCancellableCoroutine
import auth.SignInType
class SocialLoginLauncher(
  val facebookSession: FacebookAuth,
  val googleAuth: GoogleCredentialHelper,
  val microsoftAuth: MicrosoftAuth,
) {

  suspend fun login(
    fragment: Fragment,
    loginType: SignInType
  ): SocialCredential = when (loginType) {
    // Password sign-in has no social provider, so it is refused with IllegalArgumentException.
    SignInType.PASSWORD -> throw IllegalArgumentException(
      "Password auth is not supported via social auth"
    )
    SignInType.GOOGLE -> googleAuth.fetchAccessToken(fragment.requireActivity())
    SignInType.FACEBOOK -> suspendCancellableCoroutine { continuation ->
      // The Facebook SDK's public login calls; the tree's inlined copy of their internals is not built
      // (see README, "Left out of the build").
      val loginManager = LoginManager.getInstance()
      val callbackManager = facebookSession.callbackManager
      // The callback is registered before logIn so that the login result reaches this continuation
      // through AuthRequest.
      loginManager.registerCallback(callbackManager, AuthRequest(facebookSession, continuation))
      // Clear any previous Facebook session before logging in again
      loginManager.logOut()
      loginManager.logIn(fragment, callbackManager, FacebookAuth.PERMISSIONS as List<String>)
    }
    SignInType.MICROSOFT -> {
      // requireActivity throws IllegalStateException if the fragment is not attached, and this
      // happens before any MSAL work begins.
      val activity = fragment.requireActivity()
      suspendCancellableCoroutine { continuation ->
        val application = PublicClientApplication.createMultipleAccountPublicClientApplication(
          activity,
          R.raw.msal_config
        )
        val parameters = AcquireTokenParameters.Builder()
          .startAuthorizationFromActivity(activity)
          .withScopes(MicrosoftAuth.PERMISSIONS as List<String>)
          .withCallback(MicrosoftAuthCallback(continuation, microsoftAuth))
          .build()
        // Every cached account is removed first, so no earlier signed-in account is left in this
        // MSAL application when acquireToken starts the new sign-in.
        for (account in application.accounts) {
          application.removeAccount(account)
        }
        application.acquireToken(parameters)
      }
    }
  }
}
