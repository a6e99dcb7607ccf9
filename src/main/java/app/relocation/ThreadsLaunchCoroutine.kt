/*
 * Runs one of two coroutine bodies chosen by kind, with each constructor packing its arguments
 * into the shared untyped fields. Kind 0 launches two sibling coroutines: one brings a child's
 * bounds into view and one forwards the request to the parent. Kind 1 handles the discussion
 * dialog: when threads are loaded and the dialog is showing, it opens the thread matching the view
 * model's id and then closes the dialog.
 */
package app.relocation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.galralix.app.AppRouter
import org.galralix.discussion.presentation.threads.DiscussionFragment
import org.galralix.discussion.presentation.threads.DiscussionThreadsUIState

class ThreadsLaunchCoroutine private constructor(
    private val kind: Int,
    private val threadsState: Any?,
    private val state: Any?,
    private val source: Any?,
    private val query: Any?,
    private val extra: Any?,
) {
    /**
     * Kind 0 stores the responder in state, the coordinates in source, the bounds provider in
     * query and the request in extra; threadsState stays null.
     */
    constructor(
        responder: ResponderNode,
        coordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?,
        request: Any?,
    ) : this(0, null, responder, coordinates, boundsProvider, request)

    /**
     * Kind 1 stores the dialog flag in state and the fragment in source; the other arguments keep
     * their own slots.
     */
    constructor(
        threadsState: MutableState<DiscussionThreadsUIState>,
        showDialog: MutableState<Boolean>,
        fragment: DiscussionFragment,
        query: String?,
        extra: String?,
    ) : this(1, threadsState, showDialog, fragment, query, extra)

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(coroutineScope: CoroutineScope): Any = when (kind) {
        0 -> {
            val responder = state as ResponderNode
            coroutineScope.launch {
                responder.bringChildIntoView(source as LayoutCoordinates, query as () -> Rect?)
            }
            // This launch does not wait for the first, so both run concurrently within the scope.
            coroutineScope.launch { responder.bringParentIntoView(extra) }
        }
        else -> {
            val fragment = source as DiscussionFragment
            val showDialog = state as MutableState<Boolean>
            val ui = (threadsState as MutableState<DiscussionThreadsUIState>).value
            if (ui is DiscussionThreadsUIState.Threads && showDialog.value) {
                val thread = ui.threads.firstOrNull { it.id == fragment.viewModel.threadId }
                if (thread != null) {
                    val title = query as String?
                    val body = extra as String?
                    val router = fragment.router
                    val fragmentManager = fragment.requireActivity().supportFragmentManager
                    val courseId = fragment.viewModel.courseId
                    // Title and body must be non-null here; a null throws before navigation, and
                    // the dialog stays shown.
                    val titleText = title!!
                    val bodyText = body!!
                    val allowed = fragment.viewModel.allowed
                    (router as AppRouter).navigateToThread(
                        fragmentManager, courseId, thread, titleText, bodyText, allowed
                    )
                }
                // The dialog closes even when no thread matches the id.
                showDialog.value = false
            }
            Unit
        }
    }
}
