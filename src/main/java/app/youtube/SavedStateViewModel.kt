package app.youtube

import androidx.lifecycle.ViewModel
import app.playback.PlaybackSource
import app.player.PlaybackControls
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The activity's playback session, which outlives the player's views: the controller of the player
 * that plays now (driven by the picture-in-picture actions) and whether it plays or has ended.
 */
class SavedStateViewModel : ViewModel() {
    val session = PlaybackSession()

    fun bindController(controller: PlaybackControls, source: PlaybackSource) {
        session.controller = controller
        session.source = source
    }

    fun refresh(playing: Boolean, ended: Boolean) {
        session.controlState.value = ControlState(playing, ended)
    }
}

class PlaybackSession {
    var controller: PlaybackControls? = null
    var source: PlaybackSource? = null
    val controlState = MutableStateFlow(ControlState(isPlaying = false, isEnded = false))
}

data class ControlState(val isPlaying: Boolean, val isEnded: Boolean)
