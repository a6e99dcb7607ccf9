package app.youtube

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import androidx.lifecycle.ViewModel
import app.cast.CastNotificationFactory
import app.flow2.StateHolder
import app.playback.PlaybackSource
import app.player.PlaybackControls
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The activity's playback session, which outlives the player's views: the controller of the player
 * that plays now (driven by the picture-in-picture actions) and whether it plays or has ended, the
 * cast switches, and the picture-in-picture actions.
 */
class SavedStateViewModel(val stateHolder: StateHolder) : ViewModel() {
    val session = PlaybackSession()
    val remoteActions = MutableStateFlow<List<RemoteAction>>(emptyList())

    fun bindController(controller: PlaybackControls, source: PlaybackSource) {
        session.controller = controller
        session.source = source
    }

    fun refresh(playing: Boolean, ended: Boolean) {
        session.controlState.value = ControlState(playing, ended)
    }

    /**
     * The picture-in-picture buttons: rewind, pause while [playing] (else play), and forward, each
     * sending its broadcast ("pip_rewind", "pip_pause", "pip_play", "pip_forward").
     */
    fun updatePipActions(context: Context, playing: Boolean) {
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        val play = PendingIntent.getBroadcast(context, 101, Intent("pip_play"), 201326592)
        val pause = PendingIntent.getBroadcast(context, 102, Intent("pip_pause"), 201326592)
        val forward = PendingIntent.getBroadcast(context, 103, Intent("pip_forward"), 201326592)
        val rewind = PendingIntent.getBroadcast(context, 104, Intent("pip_rewind"), 201326592)
        val rewindAction = RemoteAction(Icon.createWithResource(context, android.R.drawable.ic_media_rew), "Rewind", "Rewind 10s", rewind)
        val middleAction = if (playing) {
            RemoteAction(Icon.createWithResource(context, android.R.drawable.ic_media_pause), "Pause", "Pause Video", pause)
        } else {
            CastNotificationFactory.createPlayAction(Icon.createWithResource(context, android.R.drawable.ic_media_play), play)
        }
        val forwardAction = CastNotificationFactory.createForwardAction(Icon.createWithResource(context, android.R.drawable.ic_media_ff), forward)
        remoteActions.value = listOf(rewindAction, middleAction, forwardAction)
    }
}

class PlaybackSession {
    var controller: PlaybackControls? = null
    var source: PlaybackSource? = null
    val controlState = MutableStateFlow(ControlState(isPlaying = false, isEnded = false))
}

data class ControlState(val isPlaying: Boolean, val isEnded: Boolean)
