/*
 * Checks that, once ManageAccountFragment has loaded the account, the delete action opens the
 * delete-account screen.
 */
package account

import app.account.ComposeFragment
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext

class ManageAccountTest : Program2Test() {

    @Test
    fun theLoadedAccountsDeleteClickOpensTheDeleteAccountScreen() {
        val activity = launch()
        val fragment = ManageAccountFragment()
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, fragment)
        // Waiting for the username "jdoe" makes the action run against loaded state rather than
        // the initial empty one.
        waitFor { fragment.viewModel.uiState.value?.account?.username == "jdoe" }

        fragment.onAction(AccountDeleteClicked)
        // settle lets the navigation finish before the shown screen is checked.
        settle()
        assertNotNull(activity.shown<ComposeFragment>())
    }
}
