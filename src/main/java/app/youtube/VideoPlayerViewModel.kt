package app.youtube

import androidx.lifecycle.viewModelScope
import app.analytics.SettingKey
import app.analytics.Tracker
import app.network.NetworkConnection
import app.repository.CourseRepository
import app.ui5.BaseViewModel
import app.util2.CrashLogger
import app.video.VideoBlockData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The playback of the video block [blockId] of [courseId]: its YouTube URL and transcript languages
 * from the course structure, the position and playing state kept across the player's views, and the
 * block's watched mark.
 */
class VideoPlayerViewModel(
    val courseId: String,
    val blockId: String,
    private val repository: CourseRepository,
    private val tracker: Tracker,
    val connection: NetworkConnection,
) : BaseViewModel() {

    var videoUrl: String = ""
        private set

    /** Transcript URLs by language code. */
    var languages: Map<String, String> = emptyMap()
        private set

    var playing: Boolean = false

    private val crashLogger = CrashLogger("VideoPlayerViewModel")

    private var position: Long = 0L

    private var watched = false

    private val _loaded = MutableStateFlow(false)

    /** True once [videoUrl] and [languages] are read from the course structure. */
    val loaded: StateFlow<Boolean> = _loaded.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                val block = repository.getCourseStructure(courseId, false).blockData.firstOrNull { it.id == blockId }
                val data = block?.studentViewData as? VideoBlockData
                videoUrl = data?.encodedVideos?.youtube?.url.orEmpty()
                languages = data?.transcripts.orEmpty()
                _loaded.value = true
            } catch (e: Exception) {
                crashLogger.logError(e)
            }
        }
    }

    fun getPosition(): Long = position

    fun setPosition(positionMs: Long) {
        position = positionMs
    }

    /** Marks the block watched with the server, once, when the position has reached [thresholdMs]. */
    fun markWatched(thresholdMs: Long) {
        if (watched || position < thresholdMs) return
        watched = true
        viewModelScope.launch {
            try {
                repository.markBlocksCompletion(courseId, listOf(blockId))
            } catch (e: Exception) {
                crashLogger.logError(e)
            }
        }
    }

    fun trackEventWithParams(event: SettingKey, params: Map<String, Any>) {
        tracker.logEvent(event.eventName, buildMap<String, Any> {
            put("name", event.biValue)
            put("course_id", courseId)
            put("block_id", blockId)
            putAll(params)
        })
    }
}
