/*
 * Drives the what's-new screen that a fresh launch shows and checks both ways off it. Finishing
 * stores the version under last_whats_new_version. Closing only logs an analytics event with the
 * viewed page and the page count, and leaves that preference unset. Both ways end on the main
 * screen, with the what's-new fragment gone after the done action.
 */
package app.whatsnew

import app.prefs.PreferenceStore
import com.google.firebase.analytics.FirebaseAnalytics
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class WhatsNewTest : Program2Test() {

    /**
     * A getter, so each read looks the store up in the Koin context that the running test started,
     * not one captured earlier.
     */
    private val preferences get() = GlobalContext.get().get<PreferenceStore>()

    @Test
    fun doneOnTheLastPageStoresTheVersionAndShowsTheMainScreen() {
        val activity = launch()
        val fragment = activity.shown<WhatsNewFragment>()!!
        // The launch's what's-new data holds three pages, and that count is what the close event
        // reports as total_screens further down.
        assertEquals(3, fragment.viewModel.uiState.value.data!!.items.size)

        WhatsNewAction(fragment, 1)()
        settle()

        assertEquals("1.0", preferences.getString("last_whats_new_version", null))
        assertNotNull(activity.shown<MainFragment>())
        assertNull(activity.shown<WhatsNewFragment>())
    }

    @Test
    fun closeLogsThePageAndShowsTheMainScreenWithoutMarkingWhatsNewSeen() {
        val activity = launch()
        val fragment = activity.shown<WhatsNewFragment>()!!

        // Closing from page 1 is logged with currently_viewed 1 and total_screens 3, while the
        // version preference stays null.
        fragment.viewModel.onCloseClick(1, fragment.parentFragmentManager)
        settle()

        val params = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.last().second!!
        assertEquals(1L, params.getLong("currently_viewed"))
        assertEquals(3L, params.getLong("total_screens"))
        assertNull(preferences.getString("last_whats_new_version", null))
        assertNotNull(activity.shown<MainFragment>())
    }
}
