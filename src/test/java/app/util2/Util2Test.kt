/*
 * Checks three small helpers under Robolectric: the SHA-1 digest string, language filtering and
 * the feedback mail intent.
 */
package app.util2

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Util2Test {
    @Test
    fun sha1GivesLowercaseHex() {
        // The digest comes back as 40 lowercase hex digits.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", Sha1Util.sha1("abc"))
    }

    @Test
    fun filterLanguagesDropsExcludedAndUnknownCodes() {
        // Of three codes only fr is kept: ru is excluded and zz is unknown.
        assertEquals(listOf("fr"), LocaleUtil.filterLanguages(listOf("ru", "fr", "zz")).map { it.code })
    }

    @Test
    fun sendFeedbackOpensMailChooserWithDeviceLines() {
        val app = RuntimeEnvironment.getApplication()
        EmailUtil.sendFeedback(app, "help@example.org", feedback = "Hi", userInfo = "u1")
        // sendFeedback starts a chooser, and the mail itself is the chooser's wrapped intent.
        val chooser = shadowOf(app).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:", mail.data.toString())
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body starts with the feedback, a blank line and the OS version line, and carries the
        // user info on a line of its own.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Hi\n\nOS version: "))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("\nUser: u1\n"))
    }
}
