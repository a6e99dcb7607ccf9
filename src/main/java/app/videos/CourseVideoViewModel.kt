package app.videos

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.download.flow.DownloadRepository
import app.download.flow.SubsectionDeleteAction
import app.download.flow.UnitSession
import app.download.flow.downloadFolder
import app.network.NetworkConnection
import app.loading.UnitLoadMode
import app.prefs.PreferenceStore
import app.quality.QualityType
import app.repository.CourseRepository
import app.ui5.BlockType
import app.ui5.SnackbarData
import app.video.BlockList2
import app.video.StudentViewData
import course.flow.CourseFlowHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import notifier.VideoQualityChanged
import org.galralix.app.AppRouter
import org.galralix.app.R
import org.galralix.core.module.db.DownloadDao

/**
 * The videos of the course [courseId] that can be downloaded, by section and subsection, with their
 * downloads as the download table keeps them, and the video download quality.
 */
class CourseVideoViewModel(
    val courseId: String,
    val courseTitle: String,
    private val repository: CourseRepository,
    downloadDao: DownloadDao,
    private val preferences: PreferenceStore,
    private val eventBus: CourseFlowHolder,
    val router: AppRouter,
    tracker: Tracker,
    networkConnection: NetworkConnection,
) : DownloadRepository(downloadDao, tracker, preferences, networkConnection) {

    val uiStateFlow = MutableStateFlow<CourseVideosUIState>(CourseVideosUIState.Loading)
    val uiState: StateFlow<CourseVideosUIState> get() = uiStateFlow
    val uiMessage = MutableSharedFlow<SnackbarData?>(replay = 1)
    val videoSettings = MutableStateFlow(preferences.videoSettings)

    init {
        load()
        viewModelScope.launch {
            eventBus.eventFlow.collect { if (it is VideoQualityChanged) videoSettings.value = preferences.videoSettings }
        }
    }

    private fun load() {
        viewModelScope.launch {
            val structure = try {
                repository.getCourseStructure(courseId, false)
            } catch (e: Exception) {
                uiMessage.emit(SnackbarData(e.message ?: e.toString()))
                return@launch
            }
            val byId = structure.blockData.associateBy { it.id }
            fun videosOf(block: BlockList2): List<BlockList2> =
                if (block.type == BlockType.VIDEO) listOfNotNull(block.takeIf { sizeOf(it) != null })
                else block.childIds.mapNotNull { byId[it] }.flatMap { videosOf(it) }
            val subSections = structure.blockData.filter { it.type == BlockType.CHAPTER }
                .associate { section -> section.id to section.childIds.mapNotNull { byId[it] }.filter { videosOf(it).isNotEmpty() } }
                .filterValues { it.isNotEmpty() }
            if (subSections.isEmpty()) {
                uiStateFlow.value = CourseVideosUIState.Empty
                return@launch
            }
            val subSectionVideos = subSections.values.flatten().associate { it.id to videosOf(it) }
            val allVideos = subSectionVideos.values.flatten()
            downloadModelsByBlock = subSections.values.flatten().associate { it.id to videoModels(structure, it) }
            // A download's row has its video block's id; the table's changes redraw the counts.
            downloadDao.readAllDataByIds(allVideos.map { it.id }).collect { rows ->
                // A failed download's row counts as none.
                val states = rows.filter { it.downloadedState != "NOT_DOWNLOADED" }.associate { it.id to it.downloadedState }
                val expanded = (uiStateFlow.value as? CourseDataState)?.expandedBlocks ?: subSections.keys.associateWith { false }
                uiStateFlow.value = CourseDataState(
                    structure, subSections, expanded,
                    subSectionVideos.mapValues { sessionOf(it.value, states) }, sessionOf(allVideos, states),
                )
            }
        }
    }

    /** The file size of [video]'s downloadable encoding, or null when it has none. */
    private fun sizeOf(video: BlockList2): Long? = (video.studentViewData as? StudentViewData)?.downloadableVideo()?.fileSize

    /** [videos]' downloads: a video with a row in the table is downloaded or queued, and only a DOWNLOADED row is done. */
    private fun sessionOf(videos: List<BlockList2>, states: Map<String, String>): UnitSession {
        val remaining = videos.filter { states[it.id] != "DOWNLOADED" }
        return UnitSession(
            videos.isNotEmpty() && videos.all { it.id in states },
            remaining.size, remaining.sumOf { sizeOf(it) ?: 0L },
            videos.size, videos.sumOf { sizeOf(it) ?: 0L },
        )
    }

    /** Opens [block]'s section if closed, closes it if open (a missing entry counts as closed). */
    fun switchCourseSections(block: BlockList2) {
        val value = uiStateFlow.value as? CourseDataState ?: return
        val map = value.expandedBlocks.toMutableMap()
        map[block.id] = value.expandedBlocks[block.id] != true
        uiStateFlow.value = value.copy(expandedBlocks = map)
    }

    /** Opens the chooser of the video download quality. */
    fun onVideoDownloadQualityClick(fm: FragmentManager) {
        router.navigateToVideoQuality(fm, QualityType.Download)
    }

    /** Opens the videos of the subsection [block]'s first unit. */
    fun onSubSectionClick(block: BlockList2, fm: FragmentManager) {
        block.childIds.firstOrNull()?.let { router.navigateToCourseUnit(fm, courseId, it, "", UnitLoadMode.VIDEOS) }
    }

    /**
     * A subsection's download button: deletes its videos when all are downloaded or queued (SubsectionDeleteAction
     * kind 0), else queues them into the download folder (TaskCoroutine kind 0).
     */
    fun onDownloadClick(context: Context, fm: FragmentManager, block: BlockList2) {
        val session = (uiStateFlow.value as? CourseDataState)?.subSectionsDownloads?.get(block.id)
        viewModelScope.launch {
            if (session?.isAllBlocksDownloadedOrDownloading == true) {
                SubsectionDeleteAction(this@CourseVideoViewModel, block.id, 0)()
            } else {
                val videos = downloadModelsByBlock[block.id] ?: emptyList()
                logEvent(AnalyticsEvent.VIDEO_DOWNLOAD_SUBSECTION, mapOf(AnalyticsParam.BLOCK_ID.key to block.id, AnalyticsParam.NUMBER_OF_VIDEOS.key to videos.size))
                updateBlockDownloads(downloadFolder(context), videos)
            }
        }
    }

    /**
     * The download-all switch (CallbackDispatcher kind 9): off removes every video's download (DownloadListLoader
     * kind 1); on queues them all (SubsectionDeleteAction kind 1) unless downloads are for Wi-Fi only and there is none.
     */
    fun onDownloadAllChanged(context: Context, checked: Boolean) {
        logEvent(AnalyticsEvent.VIDEO_BULK_DOWNLOAD_TOGGLE, mapOf(AnalyticsParam.ACTION.key to checked))
        if (!checked) {
            viewModelScope.launch { downloadController.removeModels(downloadModelsByBlock.values.flatten()) }
        } else {
            val path = downloadFolder(context)
            if (isWifiOnlyBlocked()) {
                viewModelScope.launch { uiMessage.emit(SnackbarData(context.getString(R.string.wifi_only_download_description))) }
            } else {
                viewModelScope.launch { SubsectionDeleteAction(this@CourseVideoViewModel, path, 1)() }
            }
        }
    }

    /** Opens the queue of the course's videos' downloads. */
    fun onDownloadQueueClick(fm: FragmentManager) {
        router.navigateToDownloadQueue(fm, downloadModelsByBlock.values.flatten().map { it.id })
    }
}
