package org.galralix.core.module

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import course.flow.CourseFlowHolder
import download.db.DownloadDaoImpl
import downloader.FileDownloader
import downloads.DownloadStatus
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import notifier.DownloadProgressChanged
import org.galralix.core.module.db.DownloadModelEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Works off the waiting (and interrupted downloading) rows of the download table one by one: each is
 * marked DOWNLOADING, its file fetched whole to its path, then marked DOWNLOADED, or NOT_DOWNLOADED
 * when the download failed. While a file comes in, its progress is stored and told as [DownloadProgressChanged].
 */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    private val downloadDao: DownloadDaoImpl by inject()
    private val eventBus: CourseFlowHolder by inject()
    private val downloader = FileDownloader()

    override suspend fun doWork(): Result {
        while (true) {
            val next = downloadDao.readAllData().first().lastOrNull {
                it.downloadedState == DownloadStatus.WAITING.name || it.downloadedState == DownloadStatus.DOWNLOADING.name
            } ?: break
            download(next)
        }
        return Result.success()
    }

    private suspend fun download(row: DownloadModelEntity) = coroutineScope {
        downloadDao.updateDownloadModel(row.copy(downloadedState = DownloadStatus.DOWNLOADING.name, progress = 0f))
        val progress = launch {
            while (true) {
                delay(500)
                val done = File(row.path).length()
                downloadDao.updateDownloadModel(row.copy(downloadedState = DownloadStatus.DOWNLOADING.name, progress = done.toFloat() / row.size))
                eventBus.events.emit(DownloadProgressChanged(row.id, done, row.size))
            }
        }
        val downloaded = try {
            downloader.downloadToFile(row.url, row.path)
        } finally {
            progress.cancelAndJoin()
        }
        downloadDao.updateDownloadModel(
            if (downloaded) row.copy(downloadedState = DownloadStatus.DOWNLOADED.name, progress = 1f)
            else row.copy(downloadedState = DownloadStatus.NOT_DOWNLOADED.name, progress = null)
        )
    }
}
