/*
 * Runs the Google, Facebook and Microsoft sign-in buttons end to end against the local API server,
 * and checks the reCAPTCHA holder's fallback. signInWith launches signed out, adds a device
 * account of the provider's type and removes the platform credential service. It then taps the
 * button and waits for the main screen. Afterwards it checks the stored sign-in type and maps the
 * stored access token to the server's user through the server's token table. The Google case first
 * needs installPlayServices.
 */
package auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import app.recaptcha.RecaptchaHolder
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.runBlocking
import app.prefs.PreferenceStore
import localapi.LocalApiServer
import org.galralix.app.MainFragment
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class SocialSignInTest : Program2Test() {

    /**
     * Signs in with [type] from a signed-out start on a device whose account is [email], by the provider's [button]
     * on the sign-in screen; the server's user of it is signed in.
     */
    private fun signInWith(type: SignInType, email: String, accountType: String, button: Int): String? {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        val activity = launch(signedIn = false)
        // The account is added with no password and no user data, so only its name and type count.
        AccountManager.get(activity).addAccountExplicitly(Account(email, accountType), null, null)
        // A device whose platform has no credential service: the credential library asks its provider.
        Shadow.extract<ShadowContextImpl>(activity.baseContext).removeSystemService("credential")

        settle()
        activity.window.decorView.clickText(activity.getString(button))

        waitFor { activity.shown<MainFragment>() != null }
        assertEquals(type.name, GlobalContext.get().get<PreferenceStore>().getString("last_sign_in_type", null))
        // The token table lookup gives null when the stored token is unknown to the server.
        return LocalApiServer.state.tokens[GlobalContext.get().get<PreferenceStore>().getString("access_token", "")]
    }

    /** Puts Play services and the Play Store on the device as a phone holds them: signed with Google's certificate, the one the library checks. */
    private fun installPlayServices() {
        // Reads the library's static certificate array by reflection and takes the bytes of its
        // first entry, then installs both packages signed with those bytes.
        val certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val certificate = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(certificates[0]) as ByteArray
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = name
                // GOOGLE_PLAY_SERVICES_VERSION_CODE is the version the client library requires, so
                // the installed package passes the availability check.
                versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
                signatures = arrayOf(Signature(certificate))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }

    @Test
    fun aGoogleSignInTradesTheAccountsTokenForTheServersSessionOfItsUser() {
        installPlayServices()
        assertEquals("asmith", signInWith(SignInType.GOOGLE, "asmith@example.com", "com.google", R.string.sign_in_with_google))
    }

    @Test
    fun aFacebookSignInTradesItsTokenForTheServersSessionOfItsUser() {
        assertEquals("jdoe", signInWith(SignInType.FACEBOOK, "jdoe@example.com", "com.facebook.auth.login", R.string.sign_in_with_facebook))
    }

    @Test
    fun aMicrosoftSignInTradesItsTokenForTheServersSessionOfItsUser() {
        assertEquals("jdoe", signInWith(SignInType.MICROSOFT, "jdoe@example.com", "com.microsoft.workaccount", R.string.sign_in_with_microsoft))
    }

    @Test
    fun recaptchaTokenIsEmptyWhenTheClientFails() {
        val holder = GlobalContext.get().get<RecaptchaHolder>()
        // The holder from the Koin graph returns a non-empty token.
        assertTrue(runBlocking { holder.execute(RecaptchaAction.SIGNUP) }.isNotEmpty())

        // A client whose execute always fails: the holder must then return the empty string
        // instead of throwing.
        val failing = RecaptchaHolder(object : RecaptchaClient {
            override suspend fun execute(action: RecaptchaAction, timeout: Long) = Result.failure<String>(Exception("timed out"))
        })
        assertEquals("", runBlocking { failing.execute(RecaptchaAction.SIGNUP) })
    }
}
