/*
 * Opens another user's profile screen through the app's router inside a launched activity and
 * checks both results of its server load. A known username fills the view model's uiState with
 * AccountData, and an unknown one fills errorState with the generic error. The helper open pushes
 * a new ProfileFragment and settles before each test starts polling the view model.
 */
package app.screen2

import app.ui5.SnackbarData
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext

class OtherProfileTest : Program2Test() {

    private fun open(username: String): Pair<org.galralix.app.AppActivity, ProfileFragment> {
        val activity = launch()
        val fragment = ProfileFragment.newInstance(username)
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, fragment)
        settle()
        return activity to fragment
    }

    @Test
    fun theUsernamesProfileLoadsFromTheServerAndBackPopsIt() {
        val (activity, fragment) = open("asmith")
        // The load runs asynchronously, so the state is polled until it becomes AccountData
        // instead of being read at once.
        waitFor { fragment.viewModel.uiState.value is AccountData }
        assertEquals("Alex Smith", (fragment.viewModel.uiState.value as AccountData).account.name)

        // Invoking UsernameProvider with index 1 must pop the profile, since no ProfileFragment is
        // shown after the settle.
        UsernameProvider(fragment, 1)()
        settle()
        assertNull(activity.shown<ProfileFragment>())
    }

    @Test
    fun anUnknownUsernameGivesTheErrorMessage() {
        val (activity, fragment) = open("nobody")
        waitFor { fragment.viewModel.errorState.value != null }
        assertEquals(activity.getString(R.string.generic_error), (fragment.viewModel.errorState.value as SnackbarData).message)
    }
}
