package app.permission2

import android.os.Looper
import localapi.LocalApiServer
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

class PushSettingsTest : Program2Test() {

    @Test
    fun theSwitchsNewValueReachesTheServerAndBackLeaves() {
        val activity = launch()
        val fragment = ViewProvider()
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, fragment)
        shadowOf(Looper.getMainLooper()).idle()

        fragment.viewModel.setNotificationsEnabled(true)
        waitFor { fragment.viewModel.settings.value.activityEnabled }
        assertTrue(LocalApiServer.state.pushEnabled["discussion"]!!)

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.shown<ViewProvider>())
    }
}
