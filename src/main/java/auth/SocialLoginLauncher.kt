package auth

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookActivity
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.PublicClientApplication
import credential.SocialCredential
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import social.SocialType
import java.util.UUID

class SocialLoginLauncher(
  val facebookSession: FacebookAuth,
  val googleAuth: GoogleCredentialHelper,
  val microsoftAuth: MicrosoftAuth,
) {

  /**
   * PASSWORD is rejected here. Every other type suspends until its provider reports a result.
   */
  suspend fun login(
    fragment: Fragment,
    loginType: SocialType
  ): SocialCredential = when (loginType) {
    SocialType.PASSWORD -> throw IllegalArgumentException(
      "Password auth is not supported via social auth"
    )
    SocialType.GOOGLE -> googleAuth.fetchAccessToken(fragment.requireActivity())
    SocialType.FACEBOOK -> suspendCancellableCoroutine { continuation ->
      val loginManagers = Y8.U_2.e
      val loginManager = loginManagers.a()
      val callbackManager = facebookSession.callbackManager
      val loginCallback = AuthRequest(facebookSession, continuation)
      // Without a callback manager the login result could not be routed back, so the attempt
      // aborts before any state changes.
      if (callbackManager == null) {
        throw w8.F_2("Unexpected CallbackManager, please use the provided Factory.")
      }
      val callbackId = O8.j_2.Login.a()
      callbackManager.a.put(callbackId, Y8.P_2(loginManager, loginCallback))

      // Clear any previous Facebook session before logging in again
      val logoutManager = loginManagers.a()
      w8.l_2.f.a().c(null, true)
      w8.o_2.a(null)
      w8.n0_2.d.a().a(null, true)
      val editor = logoutManager.c.edit()
      editor.putBoolean("express_login_allowed", false)
      editor.apply()

      val readLoginManager = loginManagers.a()
      val loginCallbackManager = facebookSession.callbackManager
      val permissions = FacebookAuth.PERMISSIONS
      val activity = fragment.activity
        ?: throw w8.F_2("Cannot obtain activity context on the fragment $fragment")
      // A read request must hold no publish or manage permission. This is checked before the
      // request is built.
      for (permission in permissions) {
        if (Y8.U_2.a_2.b(permission)) {
          throw w8.F_2("Cannot pass a publish or manage permission ($permission) to a request for read authorization")
        }
      }
      val loginConfig = Y8.L_2(permissions)
      var codeChallenge = loginConfig.c
      var codeChallengeMethod = Y8.a_2.S256
      // Tries an S256 code challenge first. If hashing throws, the method falls back to PLAIN with
      // the unhashed challenge.
      try {
        codeChallenge = Y8.c0_2.a(codeChallenge, codeChallengeMethod)
      } catch (e: w8.F_2) {
        codeChallengeMethod = Y8.a_2.PLAIN
      }
      val loginBehavior = readLoginManager.a
      val request = Y8.E_2(
        loginBehavior,
        loginConfig.a.toSet(),
        readLoginManager.b,
        w8.N_2.b(),
        UUID.randomUUID().toString(),
        readLoginManager.d,
        loginConfig.b,
        loginConfig.c,
        codeChallenge,
        codeChallengeMethod
      )
      request.g = w8.b_2.c()
      request.k = null
      request.l = false
      request.n = false
      request.o = false
      val fragmentAdapter = Ga.a_2()
      fragmentAdapter.b = activity
      fragmentAdapter.c = loginCallbackManager

      // Report the login start event; failures are handled by the crash shield
      val loginLogger = Y8.U_2.b_2.a.a(activity)
      if (loginLogger != null) {
        // request.n is set to false above, so this always picks "fb_mobile_login_start".
        val eventName = if (request.n) "foa_mobile_login_start" else "fb_mobile_login_start"
        if (!T8.a_2.b(loginLogger)) {
          try {
            val bundle = Y8.N_2.a(Y8.O_2.d, request.f)
            try {
              val extras = JSONObject()
              extras.put("login_behavior", loginBehavior.toString())
              extras.put("request_code", O8.j_2.Login.a())
              extras.put("permissions", TextUtils.join(",", request.c))
              extras.put("default_audience", request.d.toString())
              extras.put("isReauthorize", request.g)
              val facebookVersion = loginLogger.c
              if (facebookVersion != null) {
                extras.put("facebookVersion", facebookVersion)
              }
              val targetApp = request.m
              if (targetApp != null) {
                extras.put("target_app", targetApp.toString())
              }
              // If building the JSON fails, the event is still logged, just without extras.
              bundle.putString("6_extras", extras.toString())
            } catch (e: JSONException) {
            }
            loginLogger.b.b(bundle, eventName)
          } catch (e: Throwable) {
            T8.a_2.a(e, loginLogger)
          }
        }
      }

      val callbackRegistry = O8.i_2.b
      val requestCode = O8.j_2.Login.a()
      val staticCallback = Y8.Q_2(readLoginManager)
      // Registration is guarded by the registry lock. The first callback stored for this request
      // code is kept and never replaced.
      synchronized(callbackRegistry) {
        val staticCallbacks = O8.i_2.c
        if (!staticCallbacks.containsKey(requestCode)) {
          staticCallbacks.put(requestCode, staticCallback)
        }
      }

      val intent = Intent()
      intent.setClass(w8.N_2.a(), FacebookActivity::class.java)
      intent.action = request.b.toString()
      val requestBundle = Bundle()
      requestBundle.putParcelable("request", request)
      intent.putExtra("com.facebook.LoginFragment:Request", requestBundle)
      // Launches only when FacebookActivity resolves. On a successful launch the block returns and
      // the continuation waits for the login callback.
      if (w8.N_2.a().packageManager.resolveActivity(intent, 0) != null) {
        try {
          O8.j_2.Login.a()
          val launcherHolder = Y8.T_2()
          val launcher = (fragmentAdapter.b as FragmentActivity).activityResultRegistry
            .d("facebook-login", Y8.S_2(), A8.e_2(9, fragmentAdapter, launcherHolder))
          launcherHolder.a = launcher
          launcher.a(intent)
          return@suspendCancellableCoroutine
        } catch (e: ActivityNotFoundException) {
          // handled below as a failed login attempt
        }
      }
      // Reached when the activity does not resolve or its launch throws. The failure is reported,
      // then thrown, which fails the coroutine.
      val exception = w8.F_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
      Y8.U_2.a(fragmentAdapter.b as FragmentActivity, Y8.F_2.ERROR, null, exception, false, request)
      throw exception
    }
    SocialType.MICROSOFT -> {
      val activity = fragment.requireActivity()
      // MicrosoftAuthCallback completes this continuation.
      suspendCancellableCoroutine { continuation ->
        // 2131886085 is the MSAL configuration resource id
        val application = PublicClientApplication.createMultipleAccountPublicClientApplication(
          activity,
          2131886085
        )
        val parameters = AcquireTokenParameters.Builder()
          .startAuthorizationFromActivity(activity)
          .withScopes(MicrosoftAuth.SCOPES)
          .withCallback(MicrosoftAuthCallback(continuation, microsoftAuth))
          .build()
        // Every cached account is removed first, so acquireToken starts with no signed-in account.
        for (account in application.accounts) {
          application.removeAccount(account)
        }
        application.acquireToken(parameters)
      }
    }
  }
}
