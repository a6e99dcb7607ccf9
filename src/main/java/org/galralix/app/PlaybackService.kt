/*
 * Runs media playback as a Media3 MediaSessionService. onCreate builds an ExoPlayer from the
 * injected PlayerFactory and wraps it in one MediaSession. onGetSession returns that session to
 * each connecting controller, and onDestroy releases both.
 */
package org.galralix.app

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import org.koin.android.ext.android.inject
import player.PlayerFactory

class PlaybackService : MediaSessionService() {

    private lateinit var player: ExoPlayer
    private lateinit var mediaSession: MediaSession
    private val playerFactory by inject<PlayerFactory>()

    /**
     * Create player and media session
     */
    override fun onCreate() {
        super.onCreate()
        try {
            player = playerFactory.create(this)
            val builder = MediaSession.Builder(this, player)
            builder.setId(packageName + ".SESSION_ID")
            mediaSession = builder.build()
        } catch (e: Exception) {
            // If setup fails, the service stops itself. A field left unassigned then makes
            // onDestroy's release calls throw, and its catch absorbs that.
            stopSelf()
        }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession // always the same
    }

    /**
     * Destroy player and media session
     */
    override fun onDestroy() {
        try {
            // The session is released before the player it wraps.
            mediaSession.release()
            player.release()
        } catch (e: Exception) {
            // Errors while releasing are ignored
        }
        super.onDestroy()
    }
}
