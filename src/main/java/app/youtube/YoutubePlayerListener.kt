/*
 * Connects the YouTube player library to the fragment. When the player is ready, the fragment
 * stores it, wraps it in a PlaybackController, binds that to the view model and sets up the custom
 * UI. It then loads or cues the video at the saved position. Each second tick writes the position
 * back to `playback` and to the controller, marks the video watched past 80%, and asks for a
 * rating near the end. State changes update the controller flags, the view model and
 * `playback.playing` unless the fullscreen dialog is open. On an error, the custom UI is hidden.
 */
package app.youtube

import android.view.View
import app.analytics.AnalyticsParam
import app.analytics.AnalyticsEvent
import app.playback.PlaybackSource
import app.player.PlaybackController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import media.CustomPlayerUi

class YoutubePlayerListener(
    val fragment: VideoPlayerFragment,
) : AbstractYouTubePlayerListener() {
    /**
     * Never reset, so `markWatched` runs at most once for each listener instance, even after
     * seeking back.
     */
    var reachedThreshold: Boolean = false

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // The fragment's view may already be gone when the player reports ready. In that case
        // nothing is stored or bound.
        if (fragment._binding == null) return
        fragment.youtubePlayer = youTubePlayer

        fragment.playerController = PlaybackController(youTubePlayer)
        // Non-null here because it was assigned on the line above.
        fragment.viewModel().bindController(fragment.playerController!!, PlaybackSource.YOUTUBE)

        // An existing custom UI is reused, so a repeated `onReady` keeps the same view and only
        // rebinds its listener.
        if (fragment.customPlayerUi == null) {
            fragment.customPlayerUi = CustomPlayerUi(fragment.binding.youtubeView, youTubePlayer)
        }
        val customUi = fragment.customPlayerUi ?: return

        customUi.view.visibility = View.VISIBLE
        fragment.binding.youtubeView.setCustomPlayerUi(customUi.view)
        customUi.fullscreenListener = YoutubeClickListener(fragment, 1)

        // Null when the URL has no "watch?v=" marker, and then no video is loaded or cued.
        val id = fragment.playback().videoUrl.split("watch?v=").getOrNull(1)

        if (id != null) {
            // `loadVideo` starts playback at once, while `cueVideo` only prepares it. The video
            // autoplays only if it was playing before and the fragment is resumed.
            if (fragment.playback().playing && fragment.isResumed) {
                // Milliseconds to seconds. For example, 42000 ms gives 42.0f.
                val seek = (fragment.playback().getPosition().toFloat() / 1000)
                youTubePlayer.loadVideo(id, seek)
            } else {
                val seek = (fragment.playback().getPosition().toFloat() / 1000)
                youTubePlayer.cueVideo(id, seek)
            }
        }

        youTubePlayer.addListener(fragment.durationListener)

        fragment.playback().trackEventWithParams(
            event = AnalyticsEvent.VIDEO_LOADED,
            params = buildMap<String, Any> { put(AnalyticsParam.VIDEO_URL.key, fragment.playback().videoUrl) },
        )
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        val durationListener = fragment.durationListener

        // Seconds to milliseconds. For example, 12.5f gives 12500.
        fragment.playback().setPosition((second * 1000).toLong())

        fragment.playerController?.apply {
            this.position = second
            this.duration = durationListener.videoDuration
        }

        // For example, 80 s of a 100 s video gives 0.8, which is the first tick that marks it
        // watched.
        val ratio = second / durationListener.videoDuration
        if (ratio >= 0.8f && !reachedThreshold) {
            fragment.playback().markWatched(fragment.thresholdMs)
            reachedThreshold = true
        }
        if (ratio >= 0.99f) {
            // This check repeats on every tick at or past 99% until `ratingManager.rated` becomes
            // true.
            if (!fragment.ratingManager.rated) {
                fragment.ratingManager.requestRating()
            }
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        fragment.playback()
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Guard: Only update the inline player's state if fullscreen dialog is not active
        val hasFullscreenDialog = fragment.requireActivity().supportFragmentManager.findFragmentByTag("FullscreenYoutube") != null

        // Ignores the inline player's state changes while the dialog tagged "FullscreenYoutube"
        // exists.
        if (hasFullscreenDialog) {
            return
        }

        when (state) {
            PlayerConstants.PlayerState.PLAYING -> {
                fragment.playerController?.apply { ready = true; playing = false }
                // The two arguments of `refresh` carry the same values as the `ready` and
                // `playing` flags set on the controller just above.
                fragment.viewModel().refresh(true, false)
                fragment.playback().playing = true
            }

            PlayerConstants.PlayerState.PAUSED -> {
                fragment.playerController?.apply { ready = false; playing = false }
                fragment.viewModel().refresh(false, false)
                fragment.playback().playing = false
            }

            PlayerConstants.PlayerState.ENDED -> {
                fragment.playerController?.apply { ready = false; playing = true }
                fragment.viewModel().refresh(false, true)
                fragment.playback().playing = false
                fragment.updateControls()
            }

            else -> return
        }
        fragment.updateControls()
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        super.onError(youTubePlayer, error)
        // The custom overlay is hidden and the plain player view stays visible, so the library's
        // own error display can be seen.
        fragment.customPlayerUi?.view?.visibility = View.GONE
        fragment.binding.youtubeView.visibility = View.VISIBLE
    }
}
