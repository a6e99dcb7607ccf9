/*
 * Exercises Program 2's sign-in screen against the local API server, using the launcher and view
 * helpers shared through Program2Test. signIn starts signed out, types into the first two text
 * inputs, and calls the click action of the node tagged btn_primary directly; each test then waits
 * for its own outcome. The tests read results from the server's token table and from
 * PreferenceStore: a good sign-in stores an access token that the server maps to the user, while a
 * refused or failed one stores none.
 */
package signin

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.prefs.PreferenceStore
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.composeNodes
import org.galralix.app.texts
import org.galralix.app.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class SignInTest : Program2Test() {

    /**
     * This is a getter, so every use fetches PreferenceStore from the current Koin context rather
     * than keeping one instance.
     */
    private val preferences get() = GlobalContext.get().get<PreferenceStore>()

    /** Starts signed out: the start opens the sign-in screen; types [username] and [password] and signs in. */
    private fun signIn(username: String, password: String): AppActivity {
        // Written before launch, so the value is already stored when the start picks its first
        // screen.
        preferences.putString("last_whats_new_version", "1.0")
        val activity = launch(signedIn = false)
        val screen = activity.window.decorView
        assertNotNull(activity.shown<SignInFragment>())
        screen.typeInto(0, username)
        screen.typeInto(1, password)
        // Settling between typing and clicking gives the main thread a turn to process the typed
        // text before the click reads it.
        settle()
        screen.composeNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "btn_primary" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        return activity
    }

    private fun AppActivity.showsMessage(id: Int) = window.decorView.texts().contains(getString(id))

    @Test
    fun aUserTheServerHoldsSignsInWithEmailAndPasswordAndReachesTheMainScreen() {
        val activity = signIn("jdoe@example.com", "secret123")
        waitFor { activity.shown<MainFragment>() != null }
        // The stored token must map to jdoe in the server's table, even though the user signed in
        // with the email address.
        assertEquals("jdoe", LocalApiServer.state.tokens[preferences.getString("access_token", "")])
        assertEquals("PASSWORD", preferences.getString("last_sign_in_type", null))
    }

    @Test
    fun anInputWithAtMustBeAnEmailAddressAndAUsernameMayHaveNoSpaceNorBeBlank() {
        val fragment = launch(signedIn = false).shown<SignInFragment>()!!
        // A refused input never starts the request, which shows the progress first.
        for (input in listOf("jdoe@example", "j doe", " ")) {
            fragment.onEvent(SignInRequested(input, "secret123"))
            // The input is the assertion message, so a failure names the input that was let
            // through.
            assertFalse(input, fragment.viewModel.uiState.value.isLoading)
        }
        // A plain username with no @ and no space passes the check and starts the request.
        fragment.onEvent(SignInRequested("jdoe", "secret123"))
        assertTrue(fragment.viewModel.uiState.value.isLoading)
    }

    @Test
    fun aOneCharacterPasswordIsRefusedBeforeAnyRequest() {
        val activity = signIn("jdoe", "x")
        waitFor { activity.showsMessage(R.string.sign_in_password_too_short) }
        // An empty token table shows that no sign-in request reached the server.
        assertTrue(LocalApiServer.state.tokens.isEmpty())
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStoresNoToken() {
        val activity = signIn("jdoe", "wrong password")
        waitFor { activity.showsMessage(R.string.generic_error) }
        // With an empty default, a missing key and an empty stored token both read as "".
        assertEquals("", preferences.getString("access_token", ""))
        assertNotNull(activity.shown<SignInFragment>())
    }

    @Test
    fun withTheStartScreenEnabledASignedOutStartOpensTheMainScreen() {
        preferences.putString("last_whats_new_version", "1.0")
        val activity = launch(signedIn = false)
        GlobalContext.get().get<AppRouter>().navigateToStartScreen(activity.supportFragmentManager, true)
        settle()
        assertNotNull(activity.shown<MainFragment>())
    }
}
