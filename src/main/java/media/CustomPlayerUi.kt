/*
 * Overlays play/pause and full-screen buttons on a YouTube player. Construction inflates the
 * controls, registers this object as the player's listener and wires both buttons. onStateChange
 * then records whether playback is running, and the play/pause click reads that flag to choose
 * pause or play.
 */
package media

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.galralix.app.R

/** The app's controls over the YouTube player: play/pause and full screen ([fullscreenListener]). */
class CustomPlayerUi(youtubeView: YouTubePlayerView, private val player: YouTubePlayer) : AbstractYouTubePlayerListener() {
    val view: View = LayoutInflater.from(youtubeView.context).inflate(R.layout.youtube_player_controls, youtubeView, false)

    /**
     * Read at click time, so it can be set after construction; while it is null the full-screen
     * button does nothing.
     */
    var fullscreenListener: View.OnClickListener? = null

    private val playPauseButton: ImageButton = view.requireViewById(R.id.playPauseButton)

    private var playing = false

    init {
        player.addListener(this)
        playPauseButton.setOnClickListener { if (playing) player.pause() else player.play() }
        view.requireViewById<View>(R.id.fullscreenButton).setOnClickListener { fullscreenListener?.onClick(it) }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Only PLAYING counts as playing, so after BUFFERING or PAUSED a click calls play.
        playing = state == PlayerConstants.PlayerState.PLAYING
        // Shows the action a click will take, which is pause while playing.
        playPauseButton.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        playPauseButton.contentDescription = view.context.getString(if (playing) R.string.pause else R.string.play)
    }
}
