/*
 * Runs the restore-password screen end to end. submit clears the recorded analytics events, opens
 * RestorePasswordFragment through AppRouter, types the email into the first field and taps submit.
 * Each test then waits for the resulting text and reads the success value of the last "Reset
 * Password: Success" event. That value is 1 for a known user and 0 for an unknown or malformed
 * address.
 */
package app.login2

import android.view.View
import app.analytics.EventPropertyMapper
import com.google.firebase.analytics.FirebaseAnalytics
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.texts
import org.galralix.app.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class ForgotPasswordTest : Program2Test() {

    /**
     * A getter, so each use reads the events list recorded for the current application.
     */
    private val events get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events

    /** Opens the screen, types [email] and submits it. */
    private fun submit(email: String): Pair<AppActivity, View> {
        // Cleared first so that lastResetSuccess and the any() checks see only the events from
        // this submission.
        events.clear()
        val activity = launch()
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, RestorePasswordFragment())
        settle()
        val view = activity.shown<RestorePasswordFragment>()!!.requireView()
        // Index 0 targets the screen's first text field.
        view.typeInto(0, email)
        settle()
        view.clickText(activity.getString(R.string.forgot_password_submit))
        return activity to view
    }

    /** The "success" of the last RESET_PASSWORD_SUCCESS event: 1 or 0. */
    private fun lastResetSuccess(): Long =
        events.last { it.first == EventPropertyMapper.sanitizeKey("Reset Password: Success") }.second!!.getLong("success")

    @Test
    fun anEmailOfAKnownUserLeadsToTheCheckYourEmailConfirmation() {
        val (activity, view) = submit("jdoe@example.com")
        // The body is formatted with the submitted address, so it matches only if the screen
        // echoes that exact address.
        val body = activity.getString(R.string.forgot_password_check_email_body, "jdoe@example.com")
        waitFor { body in view.texts() }
        assertTrue(activity.getString(R.string.forgot_password_check_email_title) in view.texts())
        assertTrue(events.any { it.first == EventPropertyMapper.sanitizeKey("Reset Password: Clicked") })
        assertEquals(1L, lastResetSuccess())

        // Back leaves the screen.
        view.clickText(activity.getString(R.string.forgot_password_back))
        settle()
        // The back button must remove the fragment, not just change its content.
        assertTrue(activity.shown<RestorePasswordFragment>() == null)
    }

    @Test
    fun anUnknownEmailShowsTheErrorAndKeepsTheForm() {
        val (activity, view) = submit("nobody@example.com")
        waitFor { activity.getString(R.string.generic_error) in view.texts() }
        // The submit label is still shown, so the form stays in place after the error.
        assertTrue(activity.getString(R.string.forgot_password_submit) in view.texts())
        assertEquals(0L, lastResetSuccess())
    }

    @Test
    fun anInvalidEmailIsRefusedBeforeAnyRequest() {
        val (activity, view) = submit("not-an-email")
        waitFor { activity.getString(R.string.forgot_password_invalid_email) in view.texts() }
        // A malformed address must not produce the generic request error, yet it still logs a
        // success value of 0.
        assertFalse(activity.getString(R.string.generic_error) in view.texts())
        assertEquals(0L, lastResetSuccess())
    }
}
