package auth

import android.accounts.Account
import android.accounts.AccountManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import app.recaptcha.RecaptchaHolder
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.runBlocking
import app.prefs.PreferenceStore
import localapi.LocalApiServer
import org.galralix.app.MainFragment
import signin.SignInFragment
import signin.SocialSignInRequested
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class SocialSignInTest : Program2Test() {

    /** Signs in with [type] from a signed-out start on a device whose account is [email]; the server's user of it is signed in. */
    private fun signInWith(type: SignInType, email: String, accountType: String): String? {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        val activity = launch(signedIn = false)
        AccountManager.get(activity).addAccountExplicitly(Account(email, accountType), null, null)
        // A device whose platform has no credential service: the credential library asks its provider.
        Shadow.extract<ShadowContextImpl>(activity.baseContext).removeSystemService("credential")

        activity.shown<SignInFragment>()!!.onEvent(SocialSignInRequested(type))

        waitFor { activity.shown<MainFragment>() != null }
        assertEquals(type.name, GlobalContext.get().get<PreferenceStore>().getString("last_sign_in_type", null))
        return LocalApiServer.state.tokens[GlobalContext.get().get<PreferenceStore>().getString("access_token", "")]
    }

    @Test
    fun aGoogleSignInTradesTheAccountsTokenForTheServersSessionOfItsUser() {
        assertEquals("asmith", signInWith(SignInType.GOOGLE, "asmith@example.com", "com.google"))
    }

    @Test
    fun aFacebookSignInTradesItsTokenForTheServersSessionOfItsUser() {
        assertEquals("jdoe", signInWith(SignInType.FACEBOOK, "jdoe@example.com", "com.facebook.auth.login"))
    }

    @Test
    fun recaptchaTokenIsEmptyWhenTheClientFails() {
        val holder = GlobalContext.get().get<RecaptchaHolder>()
        assertTrue(runBlocking { holder.execute(RecaptchaAction.SIGNUP) }.isNotEmpty())

        val failing = RecaptchaHolder(object : RecaptchaClient {
            override suspend fun execute(action: RecaptchaAction, timeout: Long) = Result.failure<String>(Exception("timed out"))
        })
        assertEquals("", runBlocking { failing.execute(RecaptchaAction.SIGNUP) })
    }
}
