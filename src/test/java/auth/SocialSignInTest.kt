package auth

import android.accounts.Account
import android.accounts.AccountManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import app.recaptcha.RecaptchaHolder
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.runBlocking
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import social.SocialLoginManager

class SocialSignInTest : Program2Test() {

    @Test
    fun googleSignInHandsBackTheAccountsToken() {
        val activity = launch()
        AccountManager.get(activity).addAccountExplicitly(Account("ada@example.org", "com.google"), null, null)
        val fragment = activity.supportFragmentManager.fragments.first()
        // A device whose platform has no credential service: the credential library asks its provider.
        Shadow.extract<ShadowContextImpl>(activity.baseContext).removeSystemService("credential")

        val credential = runBlocking { GlobalContext.get().get<SocialLoginManager>().login(fragment, SignInType.GOOGLE) }

        assertEquals("ada@example.org", credential.email)
        assertEquals(SignInType.GOOGLE, credential.type)
        assertTrue(credential.token.isNotEmpty())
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
