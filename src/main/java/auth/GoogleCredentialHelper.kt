/*
 * Gets a Google sign-in credential through the androidx Credential Manager provider classes and
 * turns it into a SocialCredential that carries an OAuth access token. requestCredential builds a
 * Sign in with Google request, picks a provider by API level, and suspends until the provider's
 * callback resumes it. The response is accepted only as a Google ID token credential; when it
 * arrives as a custom credential, parseCredential rebuilds it from its Bundle. fetchAccessToken
 * uses the credential's email as a Google account and fetches a token for it through
 * GoogleAuthUtil.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the credential library's provider lookup that CredentialManager uses
package auth

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.GoogleAuthUtil
import compat.BundleUris
import config.ConfigStore
import config.GoogleConfig
import credential.SocialCredential
import androidx.credentials.CredentialProviderFactory
import androidx.credentials.CredentialProviderFrameworkImpl
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.CrashLogger
import app.tasks.TaskResumer

/**
 * Each call to requestCredential reads the web client ID afresh from providerRegistry, so a config
 * change takes effect on the next sign-in.
 */
class GoogleCredentialHelper(
  val context: Context,
  val providerRegistry: ConfigStore
) {

  val logger = CrashLogger("GoogleAuthHelper")

    /**
    * Issues currently installed credentials prompts.
    *
    * @param activity the activity calling the prompt
    */
   suspend fun requestCredential(activity: Activity): GoogleIdTokenCredential {
     val clientId = providerRegistry.getConfigData(GoogleConfig::class.java, "GOOGLE").webClientId
     val googleIdOption =
       GetSignInWithGoogleOption(clientId, null, null)
     val requestBuilder = GetCredentialRequest.Builder()
     requestBuilder.addCredentialOption(googleIdOption)
     val request = requestBuilder.build()
     val result = suspendCancellableCoroutine<Any?> { cont ->
       val cancellationSignal = CancellationSignal()
       // Cancelling the coroutine also cancels the signal passed to the provider, so an abandoned
       // sign-in stops the provider's flow too.
       cont.invokeOnCancellation { cancellationSignal.cancel() }
       val callback = TaskResumer(cont, 4)
       with(activity) {
         // Provider callbacks run directly on whatever thread the provider calls them from, with
         // no thread switch.
         val executor = Executor(Runnable::run)
	 // Selecting lazyCredentialManager is necessary to handle devices on lower version, namely devices running API level < 34
         val lazyCredentialManager = CredentialProviderFactory(this)
         // On API 34 and above, the framework provider is used when it is available on the device,
         // and the factory's best provider is the fallback. On API 33 and below, only the
         // factory's choice is used. If no provider is found, the callback receives a
         // configuration error, so the coroutine fails instead of waiting forever.
         when {
           Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
             CredentialProviderFrameworkImpl(this).takeIf { it.isAvailableOnDevice() } ?: lazyCredentialManager.getBestAvailableProvider()
           Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU ->
             lazyCredentialManager.getBestAvailableProvider()
           else -> null
         }?.onGetCredential(
            this,
            request,
            cancellationSignal,
            executor,
            callback
          )
         ?: callback.onError(GetCredentialProviderConfigurationException(
           "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
         ))
       }
       // The block itself returns Unit. The suspension's result is whatever the callback resumes
       // with, which is cast to GetCredentialResponse below.
       Unit
     } as GetCredentialResponse

     val credential = result.credential
     // A CustomCredential with the Google ID token type is rebuilt from its data Bundle. Any other
     // credential type is logged and thrown as a plain Exception.
     when {
       (credential is GoogleIdTokenCredential) -> return parseCredential(credential.data)
       (credential is CustomCredential) && credential.type.equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") -> return parseCredential(credential.data)
       else -> {
         val message = "Unknown credential type: {${credential.type}}"
         logger.log(message)
         throw Exception(message)
       }
     }
   }

  suspend fun fetchAccessToken(activity: FragmentActivity): SocialCredential {
    val credential = requestCredential(activity)
    val email = credential.id
    // A blank id cannot name an account, so it is rejected before any token request is made.
    if (email.isBlank()) throw Exception("Unknown credential: {$credential}")
    val account = Account(email, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE)
    // getToken blocks on the network, so it runs on the IO dispatcher rather than on the caller's
    // thread.
    val token = withContext(Dispatchers.IO) {
      GoogleAuthUtil.getToken(activity, account, "oauth2: https://www.googleapis.com/auth/userinfo.email")
    }
    logger.log("Google Auth")
    // A missing display name becomes an empty string; the token and email are passed through
    // unchanged.
    return SocialCredential(
      token,
      credential.displayName ?: "",
      email,
      SignInType.GOOGLE
    )
  }

  companion object {

    /**
     * Only the ID and the ID token are required; the other fields may be null. A missing required
     * key throws from !!, and that error, like any other, is rethrown wrapped in GoogleIdTokenParsingException.
     */
    @JvmStatic
    fun parseCredential(data: Bundle): GoogleIdTokenCredential =
      try {
        val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
        val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
        val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
        val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
        val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
        // From API 33 the picture URI is read through BundleUris; on older levels it uses the
        // untyped getParcelable lookup.
        val profilePictureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          BundleUris.getProfilePictureUri(data)
        } else {
          data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
        }
        val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
        GoogleIdTokenCredential(
          id!!,
          idToken!!,
          displayName,
          familyName,
          givenName,
          profilePictureUri,
          phoneNumber,
        )
      } catch (e: Exception) {
        throw GoogleIdTokenParsingException(e)
      }
  }
}
