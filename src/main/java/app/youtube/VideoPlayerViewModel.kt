package app.youtube

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.Tracker
import app.cast.CastState
import app.prefs.PreferenceStore
import app.video.VideoSettingsStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The video player's state and analytics, with only the members that the media3 player's listener
 * and host use.
 */
class VideoPlayerViewModel(
    courseId: String,
    blockId: String,
    analytics: Tracker,
    preferences: PreferenceStore,
) : VideoEventTracker(courseId, blockId, analytics) {
    val settings = VideoSettingsStore(preferences)
    var videoUrl = ""
    var playing = false
    var ended = false
    var exoPlayer: ExoPlayer? = null
    var castPlayer: Player? = null
    val uiState = MutableStateFlow(VideoPlayerUiState())

    /** Which player plays, and the position each one left off at. */
    val playbackState = MutableStateFlow(VideoPlaybackState())
    var exoPosition = 0L
    var castState = CastState()
    private var position = 0L

    /** The player that plays now: the cast player while casting, else the local one. */
    fun currentPlayer(): Player? =
        if (playbackState.value.mode == PlaybackMode.CHROME_CAST) castPlayer else exoPlayer

    fun getPosition(): Long = currentPlayer()?.currentPosition ?: position

    fun setPosition(position: Long) {
        this.position = position
    }

    fun markEnded(source: String) {
        ended = true
        playing = false
    }
}

/** The player shown, and the language of the subtitles picked. */
data class VideoPlayerUiState(
    val playerRef: Player? = null,
    val subtitleLabel: String = "",
)
