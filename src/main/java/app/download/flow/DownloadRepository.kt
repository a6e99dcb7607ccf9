package app.download.flow

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.network.NetworkConnection
import app.prefs.PreferenceStore
import app.ui5.BaseViewModel
import app.ui5.BlockType
import app.video.BlockList2
import app.video.CourseStructure
import app.video.StudentViewData
import downloads.DownloadItem
import downloads.DownloadStatus
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.R
import org.galralix.core.module.db.DownloadDao
import org.galralix.core.module.db.DownloadModelEntity

/**
 * The downloads of a screen's blocks: each block's videos as downloads ([downloadModelsByBlock]), the
 * download table's rows ([items], also told by [itemsFlow]), and queuing or removing a block's videos.
 */
abstract class DownloadRepository(
    val downloadDao: DownloadDao,
    private val tracker: Tracker,
    val preferencesManager: PreferenceStore,
    val networkConnection: NetworkConnection,
) : BaseViewModel() {
    val downloadController = DownloadController(downloadDao)
    var downloadModelsByBlock: Map<String, List<DownloadItem>> = emptyMap()
    var items: List<DownloadItem> = emptyList()
        private set
    val itemsFlow = MutableStateFlow<List<DownloadItem>>(emptyList())

    init {
        // DownloadListLoader kind 0: the table's rows, mapped (TransformingCollector kind 0), kept and told (AppFlowCollector kind 0).
        viewModelScope.launch {
            downloadDao.readAllData().collect { rows ->
                updateItems(rows.map { it.mapToDomain() })
                itemsFlow.emit(items)
            }
        }
    }

    fun updateItems(list: List<DownloadItem>) {
        items = list
    }

    fun logEvent(event: AnalyticsEvent, params: Map<String, Any?>) =
        tracker.logEvent(event.eventName, params + (AnalyticsParam.NAME.key to event.biValue))

    private fun statusOf(id: String) = items.firstOrNull { it.id == id }?.status

    fun isBlockDownloading(blockId: String) = downloadModelsByBlock[blockId].orEmpty()
        .any { statusOf(it.id) == DownloadStatus.WAITING || statusOf(it.id) == DownloadStatus.DOWNLOADING }

    fun isBlockDownloaded(blockId: String) = downloadModelsByBlock[blockId].orEmpty()
        .let { videos -> videos.isNotEmpty() && videos.all { statusOf(it.id) == DownloadStatus.DOWNLOADED } }

    /** Whether downloads are for Wi-Fi only and there is none, so that nothing may be queued now. */
    fun isWifiOnlyBlocked() = preferencesManager.videoSettings.wifiDownloadOnly && !networkConnection.isWifiConnected()

    fun downloadBlocks(path: String, blockId: String) {
        viewModelScope.launch { updateBlockDownloads(path, downloadModelsByBlock[blockId].orEmpty()) }
    }

    fun removeBlockDownload(blockId: String) {
        viewModelScope.launch { downloadController.removeModels(downloadModelsByBlock[blockId].orEmpty()) }
    }

    /** Queues those of [models] that are neither downloaded nor queued, each to a file in the folder [path]. */
    suspend fun updateBlockDownloads(path: String, models: List<DownloadItem>) {
        val kept = items.filter { it.status != DownloadStatus.NOT_DOWNLOADED }.map { it.id }.toSet()
        downloadDao.insertDownloadModel(models.filter { it.id !in kept }.map {
            val file = File(path, it.id.replace(Regex("[^A-Za-z0-9._-]"), "_") + ".mp4")
            DownloadModelEntity(it.id, it.title, it.size, file.path, it.url, it.type, DownloadStatus.WAITING.name, null, "", "", "")
        })
    }

    /** The videos under [block] in [structure] that have a file to download, as downloads not yet made. */
    fun videoModels(structure: CourseStructure, block: BlockList2): List<DownloadItem> {
        if (block.type == BlockType.VIDEO) {
            val video = (block.studentViewData as? StudentViewData)?.downloadableVideo() ?: return emptyList()
            return listOf(DownloadItem(block.id, block.displayName, video.fileSize, "", video.url.orEmpty(), "video", DownloadStatus.NOT_DOWNLOADED, null))
        }
        return block.childIds.mapNotNull { id -> structure.blockData.firstOrNull { it.id == id } }.flatMap { videoModels(structure, it) }
    }
}

/** The folder that downloads go to: R.string.course_save_path, whitespace made underscores, under the external cache folder (made if missing). */
fun downloadFolder(context: Context): String {
    val folder = File(context.externalCacheDir.toString() + File.separator + Regex("\\s").replace(context.getString(R.string.course_save_path), "_"))
    folder.mkdirs()
    return folder.path
}
