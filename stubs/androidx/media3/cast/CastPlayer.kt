// Stand-in for media3-cast's CastPlayer (media3-cast needs Google Cast, which is not on Maven
// Central): a media3 Player over the stand-in CastContext. It keeps the media item, the position
// seeked to and play/pause, as the receiver would report them (the position moves on while it
// plays); nothing is sent to a device.
package androidx.media3.cast

import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import com.google.android.gms.cast.framework.CastContext
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class CastPlayer(private val castContext: CastContext) : SimpleBasePlayer(Looper.getMainLooper()) {
    private var sessionAvailabilityListener: SessionAvailabilityListener? = null
    private var items: List<MediaItem> = emptyList()
    private var playWhenReady = false
    private var positionMs = 0L

    init {
        castContext.addSessionListener { available ->
            if (available) sessionAvailabilityListener?.onCastSessionAvailable()
            else sessionAvailabilityListener?.onCastSessionUnavailable()
        }
    }

    fun isCastSessionAvailable(): Boolean = castContext.isSessionActive

    fun setSessionAvailabilityListener(listener: SessionAvailabilityListener?) {
        sessionAvailabilityListener = listener
    }

    override fun getState(): State = State.Builder()
        .setAvailableCommands(
            Player.Commands.Builder().addAll(
                COMMAND_PLAY_PAUSE, COMMAND_PREPARE, COMMAND_STOP, COMMAND_SEEK_TO_DEFAULT_POSITION,
                COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, COMMAND_SEEK_BACK, COMMAND_SEEK_FORWARD,
                COMMAND_SET_MEDIA_ITEM, COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE,
                COMMAND_CHANGE_MEDIA_ITEMS, COMMAND_RELEASE,
            ).build(),
        )
        .setPlaylist(items.mapIndexed { index, item -> MediaItemData.Builder(index).setMediaItem(item).build() })
        .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
        .setPlaybackState(if (items.isEmpty() || !castContext.isSessionActive) STATE_IDLE else STATE_READY)
        .setContentPositionMs(positionMs)
        .build()

    override fun handleSetPlayWhenReady(playWhenReady: Boolean): ListenableFuture<*> {
        this.playWhenReady = playWhenReady
        return Futures.immediateVoidFuture()
    }

    override fun handlePrepare(): ListenableFuture<*> = Futures.immediateVoidFuture()

    override fun handleStop(): ListenableFuture<*> {
        playWhenReady = false
        return Futures.immediateVoidFuture()
    }

    override fun handleRelease(): ListenableFuture<*> = Futures.immediateVoidFuture()

    /**
     * startIndex is ignored and nothing is loaded on a receiver, unlike media3's CastPlayer, which
     * loads the items as a queue on the receiver starting at that index.
     */
    override fun handleSetMediaItems(mediaItems: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long): ListenableFuture<*> {
        items = mediaItems.toList()
        positionMs = if (startPositionMs == androidx.media3.common.C.TIME_UNSET) 0L else startPositionMs
        return Futures.immediateVoidFuture()
    }

    /**
     * mediaItemIndex and seekCommand are ignored, so only the stored position changes; media3's
     * CastPlayer asks the receiver to seek to the given item.
     */
    override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
        this.positionMs = if (positionMs == androidx.media3.common.C.TIME_UNSET) 0L else positionMs
        return Futures.immediateVoidFuture()
    }
}
