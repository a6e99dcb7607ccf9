package app.videos

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.download.flow.UnitSession
import app.loading.UnitLoadMode
import app.prefs.PreferenceStore
import app.quality.QualityType
import app.repository.CourseRepository
import app.ui5.BaseViewModel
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
import org.galralix.core.module.db.DownloadDao

/**
 * The videos of the course [courseId] that can be downloaded, by section and subsection, with their
 * downloads as the download table keeps them, and the video download quality.
 */
class CourseVideoViewModel(
    val courseId: String,
    val courseTitle: String,
    private val repository: CourseRepository,
    private val downloadDao: DownloadDao,
    private val preferences: PreferenceStore,
    private val eventBus: CourseFlowHolder,
    val router: AppRouter,
) : BaseViewModel() {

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
            // A download's row has its video block's id; the table's changes redraw the counts.
            downloadDao.readAllDataByIds(allVideos.map { it.id }).collect { rows ->
                val states = rows.associate { it.id to it.downloadedState }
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

    /** The downloads with their queue (area 9) are not in the build yet: these do nothing so far. */
    fun onDownloadClick(context: Context, fm: FragmentManager, block: BlockList2) {}
    fun onDownloadAllChanged(context: Context, checked: Boolean) {}
    fun onDownloadQueueClick(fm: FragmentManager) {}
}
