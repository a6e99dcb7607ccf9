/*
 * Opens ViewProvider through AppRouter and enables notifications on its view model. It waits until
 * the setting shows as enabled and checks the server's "discussion" push flag. A back press must
 * then remove the screen.
 */
package app.permission2

import localapi.LocalApiServer
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class PushSettingsTest : Program2Test() {

    @Test
    fun theSwitchsNewValueReachesTheServerAndBackLeaves() {
        val activity = launch()
        val fragment = ViewProvider()
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, fragment)
        settle()

        fragment.viewModel.setNotificationsEnabled(true)
        // Waits until the settings state flips to enabled.
        waitFor { fragment.viewModel.settings.value.activityEnabled }
        // !! fails if the server never received a "discussion" value at all.
        assertTrue(LocalApiServer.state.pushEnabled["discussion"]!!)

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        // Null once back has popped the screen.
        assertNull(activity.shown<ViewProvider>())
    }
}
