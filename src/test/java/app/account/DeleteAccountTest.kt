/*
 * Drives DeleteProfileViewModel.onDeleteClick against the local API server with three passwords.
 * Each test checks deleteResult, the text on screen and whether the "jdoe" account still exists.
 * Every test opens a fresh ComposeFragment through open().
 */
package app.account

import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import signin.SignInFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

class DeleteAccountTest : Program2Test() {

    /**
     * Launches the activity, navigates to ComposeFragment and settles so the fragment's view model
     * exists, then returns both.
     */
    private fun open(): Pair<AppActivity, DeleteProfileViewModel> {
        val activity = launch()
        val fragment = ComposeFragment()
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, fragment)
        settle()
        return activity to fragment.getViewModel()
    }

    @Test
    fun aOneCharacterPasswordShowsTheErrorStateAndDeletesNothing() {
        val (activity, viewModel) = open()
        // A one-character password is rejected before any delete. The account still being on the
        // server shows nothing was removed.
        viewModel.onDeleteClick("x")
        assertEquals(Error(activity.getString(R.string.delete_account_name_error_message)), viewModel.deleteResult.value)
        waitFor { activity.window.decorView.texts().contains(activity.getString(R.string.delete_account_name_error_message)) }
        assertNotNull(LocalApiServer.state.accounts["jdoe"])
    }

    @Test
    fun aRefusedDeleteLeavesTheAccountAndReturnsToIdleWithAMessage() {
        val (activity, viewModel) = open()
        viewModel.onDeleteClick("wrong password")
        waitFor { activity.window.decorView.texts().contains(activity.getString(R.string.api_error)) }
        // A refused delete sets the state back to Idle rather than Error, while the API error text
        // is still shown on screen.
        assertEquals(DeleteState.Idle.INSTANCE, viewModel.deleteResult.value)
        assertNotNull(LocalApiServer.state.accounts["jdoe"])
    }

    @Test
    fun theRightPasswordDeletesTheAccountSignsOutAndOpensTheSignInScreen() {
        val (activity, viewModel) = open()
        viewModel.onDeleteClick("secret123")
        // Success is detected by the sign-in screen appearing. After that, both the account and
        // the stored access token must be gone.
        waitFor { activity.shown<SignInFragment>() != null }
        assertNull(LocalApiServer.state.accounts["jdoe"])
        assertNull(GlobalContext.get().get<app.prefs.PreferenceStore>().getString("access_token", null))
    }
}
