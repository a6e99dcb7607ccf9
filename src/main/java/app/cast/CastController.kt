package app.cast

import android.content.Context
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import app.youtube.PlaybackMode
import app.youtube.VideoPlaybackState
import app.youtube.VideoPlayerViewModel
import com.google.android.gms.cast.framework.CastContext

/**
 * Holds the cast player of the video screen. When a cast session starts, the local player's position
 * becomes the cast position and the video moves to the cast player; when it ends, the cast position
 * goes back to the local player.
 */
class CastController(context: Context, private val viewModel: VideoPlayerViewModel) {
    private val castContext = CastContext.getSharedInstance(context)

    var castPlayer: CastPlayer? = null

    /** Whether a cast session is on. */
    val isActive: Boolean
        get() = castPlayer?.isCastSessionAvailable() == true

    init {
        // The cast player is made from the cast context, and hears its sessions.
        val castPlayer = CastPlayer(castContext)
        this.castPlayer = castPlayer
        castPlayer.setSessionAvailabilityListener(object : SessionAvailabilityListener {
            override fun onCastSessionAvailable() {
                val position = viewModel.exoPlayer?.currentPosition ?: viewModel.exoPosition
                viewModel.exoPosition = position
                viewModel.castState = CastState(position)
                viewModel.playbackState.value = VideoPlaybackState(PlaybackMode.CHROME_CAST)
            }

            override fun onCastSessionUnavailable() {
                val position = castPlayer.currentPosition
                viewModel.castState = CastState(position)
                viewModel.exoPosition = position
                viewModel.playbackState.value = VideoPlaybackState(PlaybackMode.EXO_REGULAR)
            }
        })
    }

    /** Starts a cast session. */
    fun start() = castContext.startSession()
}
