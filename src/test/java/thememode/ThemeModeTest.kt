package thememode

import android.app.UiModeManager
import app.video.ThemeMode
import com.google.firebase.analytics.FirebaseAnalytics
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens ThemeModeFragment through AppRouter and selects dark mode twice. The first selection must
 * set the UiModeManager night mode, store DARK under app_theme_mode, and log an event with the
 * previous and new modes, read from the last entry in FirebaseAnalytics' events list. The second,
 * identical selection must change nothing, which the test checks through an unchanged event count.
 */
class ThemeModeTest : Program2Test() {

    @Test
    fun aNewModeIsAppliedStoredAndLoggedAndTheSameModeChangesNothing() {
        val activity = launch()
        val fragment = ThemeModeFragment()
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, fragment)
        settle()
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events

        fragment.onModeSelected(activity, ThemeMode.DARK)
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(activity.getSystemService(UiModeManager::class.java)).applicationNightMode)
        assertEquals("DARK", fragment.viewModelLazy.value.preferences.getString("app_theme_mode", null))
        val params = events.last().second!!
        assertEquals("system", params.getString("previous_mode"))
        assertEquals("dark", params.getString("new_mode"))

        val logged = events.size
        fragment.onModeSelected(activity, ThemeMode.DARK)
        assertEquals(logged, events.size)
    }
}
