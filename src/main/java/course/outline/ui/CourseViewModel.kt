package course.outline.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.download.flow.DownloadRepository
import app.download.flow.downloadFolder
import app.network.NetworkConnection
import app.prefs.PreferenceStore
import app.repository.CourseRepository
import app.loading.UnitLoadMode
import app.ui5.BlockType
import app.ui5.SnackbarData
import app.video.BlockList2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.AppRouter
import org.galralix.app.R
import org.galralix.core.module.db.DownloadDao

/** The course outline of [courseId]: its structure from [repository], sections opened and closed by the user, its subsections' downloads. */
class CourseViewModel(
    val courseId: String,
    val courseName: String,
    private val repository: CourseRepository,
    val router: AppRouter,
    downloadDao: DownloadDao,
    tracker: Tracker,
    preferences: PreferenceStore,
    networkConnection: NetworkConnection,
) : DownloadRepository(downloadDao, tracker, preferences, networkConnection) {

    val uiState = MutableStateFlow<CourseOutlineUIState>(CourseOutlineUIState.Loading)
    val uiMessage = MutableSharedFlow<SnackbarData?>(replay = 1)
    val isUpdating = MutableStateFlow(false)
    val resumeBlockId = MutableSharedFlow<String>()

    init {
        load(false)
    }

    fun refresh() {
        isUpdating.value = true
        load(true)
    }

    private fun load(forceRefresh: Boolean) {
        viewModelScope.launch {
            try {
                val structure = repository.getCourseStructure(courseId, forceRefresh)
                val byId = structure.blockData.associateBy { it.id }
                val sections = structure.blockData.filter { it.type == BlockType.CHAPTER }
                val subSections = sections.associate { section -> section.id to section.childIds.mapNotNull { byId[it] } }
                val opened = (uiState.value as? CourseOutlineUIState.CourseData)?.courseSectionsState
                // The first subsection not yet completed is the one to resume.
                val resume = subSections.values.flatten().firstOrNull { !it.isCompleted() }
                downloadModelsByBlock = subSections.values.flatten().associate { it.id to videoModels(structure, it) }
                uiState.value = CourseOutlineUIState.CourseData(
                    structure, subSections, opened ?: sections.associate { it.id to false }, resume,
                )
            } catch (e: Exception) {
                uiMessage.emit(SnackbarData(e.message ?: e.toString()))
            }
            isUpdating.value = false
        }
    }

    /** Opens [block]'s section if closed, closes it if open. */
    fun toggleSection(block: BlockList2) {
        val state = uiState.value as? CourseOutlineUIState.CourseData ?: return
        val sections = state.courseSectionsState.toMutableMap()
        sections[block.id] = sections[block.id] != true
        uiState.value = state.copy(courseSectionsState = sections)
    }

    fun openSection(block: BlockList2) = toggleSection(block)

    /** Opens the unit [blockId], or the unit that holds the block [blockId] (at that component), or a subsection's first unit. */
    fun navigateToBlock(fm: FragmentManager, blockId: String) {
        val blocks = (uiState.value as? CourseOutlineUIState.CourseData)?.courseStructure?.blockData ?: return
        val block = blocks.firstOrNull { it.id == blockId } ?: return
        when (block.type) {
            BlockType.VERTICAL -> router.navigateToCourseUnit(fm, courseId, block.id, "", UnitLoadMode.FULL)
            BlockType.SEQUENTIAL, BlockType.CHAPTER -> block.childIds.firstOrNull()?.let { navigateToBlock(fm, it) }
            else -> blocks.firstOrNull { it.type == BlockType.VERTICAL && blockId in it.childIds }
                ?.let { router.navigateToCourseUnit(fm, courseId, it.id, blockId, UnitLoadMode.FULL) }
        }
    }

    fun openSubSection(fm: FragmentManager, block: BlockList2) = navigateToBlock(fm, block.id)
    fun resumeBlock(fm: FragmentManager, block: BlockList2) = navigateToBlock(fm, block.id)

    /** Opens the course's certificate page in the browser. */
    fun openCertificate(context: Context, block: BlockList2) {
        val url = (uiState.value as? CourseOutlineUIState.CourseData)?.courseStructure?.certificate ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * A subsection's download icon, as the videos tab's: removes its videos when they are downloaded or coming in, else
     * queues them into the download folder, unless downloads are for Wi-Fi only and there is none.
     */
    fun downloadBlock(context: Context, fm: FragmentManager, block: BlockList2) {
        when {
            isBlockDownloading(block.id) || isBlockDownloaded(block.id) -> removeBlockDownload(block.id)
            isWifiOnlyBlocked() ->
                viewModelScope.launch { uiMessage.emit(SnackbarData(context.getString(R.string.wifi_only_download_description))) }
            else -> {
                logEvent(AnalyticsEvent.VIDEO_DOWNLOAD_SUBSECTION, mapOf(AnalyticsParam.BLOCK_ID.key to block.id, AnalyticsParam.NUMBER_OF_VIDEOS.key to downloadModelsByBlock[block.id].orEmpty().size))
                downloadBlocks(downloadFolder(context), block.id)
            }
        }
    }

    /** Nothing in the tree names the reset-dates call: it does nothing so far. */
    fun resetDates(onReset: () -> Unit) {}
}
