/*
 * Exercises downloads through a course downloads fragment added by hand, the course videos tab and
 * the course outline, plus the download queue. It runs against the local API server and a
 * WorkManager that runs work synchronously. Results are read from the download DAO's rows, mapped
 * from block id to downloaded state, and from the files in the external cache folder
 * Course_videos. The Wi-Fi rule is tested by acting first without Wi-Fi, where a message appears
 * and no row is written. The test then connects a shadow Wi-Fi network and acts again.
 */
package app.downloads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.course.CourseContainerTab
import app.prefs.PreferenceStore
import app.utils.toFileSize
import app.videos.CourseVideosFragment
import course.flow.CourseFlowHolder
import course.outline.ui.CourseOutlineFragment
import download.db.DownloadDaoImpl
import android.os.Looper
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notifier.DownloadProgressChanged
import org.galralix.app.AppActivity
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.composeNodes
import org.galralix.app.texts
import org.galralix.core.module.db.DownloadModelEntity
import org.galralix.course.settings.download.DownloadQueueFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The course's downloads screen, the course videos' download actions and the download queue. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class DownloadScreensTest : Program2Test() {

    /**
     * Block ids of the two course videos, which the rows() maps are compared against.
     */
    private val c11 = "block-v1:galralix-cs101+type@video+block@c11"
    private val c21 = "block-v1:galralix-cs101+type@video+block@c21"
    private lateinit var activity: AppActivity

    /**
     * Runs before each test so that work the app enqueues runs at once on the calling thread.
     */
    @Before
    fun workManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
    )

    private fun texts() = activity.window.decorView.texts()
    private fun dao() = GlobalContext.get().get<DownloadDaoImpl>()
    /**
     * Takes the DAO flow's first emission as the current table and maps each id to its state.
     */
    private fun rows() = runBlocking { dao().readAllData().first().associate { it.id to it.downloadedState } }
    private fun folder() = File(RuntimeEnvironment.getApplication().externalCacheDir, "Course_videos")

    @Test
    fun aTappedBlockIsDownloadedIntoTheSaveFolderAndATapAgainRemovesIt() {
        // Opened directly (nothing in the build opens it), over the main screen.
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        waitFor { activity.shown<MainFragment>() != null }
        // commitNow places the fragment before the wait starts.
        activity.supportFragmentManager.beginTransaction().add(R.id.container, DownloadsFragment.newInstance("galralix-cs101")).commitNow()
        waitFor { texts().containsAll(listOf("Getting Started", "Control Flow")) }
        activity.window.decorView.clickText("Getting Started")
        // Both the stored row and the screen label must reach the downloaded state.
        waitFor { rows()[c11] == "DOWNLOADED" && texts().contains("Downloaded to device") }
        val file = File(runBlocking { dao().readAllData().first() }.single().path)
        assertEquals(folder(), file.parentFile)
        // The file must hold the served video's full byte length.
        assertEquals(12582912L, file.length())

        // A second tap removes both the row and the file.
        activity.window.decorView.clickText("Getting Started")
        waitFor { rows().isEmpty() }
        assertFalse(file.exists())
    }

    /** The device is on Wi-Fi from now on. */
    private fun connectWifi() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
        )
    }

    @Test
    fun downloadAllWaitsForWifiThenDownloadsAndASubsectionsVideosAreDeleted() {
        activity = openCourseTab<CourseVideosFragment>("Introduction to Programming", CourseContainerTab.VIDEOS).first
        // The videos tab is a child of the course container, so it is searched among the activity
        // fragments' child fragments.
        val videos = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CourseVideosFragment>().single()
        // 37.5 MB is the total of both videos still to download.
        waitFor { texts().contains("2 videos left, 37.5 MB") }
        // Looked up afresh on each call, so every click reaches the current node.
        val switch = { activity.window.decorView.composeNodes().first { SemanticsProperties.ToggleableState in it.config } }

        // Wi-Fi only (the default) and no Wi-Fi: nothing is queued.
        assertTrue(GlobalContext.get().get<PreferenceStore>().videoSettings.wifiDownloadOnly)
        // Invoking the node's click action turns the switch on without touch input.
        switch().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { texts().contains("Download videos only when connected to Wi-Fi") }
        assertTrue(rows().isEmpty())
        // The message goes once its time is up (a snackbar left showing would hold Compose's frames in the tests after).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        connectWifi()
        switch().config[SemanticsActions.OnClick].action!!.invoke()
        // With Wi-Fi both rows are downloaded, and the summary changes from videos left to the
        // downloaded total.
        waitFor { rows() == mapOf(c11 to "DOWNLOADED", c21 to "DOWNLOADED") && texts().contains("2 videos, 37.5 MB") }

        // The first subsection's download button, once all is downloaded, deletes its video.
        val sub = videos.viewModel.downloadModelsByBlock.entries.first { e -> e.value.any { it.id == c11 } }.key
        val block = (videos.viewModel.uiState.value as app.videos.CourseDataState).courseSubSections.values.flatten().first { it.id == sub }
        val path = runBlocking { dao().readAllDataByIds(listOf(c11)).first() }.single().path
        videos.viewModel.onDownloadClick(activity, activity.supportFragmentManager, block)
        // After c11 is deleted, one video of 12 MB is left to download out of the 37.5 MB, while
        // c21 stays downloaded.
        waitFor { rows() == mapOf(c21 to "DOWNLOADED") && texts().contains("1 videos left, 12 MB") }
        assertFalse(File(path).exists())
        // The rows' animations (switch, progress bar) run out before the next test.
        repeat(30) { settle() }
    }

    @Test
    fun theOutlinesDownloadIconWaitsForWifiThenDownloadsTheSubsectionsVideos() {
        activity = openCourseTab<CourseOutlineFragment>("Introduction to Programming", CourseContainerTab.HOME).first
        waitFor { texts().contains("Getting Started") }
        activity.window.decorView.clickText("Getting Started")
        waitFor { texts().contains("Your First Program") }
        // The icon is the clickable sibling of the text node holding the subsection's title, found
        // through its parent and looked up on each call.
        val icon = { activity.window.decorView.composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Your First Program" } }
            .parent!!.children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke() }
        icon()
        waitFor { texts().contains("Download videos only when connected to Wi-Fi") }
        assertTrue(rows().isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        connectWifi()
        icon()
        // Only the subsection's video c11 is downloaded, not c21.
        waitFor { rows() == mapOf(c11 to "DOWNLOADED") }
        val file = File(runBlocking { dao().readAllData().first() }.single().path)
        assertEquals(folder(), file.parentFile)
        assertEquals(12582912L, file.length())
    }

    @Test
    fun theQueueShowsTheProgressOfTheVideoComingIn() {
        activity = openCourseTab<CourseVideosFragment>("Introduction to Programming", CourseContainerTab.VIDEOS).first
        runBlocking {
            // A row already in the DOWNLOADING state is inserted directly, so the queue has an
            // entry to show.
            dao().insertDownloadModel(listOf(DownloadModelEntity(c21, "Loops", 12582912, "", "", "video", "DOWNLOADING", null, "", "", "")))
        }
        waitFor { texts().contains("2 videos left, 37.5 MB") }
        // Download to device opens the download queue in the main container.
        activity.window.decorView.clickText("Download to device")
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is DownloadQueueFragment }
        waitFor { texts().contains("Loops") }
        // Told from another thread, as the worker does: the screen's collector takes it on the main thread.
        val told = GlobalScope.launch(Dispatchers.IO) { GlobalContext.get().get<CourseFlowHolder>().events.emit(DownloadProgressChanged(c21, 6291456, 12582912)) }
        // 6291456 is half of 12582912, so the row shows half the size over the total, both
        // formatted by the app's own toFileSize.
        waitFor { told.isCompleted && texts().contains("${6291456L.toFileSize()} / ${12582912L.toFileSize()}") }
    }
}
