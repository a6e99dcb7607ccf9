/*
 * Loads the course structure once and keeps only the chapters that hold at least one downloadable
 * video. These are exposed as blocks for the downloads screen.
 */
package app.downloads

import androidx.lifecycle.viewModelScope
import app.analytics.Tracker
import app.download.flow.DownloadRepository
import app.network.NetworkConnection
import app.prefs.PreferenceStore
import app.repository.CourseRepository
import app.ui5.BlockType
import app.video.BlockList2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.galralix.core.module.db.DownloadDao

/** The downloads of the course [courseId]: its sections that hold videos to download ([blocks]). */
class DownloadsViewModel(
    val courseId: String,
    private val repository: CourseRepository,
    downloadDao: DownloadDao,
    tracker: Tracker,
    preferences: PreferenceStore,
    networkConnection: NetworkConnection,
) : DownloadRepository(downloadDao, tracker, preferences, networkConnection) {
    val blocks = MutableStateFlow<List<BlockList2>>(emptyList())

    init {
        viewModelScope.launch {
            // Any failure to get the structure ends the load silently and leaves blocks empty.
            val structure = runCatching { repository.getCourseStructure(courseId, false) }.getOrNull() ?: return@launch
            val sections = structure.blockData.filter { it.type == BlockType.CHAPTER }
                .associateWith { videoModels(structure, it) }.filterValues { it.isNotEmpty() }
            // Set before blocks, so the screen's state checks find each section's videos when the
            // list arrives.
            downloadModelsByBlock = sections.mapKeys { it.key.id }
            blocks.value = sections.keys.toList()
        }
    }
}
