/*
 * Tests the download layer below the screens: the DAO's insert, update and removal calls,
 * FileDownloader writing a URL to a file and cancelling, and the worker that picks up WAITING
 * rows. Every row comes from row(), which gives it the video's size and an id-named file in the
 * external cache. The local server serves the video at a fixed address, and a download from
 * none.mp4 there fails.
 */
package app.downloads

import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import download.db.DownloadDaoImpl
import downloader.FileDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.galralix.app.Program2Test
import org.galralix.core.module.db.DownloadModelEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/** The download table, one file's download and the download worker. */
class DownloadWorkTest : Program2Test() {

    private val video = "http://127.0.0.1:8080/media/galralix-cs101/c11.mp4"
    private val videoSize = 12582912L

    @Before
    fun workManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
        RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
    )

    private fun dao() = GlobalContext.get().get<DownloadDaoImpl>()

    private fun row(id: String, url: String, state: String = "WAITING") = DownloadModelEntity(
        id, id, videoSize, File(RuntimeEnvironment.getApplication().externalCacheDir, "$id.mp4").path, url, "video", state, null, "", "", "",
    )

    private fun stored(id: String) = runBlocking { dao().readAllDataByIds(listOf(id)).first().singleOrNull() }

    @Test
    fun tableKeepsWritesAndRemovals() = runBlocking {
        launch()
        dao().insertDownloadModel(listOf(row("a", video), row("b", video, "DOWNLOADED")))
        dao().updateDownloadModel(row("a", video, "NOT_DOWNLOADED"))
        dao().removeDownloadModel("b")
        assertEquals(listOf("a" to "NOT_DOWNLOADED"), dao().readAllData().first().map { it.id to it.downloadedState })
        dao().removeAllDownloadModels(listOf("a"))
        assertEquals(emptyList<DownloadModelEntity>(), dao().readAllData().first())
    }

    @Test
    fun fileIsWrittenWholeAndACancelLeavesNoPartialFile() = runBlocking {
        launch()
        val path = row("c11", video).path
        assertTrue(FileDownloader().downloadToFile(video, path))
        assertEquals(videoSize, File(path).length())

        val downloader = FileDownloader()
        val download = async(Dispatchers.IO) { downloader.downloadToFile(video, path) }
        // Busy-waits until the downloader has opened its stream and some bytes are on disk, so the
        // cancel lands mid-download.
        while (downloader.outputStream == null || File(path).length() == 0L) Thread.sleep(1)
        downloader.cancelDownloading()
        // A cancelled download returns false and leaves no partial file behind.
        assertFalse(download.await())
        assertFalse(File(path).exists())
    }

    @Test
    fun aCancelAfterADownloadThatRecordedNoPathKeepsTheEarlierFile() = runBlocking {
        launch()
        val path = row("c11", video).path
        val downloader = FileDownloader()
        assertTrue(downloader.downloadToFile(video, path))
        // The second download fails, and the cancel that follows must not touch the first
        // download's file, which keeps its full size.
        assertFalse(downloader.downloadToFile("http://127.0.0.1:8080/media/none.mp4", row("gone", video).path))
        downloader.cancelDownloading()
        assertEquals(videoSize, File(path).length())
    }

    @Test
    fun workerWorksOffWaitingRowsAndStoresAFailure() = runBlocking {
        launch()
        // The test makes no enqueue call: inserting WAITING rows is what leads the worker to
        // download them.
        dao().insertDownloadModel(listOf(row("c11", video), row("gone", "http://127.0.0.1:8080/media/none.mp4")))
        waitFor { stored("c11")?.downloadedState == "DOWNLOADED" && stored("gone")?.downloadedState == "NOT_DOWNLOADED" }
        assertEquals(videoSize, File(stored("c11")!!.path).length())
        // A completed download stores progress 1f.
        assertEquals(1f, stored("c11")!!.progress)
    }
}
