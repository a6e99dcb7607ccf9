package app.youtube

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.Tracker
import app.cast.CastState
import app.network.NetworkConnection
import app.prefs.PreferenceStore
import app.repository.CourseRepository
import app.util2.CrashLogger
import app.video.StudentViewData
import app.video.VideoSettingsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The playback of the video block [blockId] of [courseId]: its YouTube URL (else its file's) and transcript languages
 * from the course structure, the position and playing state kept across the player's views, the
 * block's watched mark, and the media3 player's state and analytics.
 */
class VideoPlayerViewModel(
    courseId: String,
    blockId: String,
    private val repository: CourseRepository,
    analytics: Tracker,
    val connection: NetworkConnection,
    preferences: PreferenceStore,
) : VideoEventTracker(courseId, blockId, analytics) {

    val settings = VideoSettingsStore(preferences)

    var videoUrl: String = ""

    /** Transcript URLs by language code. */
    var languages: Map<String, String> = emptyMap()
        private set

    var playing: Boolean = false
    var ended = false
    var exoPlayer: ExoPlayer? = null
    var castPlayer: Player? = null
    val uiState = MutableStateFlow(VideoPlayerUiState())

    /** Which player plays, and the position each one left off at. */
    val playbackState = MutableStateFlow(VideoPlaybackState())
    var exoPosition = 0L
    var castState = CastState()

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
                val data = block?.studentViewData as? StudentViewData
                videoUrl = data?.encodedVideos?.get("youtube")?.url ?: data?.downloadableVideo()?.url.orEmpty()
                languages = data?.transcripts.orEmpty()
                _loaded.value = true
            } catch (e: Exception) {
                crashLogger.logError(e)
            }
        }
    }

    /** The player that plays now: the cast player while casting, else the local one. */
    fun currentPlayer(): Player? =
        if (playbackState.value.mode == PlaybackMode.CHROME_CAST) castPlayer else exoPlayer

    fun getPosition(): Long = currentPlayer()?.currentPosition ?: position

    fun setPosition(positionMs: Long) {
        position = positionMs
    }

    fun markEnded(source: String) {
        ended = true
        playing = false
    }

    /** Marks the block watched with the server, once, when the position has reached [thresholdMs]. */
    fun markWatched(thresholdMs: Long) {
        if (watched || position < thresholdMs) return
        watched = true
        viewModelScope.launch {
            try {
                repository.markBlocksCompletion(courseId, listOf(blockId))
            } catch (e: Exception) {
                watched = false
                crashLogger.logError(e)
            }
        }
    }
}

/** The player shown, and the language of the subtitles picked. */
data class VideoPlayerUiState(
    val playerRef: Player? = null,
    val subtitleLabel: String = "",
)
