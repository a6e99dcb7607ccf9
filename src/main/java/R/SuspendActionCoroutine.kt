/*
 * Runs one of several suspending screen actions on values captured at construction, with
 * switchCase choosing the branch: gesture handling, moving from the comments screen to the
 * responses screen, applying a reducer, navigating to a block, registering a picture-in-picture
 * player, and reacting to the playback target. Each branch casts receiver, first, second and
 * sometimes the input to fixed types, so a mismatched construction fails with a ClassCastException
 * when the action is invoked.
 */
package R

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import course.BlockViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.galralix.discussion.presentation.comments.DiscussionCommentsFragment
import org.galralix.discussion.presentation.comments.DiscussionCommentsUIState
import pip.PlayerType
import player.PlayerController
import pointer.PointerScope
import reducer.StateReducer
import reducer.StateStore
import reducer.ViewState
import tasks.BlockNavigationJob
import video.PlaybackTarget
import video.PlayerState
import video.VideoFragment
import video.VideoPlayerViewModel

/**
 * Suspending actions of several screens; [switchCase] selects the one to run.
 * Cases 0 and 5 take their subject from the argument of [invoke], the others from [receiver].
 */
class SuspendActionCoroutine(
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val switchCase: Int
) {
    suspend operator fun invoke(input: Any?): Any? {
        return when (switchCase) {
            0 -> {
                val scope = input as CoroutineScope
                val pointerScope = first as PointerScope
                val observer = second as DragObserver
                // Both jobs start UNDISPATCHED, so each runs on the caller's thread until its
                // first suspension before launch returns; they share one pointer scope and
                // observer and differ only by kind 1 and 2.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = GestureJob(pointerScope, observer, null, 1)
                )
                // Because this launch is the last expression of the branch, case 0 returns this
                // Job, while every other case returns Unit.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = GestureJob(pointerScope, observer, null, 2)
                )
            }
            1 -> {
                val fragment = second as DiscussionCommentsFragment
                val showResponses = first as MutableState<Boolean>
                val uiState = receiver as State<DiscussionCommentsUIState>
                // Navigation happens only when the comments have loaded and the show-responses
                // flag is set.
                if (uiState.value is DiscussionCommentsUIState.Success && showResponses.value) {
                    val thread = uiState.value as DiscussionCommentsUIState.Success
                    // This looks for the loaded comment whose id matches the view model's
                    // commentId; if none matches, the flag stays true.
                    val reply = thread.comments.find { it.id == fragment.viewModel.commentId }
                    if (reply != null) {
                        fragment.router.navigateToDiscussionResponses(
                            fragment.requireActivity().supportFragmentManager,
                            fragment.viewModel.courseId,
                            fragment.viewModel.thread.id,
                            reply,
                            fragment.viewModel.thread.closed,
                            fragment.viewModel.isReadOnly
                        )
                        // Clearing the flag after navigating stops a later run with the same
                        // Success state from navigating a second time.
                        showResponses.value = false
                    }
                }
                Unit
            }
            2 -> {
                // The reference holds the shared current state, which is replaced by the reducer's
                // output and then published to the store, so the store always receives the reduced
                // value.
                val stateRef = receiver as Ref.ObjectRef<ViewState>
                stateRef.element = (first as StateReducer).reduce(stateRef.element)
                (second as StateStore).state = stateRef.element
                Unit
            }
            3 -> {
                val blockIdState = second as State<String>
                // An empty block id skips navigation entirely.
                if (blockIdState.value.isNotEmpty()) {
                    val viewModel = receiver as BlockViewModel
                    val fragmentManager = first as FragmentManager
                    val blockId = blockIdState.value
                    // The job runs in the view model's scope, so it continues after this call
                    // returns and is cancelled together with the view model.
                    viewModel.viewModelScope.launch(
                        block = BlockNavigationJob(viewModel, blockId, fragmentManager, null, 9)
                    )
                }
                Unit
            }
            4 -> {
                // The controller is stored in the repository first, and then the state flow is
                // replaced with a copy carrying the player type and the controller's current
                // playback state and video size.
                val interactor = (receiver as VideoPlayerViewModel).pipInteractor
                val controller = first as PlayerController
                val playerType = second as PlayerType
                val repository = interactor.repository
                Log.d("PipRepo", "Registering player: $controller, type: $playerType")
                repository.controller = controller
                val stateFlow = repository.state
                stateFlow.value = stateFlow.value.copy(
                    playerType,
                    controller.playbackState(),
                    controller.videoSize()
                )
                Unit
            }
            else -> {
                val fragment = second as VideoFragment
                val isCasting = first as Ref.BooleanRef
                val playerState = input as PlayerState
                val target = playerState.target
                // EXO_REGULAR sets casting to false and CHROME_CAST sets it to true; for any other
                // target the flag is left as it is, and a cast connection is started only when
                // casting is enabled and not already connected.
                if (target == PlaybackTarget.EXO_REGULAR) {
                    isCasting.element = false
                } else if (target == PlaybackTarget.CHROME_CAST) {
                    isCasting.element = true
                } else if (playerState.castEnabled && !fragment.castManager.isConnected) {
                    fragment.castManager.connect()
                }
                Unit
            }
        }
    }
}
