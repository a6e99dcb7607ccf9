package org.galralix.app

import a3.G_2
import app.player2.W0_2
import app.player2.k0_2
import app.player2.p0_2
import app.player2.r0_2
import org.koin.android.ext.android.inject
import player.PlayerFactory

class PlaybackService : W0_2() {

    private lateinit var player: G_2
    private lateinit var mediaSession: r0_2
    private val playerFactory by inject<PlayerFactory>()

    /**
     * Create player and media session
     */
    override fun onCreate() {
        super.onCreate()
        try {
            player = playerFactory.create(this)
            val builder = k0_2(player, this)
            // The session id is built from the package name, so "com.example" gives
            // "com.example.SESSION_ID".
            builder.c = packageName + ".SESSION_ID"
            mediaSession = builder.a()
        } catch (e: Exception) {
            // If player or session creation fails, the service stops itself; the fields may stay
            // unset, and the release in onDestroy then throws into its catch.
            stopSelf()
        }
    }

    override fun f(controllerInfo: p0_2): r0_2? {
        return mediaSession // always the same
    }

    /**
     * Destroy player and media session
     */
    override fun onDestroy() {
        try {
            mediaSession.a()
            player.n1()
        } catch (e: Exception) {
            // Errors while releasing are ignored
        }
        super.onDestroy()
    }
}
