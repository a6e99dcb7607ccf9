/*
 * Listens to a Media3 player and copies its changes into the `playback` view model and into
 * analytics. A speed change is saved into the settings and reported. A play or pause change
 * updates `playback.playing` and sends a played or paused event. Reaching the end clears the
 * player reference in the UI state and calls `markEnded` with `trackingSource`. A track change
 * publishes the language of the selected subtitle track. Each callback reads the URL, position and
 * duration at the moment it fires, so the values reflect the view model's state at that time.
 */
package app.youtube

import androidx.media3.common.C
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import app.analytics.AnalyticsParam
import app.analytics.AnalyticsEvent
import app.video.PlaybackSpeed
import kotlinx.coroutines.flow.update

class PlayerEventListener(
    val playback: VideoPlayerViewModel,
    val trackingSource: String,
) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        // Restarts playback when play-when-ready changed in the batch, is set and the player is not playing.
        if (events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED) && player.playWhenReady && !player.isPlaying) {
            player.play()
        }
    }

    // Stores the new speed in the settings and reports old and new speed
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        val settings = playback.settings
        val current = settings.current()
        // Read before the settings update below, so the event carries the previous speed and not
        // the new one.
        val oldSpeed = current.speed.speedValue
        val newSpeed = playbackParameters.speed
        // The match uses exact float equality. A speed that matches no entry, for example 1.3f
        // when no entry has that value, is stored as SPEED_1_0X, but the event still reports the
        // raw `newSpeed`.
        val newPlaybackSpeed = PlaybackSpeed.entries.firstOrNull { it.speedValue == newSpeed } ?: PlaybackSpeed.SPEED_1_0X
        settings.update(current.copy(speed = newPlaybackSpeed))

        val videoUrl = playback.videoUrl
        val currentPosition = playback.getPosition()
        // Falls back to 0 when there is no current player. Media3 can also return C.TIME_UNSET, a
        // negative value, for an unknown duration, and that value is sent here unfiltered.
        val duration = playback.currentPlayer()?.duration ?: 0L
        playback.trackEventWithParams(
            event = AnalyticsEvent.VIDEO_CHANGE_SPEED,
            params = buildMap<String, Any> {
                put(AnalyticsParam.VIDEO_URL.key, videoUrl)
                put(AnalyticsParam.OLD_SPEED.key, oldSpeed)
                put(AnalyticsParam.NEW_SPEED.key, newSpeed)
                put(AnalyticsParam.CURRENT_TIME.key, currentPosition)
                put(AnalyticsParam.DURATION.key, duration)
            },
        )
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Set before tracking, so other readers of `playing` already see the new state when the
        // event is sent.
        playback.playing = isPlaying

        val videoUrl = playback.videoUrl
        val currentPosition = playback.getPosition()
        val duration = playback.currentPlayer()?.duration ?: 0L
        val eventName = if (isPlaying) AnalyticsEvent.VIDEO_PLAYED else AnalyticsEvent.VIDEO_PAUSED
        playback.trackEventWithParams(
            event = eventName,
            params = buildMap<String, Any> {
                put(AnalyticsParam.VIDEO_URL.key, videoUrl)
                // A position of 0 is left out of the event instead of being reported as zero.
                if (currentPosition > 0) {
                    put(AnalyticsParam.CURRENT_TIME.key, currentPosition)
                }
                // The `> 0` check drops both the 0 fallback and the negative unknown-duration
                // value.
                if (duration > 0) {
                    put(AnalyticsParam.DURATION.key, duration)
                }
            },
        )
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (playback.exoPlayer?.isPlaying == true) {
                    playback.exoPlayer?.playWhenReady = true
                }
            }

            Player.STATE_ENDED -> {
                // Clears the player reference in the UI state before `markEnded` runs.
                playback.uiState.update { it.copy(playerRef = null) }
                playback.markEnded(trackingSource)
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        // Language of the first selected text track
        val textGroup = tracks.groups.firstOrNull { it.isSelected && it.type == C.TRACK_TYPE_TEXT }
        // A null language, or no selected text group at all, gives an empty label, which clears
        // the subtitle label shown in the UI state. Only the first format of the group is read.
        val trackLabel = textGroup?.getTrackFormat(0)?.language ?: ""
        playback.uiState.update { it.copy(subtitleLabel = trackLabel) }
    }
}
