/*
 * Shows one YouTube video full screen in a dialog. onCreate picks a full-screen theme with no
 * title, and onCreateView builds a player view that does not initialize itself. onViewCreated
 * reads the video id and start second from the arguments and initializes the player by hand. Once
 * the player is ready, it loads the video at that time.
 */
package app.youtube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/** The YouTube video "arg_video_id" in full screen, playing from "arg_start_time" (seconds). */
class FullscreenYoutubeDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which is why it is done in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        YouTubePlayerView(requireContext()).apply { enableAutomaticInitialization = false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing id becomes "", and a missing start time becomes 0f, which plays from the
        // beginning.
        val videoId = requireArguments().getString("arg_video_id").orEmpty()
        val startTime = requireArguments().getFloat("arg_start_time", 0f)
        val playerView = view as YouTubePlayerView
        // Lets the player view follow the view's lifecycle, so it is released with the view.
        viewLifecycleOwner.lifecycle.addObserver(playerView)
        playerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, startTime)
            }
        }, IFramePlayerOptions.Builder().controls(1).fullscreen(0).build())
    }
}
