package downloader

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.util2.CrashLogger
import downloads.DownloadItem
import downloads.DownloadStatus
import java.util.Collections
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.galralix.core.module.DownloadWorker
import org.galralix.core.module.db.DownloadDao
import org.galralix.core.module.db.DownloadModelEntity

/**
 * Watches the download table from the app's start: keeps the waiting and downloading rows as
 * [activeDownloads], and while one waits, has a [DownloadWorker] (tag "downloadWorker") work them off.
 */
class DownloadQueueManager(private val context: Context, downloadDao: DownloadDao) {
    val crashLogger = CrashLogger("DownloadQueueManager")
    val workManager: WorkManager get() = WorkManager.getInstance(context)
    var activeDownloads: List<DownloadItem> = emptyList()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        scope.launch { downloadDao.readAllData().collect { onDownloadsChanged(it) } }
    }

    private fun onDownloadsChanged(entities: List<DownloadModelEntity>) {
        // An empty list clears activeDownloads and schedules no work.
        val domainList = entities.map { it.mapToDomain() }
        // Both WAITING and DOWNLOADING entries count as active. Entries in any other
        // status are dropped from the list.
        activeDownloads = domainList.filter {
            it.status == DownloadStatus.WAITING || it.status == DownloadStatus.DOWNLOADING
        }
        val waiting = domainList.find { it.status == DownloadStatus.WAITING }
        if (waiting != null) {
            // This check runs only when at least one download is WAITING. If any worker
            // with this tag is enqueued or running, nothing new is scheduled. If the query
            // fails, the error is logged and a new worker is still enqueued.
            val workInfos = workManager.getWorkInfosByTag("downloadWorker")
            try {
                // Blocks the calling coroutine's thread until WorkManager answers.
                val infos = workInfos.get()
                // A queued or running worker already handles the waiting downloads
                if (infos.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }) {
                    return
                }
            } catch (ex: ExecutionException) {
                crashLogger.logException(ex, mapOf("tag" to "downloadWorker"))
            } catch (ex: InterruptedException) {
                crashLogger.logException(ex, mapOf("tag" to "downloadWorker"))
            }
            // The tag must match the one queried above, or running workers would go
            // undetected and duplicates would be enqueued.
            val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java).addTag("downloadWorker").build()
            workManager.enqueue(Collections.singletonList(request))
        }
    }
}
