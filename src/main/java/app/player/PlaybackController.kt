/*
 * Wraps a YouTubePlayer, forwarding play, pause and seek calls while keeping ready and playing
 * flags that isLoading and isPlaying report. open and release seek ten seconds forward or back
 * from the position field, clamped to the range from zero to duration.
 */
package app.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class PlaybackController(val player: YouTubePlayer) : PlaybackControls {
    var ready: Boolean = false
    var playing: Boolean = false
    var position: Float = 0.0f
    var duration: Float = 0.0f

    override fun isPlaying(): Boolean {
        return playing
    }

    override fun dismiss() {
        if (playing) {
            refresh()
        } else {
            player.play()
        }
        ready = true
        playing = false
    }

    override fun refresh() {
        player.seekTo(0.0f)
        player.play()
        ready = true
        playing = false
    }

    override fun isLoading(): Boolean {
        return ready
    }

    override fun open() {
        // 10000 ms divided by 1000 gives 10 seconds; with position 95 and duration 100 the target
        // 105 is clamped to 100.
        var seekPos = (10000L.toFloat() / 1000.0f) + position
        if (seekPos > duration) {
            seekPos = duration
        }
        player.seekTo(seekPos)
    }

    override fun pause() {
        player.pause()
        ready = false
    }

    override fun release() {
        var seekPos = position - (10000L.toFloat() / 1000.0f)
        if (seekPos < 0.0f) {
            seekPos = 0.0f
        }
        player.seekTo(seekPos)
    }
}
