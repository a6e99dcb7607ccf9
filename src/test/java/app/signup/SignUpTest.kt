/*
 * Registers users through the sign-up screen against the local API server and checks what reaches
 * the server's state and the stored access token. openSignUp launches signed out, follows the
 * sign-in screen's register link and waits for the form. register then types into the sign-up
 * fragment's fields by index, skipping empty values, and taps the create-account button. The
 * failure tests expect the server's accounts to stay exactly jdoe and asmith.
 */
package app.signup

import app.auth.AuthRepository
import app.prefs.PreferenceStore
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.texts
import org.galralix.app.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import signup.SignUpFragment

class SignUpTest : Program2Test() {

    private val preferences get() = GlobalContext.get().get<PreferenceStore>()

    /** Starts signed out and opens the sign-up screen with the sign-in screen's register link; waits for the form. */
    private fun openSignUp(): AppActivity {
        preferences.putString("last_whats_new_version", "1.0")
        val activity = launch(signedIn = false)
        activity.window.decorView.clickText(activity.getString(R.string.sign_in_register))
        waitFor { activity.window.decorView.texts().contains("Public username") }
        return activity
    }

    /** Fills the required fields (e-mail, name, username, password, in the server's order) and submits. */
    private fun AppActivity.register(email: String, name: String, username: String, password: String) {
        // The sign-in screen stays below, with its own fields: only the sign-up screen's count.
        val screen = shown<SignUpFragment>()!!.requireView()
        // An empty value leaves its field untouched, while i still advances, so each later value
        // lands on its own field.
        listOf(email, name, username, password).forEachIndexed { i, text -> if (text.isNotEmpty()) screen.typeInto(i, text) }
        settle()
        screen.clickText(getString(R.string.sign_up_create_account))
        settle()
    }

    @Test
    fun aNewUserRegistersIsSignedInReachesTheMainScreenAndCanSignInAgain() {
        val activity = openSignUp()
        activity.register("newbie@example.com", "New Bie", "newbie", "s3cret!")
        waitFor { activity.shown<MainFragment>() != null }
        // The stored token must map to the new username in the server's token table, showing the
        // app signed in as the new account.
        assertEquals("newbie", LocalApiServer.state.tokens[preferences.getString("access_token", "")])
        assertEquals("newbie@example.com", LocalApiServer.state.accounts["newbie"]!!.get("email").asString)
        // Logging in again with the same e-mail and password stores a token that again maps to
        // newbie.
        runBlocking { GlobalContext.get().get<AuthRepository>().login("newbie@example.com", "s3cret!") }
        assertEquals("newbie", LocalApiServer.state.tokens[preferences.getString("access_token", "")])
    }

    @Test
    fun anEmptyRequiredFieldShowsItsErrorAndSendsNothing() {
        val activity = openSignUp()
        activity.register("newbie@example.com", "New Bie", "", "s3cret!")
        // Exactly one field-required error shows, for the single empty field, and the button is
        // not left loading.
        assertEquals(listOf(activity.getString(R.string.sign_up_field_required)), activity.window.decorView.texts().filter { it == activity.getString(R.string.sign_up_field_required) })
        val fragment = activity.shown<SignUpFragment>()!!
        assertFalse(fragment.viewModel.uiState.value.isButtonLoading)
        // The server's account set is unchanged, so no sign-up request reached it.
        assertEquals(setOf("jdoe", "asmith"), LocalApiServer.state.accounts.keys)
    }

    @Test
    fun aTakenUsernameIsRefusedWithTheServersMessage() {
        val activity = openSignUp()
        activity.register("other@example.com", "Other", "jdoe", "s3cret!")
        // The server's refusal text is shown as sent; the screen stays, no account is added and
        // the token stays empty.
        waitFor { activity.window.decorView.texts().contains("An account with the username jdoe already exists.") }
        assertNotNull(activity.shown<SignUpFragment>())
        assertEquals(setOf("jdoe", "asmith"), LocalApiServer.state.accounts.keys)
        assertEquals("", preferences.getString("access_token", ""))
    }
}
