/*
 * Exercises the video settings Compose screen. Tapping the Wi-Fi switch must change the view
 * model's VideoSettings, log one analytics event and persist to the preference store. Three rows
 * must open the streaming or download quality chooser or leave the screen. Each test launches the
 * activity and pushes a fresh ComposeFragment with open, and reads state through settings, which
 * casts the view model's state to VideoSettings. The Compose tree is reached through the view's
 * first child as a RootForTest, so semantics actions run directly without touch events.
 */
package app.screens

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.analytics.EventPropertyMapper
import app.prefs.PreferenceStore
import app.quality.QualityFragment
import app.video.VideoQuality
import app.video.VideoSettings
import com.google.firebase.analytics.FirebaseAnalytics
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class VideoSettingsTest : Program2Test() {

    private fun open(activity: AppActivity): ComposeFragment {
        val fragment = ComposeFragment()
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, fragment)
        settle()
        return fragment
    }

    private fun settings(fragment: ComposeFragment) = fragment.viewModel.state.value as VideoSettings

    /** The screen's element with the test tag [tag]. */
    private fun node(fragment: ComposeFragment, tag: String) = ((fragment.view as ComposeView).getChildAt(0) as RootForTest)
        .semanticsOwner.getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    @Test
    fun theWifiSwitchTurnedOffIsLoggedAndReadBackOffAfterARestart() {
        // The events list is fetched before launch, so it collects every event logged during the
        // test; the switch's event is the last one.
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        val activity = launch()
        val fragment = open(activity)
        // The switch starts on, so a single tap is enough to see it turn off.
        assertTrue(settings(fragment).wifiDownloadOnly)

        // The switch is found by its test tag, and its OnClick semantics action is invoked
        // directly.
        node(fragment, "btn_wifi_only").config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertFalse(settings(fragment).wifiDownloadOnly)
        val (name, params) = events.last()
        // The expected name goes through sanitizeKey so the comparison matches the key as the
        // mapper rewrites it; the off state is logged as the long 0 under action.
        assertEquals(EventPropertyMapper.sanitizeKey("Profile: Wifi Toggle"), name)
        assertEquals(0L, params!!.getLong("action"))

        // A new store reads what was written, and a new screen's view model starts from it.
        assertFalse(PreferenceStore(RuntimeEnvironment.getApplication()).videoSettings.wifiDownloadOnly)
        // Popping and opening again gives a new fragment and view model, so the last check passes
        // only if the initial state is read back from storage.
        activity.supportFragmentManager.popBackStack()
        settle()
        assertFalse(settings(open(activity)).wifiDownloadOnly)
    }

    @Test
    fun theQualityRowsOpenTheirChoosersAndBackLeaves() {
        val activity = launch()
        val fragment = open(activity)
        // Index 1 opens the download chooser, index 0 the streaming chooser and index 2 leaves the
        // screen, as the asserts that follow each call show.
        FragmentAction(fragment, 1)()
        settle()
        val chooser = activity.shown<QualityFragment>()!!
        assertEquals("Download", chooser.viewModel.qualityType)
        // A choice there shows in this screen's rows at once.
        chooser.viewModel.onQualitySelected(VideoQuality.OPTION_360P)
        // The chosen quality reaches this screen's state asynchronously, hence the poll instead of
        // a direct read.
        waitFor { settings(fragment).videoDownloadQuality == VideoQuality.OPTION_360P }
        activity.supportFragmentManager.popBackStack()
        settle()

        FragmentAction(fragment, 0)()
        settle()
        assertEquals("Streaming", activity.shown<QualityFragment>()!!.viewModel.qualityType)
        activity.supportFragmentManager.popBackStack()
        settle()

        FragmentAction(fragment, 2)()
        settle()
        // After index 2 no ComposeFragment is shown, so that action pops this screen.
        assertNull(activity.shown<ComposeFragment>())
    }
}
