package app.youtube

import android.app.PictureInPictureParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.cast.CastController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import player.PlayerFactory

/**
 * The video player on media3 (args courseId, blockId): the local ExoPlayer, whose events the
 * [PlayerEventListener] tracks, handed over to the cast player while a cast session is on.
 */
class OwnerFactory : Fragment() {
    val viewModel: VideoPlayerViewModel by viewModel(parameters = {
        parametersOf(requireArguments().getString("courseId", ""), requireArguments().getString("blockId", ""))
    })
    val savedStateViewModel: SavedStateViewModel by activityViewModel()
    val castControllerLazy = lazy { CastController(requireContext(), viewModel) }
    var playerView: PlayerView? = null

    /** The position that the next player taken up starts at. */
    private var position = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PlayerView(requireContext()).also { playerView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val exoPlayer = get<PlayerFactory>().create(requireContext())
        viewModel.exoPlayer = exoPlayer
        exoPlayer.addListener(PlayerEventListener(viewModel, TRACKING_SOURCE))
        // Once the view model has read the video's address from the course structure.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loaded.first { it }
            if (viewModel.videoUrl.isNotEmpty()) {
                exoPlayer.setMediaItem(MediaItem.fromUri(viewModel.videoUrl), viewModel.exoPosition)
                exoPlayer.prepare()
                viewModel.trackEventWithParams(
                    event = AnalyticsEvent.VIDEO_LOADED,
                    params = buildMap<String, Any> { put(AnalyticsParam.VIDEO_URL.key, viewModel.videoUrl) },
                )
            }
        }
        playerView?.player = exoPlayer
        viewModel.uiState.update { it.copy(playerRef = exoPlayer) }
        viewModel.castPlayer = castControllerLazy.value.castPlayer

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.playbackState.collect { playbackState ->
                val mode = playbackState.mode
                // Each mode restores its own position: the exo position for regular playback, the
                // cast state position for casting.
                if (mode == PlaybackMode.EXO_REGULAR) {
                    setPosition(this@OwnerFactory, viewModel.exoPosition)
                    setCastMode(this@OwnerFactory, false)
                } else if (mode == PlaybackMode.CHROME_CAST) {
                    setPosition(this@OwnerFactory, viewModel.castState.position)
                    setCastMode(this@OwnerFactory, true)
                } else if (playbackState.castRequested && !castControllerLazy.value.isActive) {
                    castControllerLazy.value.start()
                }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (isInPictureInPictureMode) handlePictureInPicture()
    }

    /** Gives the picture-in-picture window its rewind, play or pause, and forward buttons. */
    fun handlePictureInPicture() {
        savedStateViewModel.updatePipActions(requireContext(), viewModel.playing)
        requireActivity().setPictureInPictureParams(
            PictureInPictureParams.Builder().setActions(savedStateViewModel.remoteActions.value).build(),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playerView?.player = null
        playerView = null
        viewModel.exoPlayer?.release()
        viewModel.exoPlayer = null
        viewModel.castPlayer = null
    }

    companion object {
        const val TRACKING_SOURCE = "media3"

        fun newInstance(courseId: String, blockId: String) = OwnerFactory().apply {
            arguments = bundleOf("courseId" to courseId, "blockId" to blockId)
        }

        fun setPosition(fragment: OwnerFactory, position: Long) {
            fragment.position = position
        }

        /**
         * Moves the video to the cast player ([cast]) or back to the local one: the other player
         * stops, and the one taken up gets its media item at the position set last and plays on if
         * the other was playing.
         */
        fun setCastMode(fragment: OwnerFactory, cast: Boolean) {
            val exoPlayer: Player = fragment.viewModel.exoPlayer ?: return
            val castPlayer: Player = fragment.viewModel.castPlayer ?: return
            val from = if (cast) exoPlayer else castPlayer
            val to = if (cast) castPlayer else exoPlayer
            // Already on that player.
            if (fragment.playerView?.player === to) return
            val item = from.currentMediaItem
            val playWhenReady = from.playWhenReady
            // Stopped, not paused: the listener plays a paused player that is not playing again.
            from.stop()
            if (item != null) {
                to.setMediaItem(item, fragment.position)
                to.prepare()
            } else {
                to.seekTo(fragment.position)
            }
            to.playWhenReady = playWhenReady
            fragment.playerView?.player = to
            fragment.viewModel.uiState.update { it.copy(playerRef = to) }
        }
    }
}
