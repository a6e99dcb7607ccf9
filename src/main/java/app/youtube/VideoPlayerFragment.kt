package app.youtube

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.cast.CastSession
import app.player.PlaybackController
import app.rating.ViewModelResolver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import media.CustomPlayerUi
import org.galralix.app.databinding.FragmentVideoPlayerBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/**
 * The YouTube video of the block "blockId" of the course "courseId": the inline player with the
 * app's controls, picture in picture, the full-screen dialog, the caption-language sheet and the
 * offline banner.
 */
class VideoPlayerFragment : Fragment() {

    var _binding: FragmentVideoPlayerBinding? = null
    val binding get() = _binding!!

    var youtubePlayer: YouTubePlayer? = null
    var playerController: PlaybackController? = null
    var customPlayerUi: CustomPlayerUi? = null

    /** Follows the player's duration, which the watched and rating thresholds are measured against. */
    val durationListener = YouTubePlayerTracker()

    /** 80 % of the video's duration in milliseconds: from there on the video counts as watched. */
    val thresholdMs: Long get() = (durationListener.videoDuration * 0.8f * 1000).toLong()

    val ratingManager: ViewModelResolver by inject { YoutubeFragmentAction(this, 1)() as ParametersHolder }

    val castSession: CastSession by lazy { ProvideViewModelLambda(this, 0)() as CastSession }

    // The layout as it was before picture in picture, put back when the window leaves it.
    var parentLayout: ConstraintLayout? = null
    var savedParentParams: ConstraintLayout.LayoutParams? = null
    var constraintSet: ConstraintSet? = null
    var savedVideoParams: ConstraintLayout.LayoutParams? = null
    var savedFrameParams: ConstraintLayout.LayoutParams? = null
    var savedPlayerParams: ViewGroup.LayoutParams? = null

    private val playbackViewModel: VideoPlayerViewModel by viewModel { YoutubeFragmentAction(this, 0)() as ParametersHolder }

    // The session belongs to the activity, so that the picture-in-picture actions reach the player.
    private val sessionViewModel: SavedStateViewModel by viewModel(ownerProducer = { YoutubeFragmentAction(this, 2)() as ViewModelStoreOwner })

    private var pipReceiver: PipActionReceiver? = null

    fun playback(): VideoPlayerViewModel = playbackViewModel

    fun viewModel(): SavedStateViewModel = sessionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pipButton.setOnClickListener(YoutubeClickListener(this, 0))
        binding.languageButton.setOnClickListener { YoutubeFragmentAction(this, 4)() }
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubeView)
        pipReceiver = PipActionReceiver(viewModel().session).also { receiver ->
            val filter = IntentFilter().apply {
                addAction(PipActionReceiver.ACTION_PLAY)
                addAction(PipActionReceiver.ACTION_PAUSE)
                addAction(PipActionReceiver.ACTION_FORWARD)
                addAction(PipActionReceiver.ACTION_REWIND)
            }
            ContextCompat.registerReceiver(requireContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        // The player starts once the video's URL is read from the course structure.
        viewLifecycleOwner.lifecycleScope.launch {
            playback().loaded.first { it }
            binding.youtubeView.initialize(YoutubePlayerListener(this@VideoPlayerFragment), IFramePlayerOptions.Builder().controls(0).build())
        }
    }

    override fun onResume() {
        super.onResume()
        // The offline banner.
        YoutubeFragmentAction(this, 3)()
    }

    /** In picture in picture, the window's play/pause action follows the player's state. */
    fun updateControls() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && requireActivity().isInPictureInPictureMode) {
            YoutubeClickListener(this, 0).onClick(binding.pipButton)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode || _binding == null) return
        savedParentParams?.let { parentLayout?.layoutParams = it }
        constraintSet?.applyTo(parentLayout ?: binding.overlay)
        savedVideoParams?.let { binding.videoContainer.layoutParams = it }
        savedFrameParams?.let { binding.playerFrame.layoutParams = it }
        savedPlayerParams?.let { binding.youtubeView.layoutParams = it }
    }

    override fun onDestroyView() {
        pipReceiver?.let { requireContext().unregisterReceiver(it) }
        pipReceiver = null
        youtubePlayer = null
        customPlayerUi = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(courseId: String, blockId: String) =
            VideoPlayerFragment().apply { arguments = bundleOf("courseId" to courseId, "blockId" to blockId) }
    }
}
