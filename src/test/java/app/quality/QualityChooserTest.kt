/*
 * Tests the video quality chooser opened through AppRouter for one QualityType. A choice, made
 * either by clicking a Compose row or on the view model, logs its own event with the new and old
 * values. It writes only that type's field of the stored video settings and updates
 * videoQualityState. backLeavesTheChooser checks that the chooser's action 1 closes it.
 */
package app.quality

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.analytics.EventPropertyMapper
import app.prefs.PreferenceStore
import app.video.VideoQuality
import com.google.firebase.analytics.FirebaseAnalytics
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class QualityChooserTest : Program2Test() {

    private val events get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
    /**
     * Read on each use, so the tests always see the current stored videoSettings.
     */
    private val store get() = GlobalContext.get().get<PreferenceStore>()

    private fun open(activity: AppActivity, type: QualityType): QualityFragment {
        GlobalContext.get().get<AppRouter>().navigateToVideoQuality(activity.supportFragmentManager, type)
        settle()
        // !! fails if the navigation did not show the chooser.
        return activity.shown<QualityFragment>()!!
    }

    /** Clicks the chooser's row that shows [text]. */
    private fun click(chooser: QualityFragment, text: String) {
        ((chooser.view as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs pending work so the choice's effects are visible to the assertions that follow.
        settle()
    }

    @Test
    fun choosingADownloadQualityLogsTheOldAndNewValuesAndWritesTheSetting() {
        val chooser = open(launch(), QualityType.Download)
        // The row is found by its title string from resources, the same text the chooser displays.
        click(chooser, chooser.getString(VideoQuality.OPTION_360P.titleResId))

        // The choice's event is the last one logged.
        val (name, params) = events.last()
        assertEquals(EventPropertyMapper.sanitizeKey("Profile: Video Download Quality Changed"), name)
        assertEquals("360p", params!!.getString("value"))
        // The old value is "auto", the download quality the test starts from.
        assertEquals("auto", params.getString("old_value"))
        assertEquals(VideoQuality.OPTION_360P, store.videoSettings.videoDownloadQuality)
        // A download choice leaves the streaming quality at AUTO.
        assertEquals(VideoQuality.AUTO, store.videoSettings.videoStreamingQuality)
        assertEquals(VideoQuality.OPTION_360P, chooser.viewModel.videoQualityState.value)

        // The next choice's old value is the one just chosen.
        chooser.viewModel.onQualitySelected(VideoQuality.OPTION_720P)
        assertEquals("360p", events.last().second!!.getString("old_value"))
    }

    @Test
    fun choosingAStreamingQualityLogsItsOwnEventAndLeavesTheDownloadQuality() {
        // A non-default download quality and Wi-Fi flag are set first, so both can be shown to
        // survive a streaming change.
        store.videoSettings = store.videoSettings.copy(wifiDownloadOnly = false, videoDownloadQuality = VideoQuality.OPTION_540P)
        val chooser = open(launch(), QualityType.Streaming)
        // The streaming chooser starts from its own setting, AUTO, not from the 540p download
        // quality.
        assertEquals(VideoQuality.AUTO, chooser.viewModel.videoQualityState.value)
        chooser.viewModel.onQualitySelected(VideoQuality.OPTION_720P)

        assertEquals(EventPropertyMapper.sanitizeKey("Profile: Video Streaming Quality Changed"), events.last().first)
        assertEquals(VideoQuality.OPTION_720P, store.videoSettings.videoStreamingQuality)
        assertEquals(VideoQuality.OPTION_540P, store.videoSettings.videoDownloadQuality)
        assertEquals(false, store.videoSettings.wifiDownloadOnly)
    }

    @Test
    fun backLeavesTheChooser() {
        val activity = launch()
        val chooser = open(activity, QualityType.Download)
        QualityTypeSupplier(chooser, 1).invoke()
        settle()
        assertNull(activity.shown<QualityFragment>())
    }
}
