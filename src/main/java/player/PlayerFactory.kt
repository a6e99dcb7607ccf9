package player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** Creates the player that PlaybackService plays through. */
class PlayerFactory {
    fun create(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()
}
