package app.youtube

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The picture-in-picture window's actions ("pip_play", "pip_pause", "pip_forward", "pip_rewind"),
 * passed to the controller bound to the session.
 */
class PipActionReceiver(private val session: PlaybackSession) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val controller = session.controller ?: return
        when (intent.action) {
            // Plays, or starts again from the beginning once the video has ended.
            ACTION_PLAY -> controller.dismiss()
            ACTION_PAUSE -> controller.pause()
            // 10 seconds forward or back.
            ACTION_FORWARD -> controller.open()
            ACTION_REWIND -> controller.release()
        }
    }

    companion object {
        const val ACTION_PLAY = "pip_play"
        const val ACTION_PAUSE = "pip_pause"
        const val ACTION_FORWARD = "pip_forward"
        const val ACTION_REWIND = "pip_rewind"
    }
}
