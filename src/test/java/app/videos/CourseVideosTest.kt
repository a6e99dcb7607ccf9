/*
 * Opens a course's videos tab from the learn tab and checks it against the server's course data.
 * The tab lists the video subsections with counts and sizes, opens the quality chooser and the
 * video player, and its download-all row follows the download table. openVideos switches the
 * bottom navigation to courses, clicks the course, selects the container's second tab and returns
 * the CourseVideosFragment from the container's child fragment manager. download inserts one row
 * into the download table for a video block of the course, and the screen must react to each
 * insert. switchState reads the first toggleable state in the Compose tree, the download-all
 * switch.
 */
package app.videos

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.course.CourseContainerFragment
import app.course.unit.UnitFragment
import app.prefs.PreferenceStore
import app.quality.QualityFragment
import app.video.VideoQuality
import app.youtube.VideoPlayerFragment
import download.db.DownloadDaoImpl
import kotlinx.coroutines.runBlocking
import org.galralix.app.AppActivity
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.composeNodes
import org.galralix.app.texts
import org.galralix.core.module.db.DownloadModelEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class CourseVideosTest : Program2Test() {

    private lateinit var activity: AppActivity

    private fun texts() = activity.window.decorView.texts()

    /** The download-all switch's state. */
    private fun switchState() = activity.window.decorView.composeNodes()
        .firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    /** Clicks [courseName] on the learn tab, then the container's videos tab. */
    private fun openVideos(courseName: String): CourseVideosFragment {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        // Setting selectedItemId switches tabs as a tap on the courses item would; the course
        // names load afterwards, hence the wait.
        activity.shown<MainFragment>()!!.binding.bottomNavView.selectedItemId = R.id.courses
        settle()
        waitFor { texts().contains(courseName) }
        activity.window.decorView.clickText(courseName)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is CourseContainerFragment }
        val container = activity.supportFragmentManager.findFragmentById(R.id.container) as CourseContainerFragment
        // Settling lets the container finish setting up its tabs before tab 1, the videos tab, is
        // selected.
        settle()
        container.binding.tabLayout.getTabAt(1)!!.select()
        waitFor { container.childFragmentManager.findFragmentById(R.id.course_container) is CourseVideosFragment }
        return container.childFragmentManager.findFragmentById(R.id.course_container) as CourseVideosFragment
    }

    /**
     * The row's block id is built from the course and blockId, with type video and the given
     * state; other columns stay empty, zero or null, and runBlocking finishes the insert before
     * the test polls.
     */
    private fun download(blockId: String, state: String) = runBlocking {
        GlobalContext.get().get<DownloadDaoImpl>().insertDownloadModel(listOf(DownloadModelEntity(
            "block-v1:galralix-cs101+type@video+block@$blockId", blockId, 0, "", "", "video", state, null, "", "", "",
        )))
    }

    @Test
    fun aCourseClickReachesTheContainerWhoseVideosTabShowsTheServersVideosWithCountsAndSizes() {
        val videos = openVideos("Introduction to Programming")
        // The tab's view model gets the id of the course that was clicked.
        assertEquals("galralix-cs101", videos.viewModel.courseId)
        waitFor { texts().containsAll(listOf("Getting Started", "Control Flow")) }
        // With nothing downloaded, both videos remain: 12 MB plus 25.5 MB gives the header's 37.5
        // MB, and the switch is off.
        assertTrue(texts().containsAll(listOf("Introduction to Programming", "Download to device", "2 videos left, 37.5 MB",
            "Video download quality", "Auto (recommended)")))
        assertEquals(ToggleableState.Off, switchState())

        // Only the subsections holding videos are listed, each with its videos' count and size.
        activity.window.decorView.clickText("Getting Started")
        // Each section click expands it; Variables and Functions hold no video and stay absent.
        activity.window.decorView.clickText("Control Flow")
        waitFor { texts().containsAll(listOf("Your First Program", "Loops")) }
        assertTrue(texts().containsAll(listOf("1 videos, 12 MB", "1 videos, 25.5 MB")))
        assertFalse(texts().contains("Variables"))
        assertFalse(texts().contains("Functions"))

        // The quality row opens the download quality chooser; a choice there shows in the row.
        activity.window.decorView.clickText("Video download quality")
        // The chooser replaces the course container; choosing High (720p) updates the tab's video
        // settings, and after popping back the row shows the new label.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is QualityFragment }
        waitFor { texts().contains("High (720p)") }
        activity.window.decorView.clickText("High (720p)")
        waitFor { videos.viewModel.videoSettings.value.videoDownloadQuality == VideoQuality.OPTION_720P }
        activity.supportFragmentManager.popBackStack()
        waitFor { texts().contains("High (720p)") && activity.supportFragmentManager.findFragmentById(R.id.container) is CourseContainerFragment }

        // A subsection opens its unit's videos in the video player.
        activity.window.decorView.clickText("Loops")
        // Clicking a subsection opens its unit, whose child fragments come to include the video
        // player.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is UnitFragment }
        val unit = activity.supportFragmentManager.findFragmentById(R.id.container) as UnitFragment
        waitFor { unit.childFragmentManager.fragments.any { it is VideoPlayerFragment } }
    }

    @Test
    fun theDownloadAllRowFollowsTheDownloadTable() {
        val videos = openVideos("Introduction to Programming")
        waitFor { texts().contains("2 videos left, 37.5 MB") }

        // One video downloaded, the other neither downloaded nor queued: the switch stays off.
        download("c11", "DOWNLOADED")
        // With c11 downloaded, one video is left at 37.5 − 12 = 25.5 MB, so c11 is the 12 MB
        // video.
        waitFor { texts().contains("1 videos left, 25.5 MB") }
        assertTrue(texts().contains("Download to device"))
        assertEquals(ToggleableState.Off, switchState())

        // Every video downloaded or queued: downloading, switch on, what is left still counted.
        download("c21", "DOWNLOADING")
        // Downloaded c11 plus queued c21 cover every video, so the header reads downloading and
        // the switch turns on, yet c21 still counts as left.
        waitFor { texts().contains("Downloading to device") }
        assertTrue(texts().contains("1 videos left, 25.5 MB"))
        assertEquals(ToggleableState.On, switchState())

        // All downloaded: the full count and size.
        download("c21", "DOWNLOADED")
        // The second insert for c21 takes effect as its new state: nothing is left, so the header
        // shows the full count and size.
        waitFor { texts().contains("Downloaded to device") }
        assertTrue(texts().contains("2 videos, 37.5 MB"))
        assertEquals(ToggleableState.On, switchState())
        val session = (videos.viewModel.uiState.value as CourseDataState).downloadModelsSize
        // The view model's downloadModelsSize agrees that no video remains.
        assertEquals(0, session.remainingCount)
    }
}
