package app.dispatch

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.c0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.X_2
import androidx.lifecycle.repeatOnLifecycle
import app.R
import app.blocks.BlocksUiState
import app.blocks.CourseViewModel
import app.chat2.ChatFragment
import app.chat2.DiscoveryLoadCoroutine
import app.coroutine.FlowSourceAdapter
import app.coroutine.ScopedFlowRunner
import app.coroutine.repeatEach
import app.course.CourseId
import app.course.CourseRepository
import app.course.CourseSyncLambda
import app.discussion2.DiscussionAddThreadViewModel
import app.errors.isError
import app.flow2.VideoGroupFilter
import app.input.FlowOwner
import app.logging.reportError
import app.recaptcha.RecaptchaHolder
import app.state.ObservableState
import app.ui5.SnackbarData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

// Suspend block shared by several callers; caseId selects which body runs.
class CourseLoadContinuation private constructor(
    private val caseId: Int,
    private val holder: Any?,
    private val state: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Case 0 keeps the channel in first and the target and two states in second to fourth, while
     * holder and state stay null.
     */
    constructor(
        channel: Channel<Any?>,
        target: ValueTarget,
        firstState: ObservableState,
        secondState: ObservableState
    ) : this(0, null, null, channel, target, firstState, secondState)

    /**
     * Case 6 has no branch of its own, so it falls to the else body, which reads the filter from
     * second, the view model from third and the block id from fourth.
     */
    constructor(
        filter: VideoGroupFilter,
        viewModel: CourseViewModel,
        blockId: String
    ) : this(6, null, null, null, filter, viewModel, blockId)

    /**
     * Case 2 shifts every argument one slot: the fragment goes to holder and the first view to
     * state, and that branch reads them back in the same order.
     */
    constructor(
        fragment: ChatFragment,
        view: View,
        secondView: View,
        progressBar: ProgressBar,
        thirdView: View,
        webView: WebView
    ) : this(2, fragment, view, secondView, progressBar, thirdView, webView)

    /**
     * Case 4 keeps the view model in state and the four strings in first to fourth, in the order
     * createThread later receives them.
     */
    constructor(
        viewModel: DiscussionAddThreadViewModel,
        first: String,
        second: String,
        third: String,
        fourth: String
    ) : this(4, null, viewModel, first, second, third, fourth)

    /**
     * Case 5 stores the lifecycle, target state, launch scope and block in first to fourth.
     */
    constructor(
        lifecycle: Lifecycle,
        lifecycleState: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) : this(5, null, null, lifecycle, lifecycleState, scope, block)

    /**
     * This is the only way to build cases 1 and 3, or any other id, so the caller must put values
     * in the slots the chosen branch casts, or invoke fails with a ClassCastException.
     */
    constructor(
        holder: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        caseId: Int
    ) : this(caseId, holder, null, first, second, third, fourth)

    /**
     * Each branch casts the untyped slots back to the types its constructor stored, and only the
     * branches that launch children use the scope parameter.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val channel = first as Channel<Any?>
                // The loop ends only when the channel is closed, and each pass takes at most one
                // extra queued value, so with A, B and C queued the first pass launches for B and
                // the next for C, skipping A. Children are launched without waiting for earlier
                // ones to finish.
                for (element in channel) {
                    // Prefer the most recent queued value over the one just received.
                    val latest = channel.tryReceive().getOrNull() ?: element
                    scope.launch(
                        block = FlowIteratorBody(latest, second as ValueTarget, third as ObservableState, fourth as ObservableState, 0)
                    )
                }
            }
            1 -> {
                val owner = holder as FlowOwner
                val source = FlowSourceAdapter(owner)
                // The callbacks may be null, and the runner gets this scope so that its work is
                // tied to this coroutine.
                val runner = ScopedFlowRunner(
                    scope,
                    source,
                    first as Function1<*, *>?,
                    second as Function1<*, *>?,
                    third as Function3<*, *, *, *>?,
                    fourth as Function1<*, *>?
                )
                repeatEach(owner, runner)
            }
            2 -> {
                val fragment = holder as ChatFragment
                // repeatOnLifecycle starts the load each time the view reaches STARTED, cancels it
                // when the view drops below STARTED, and suspends until the view lifecycle is
                // destroyed.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    DiscoveryLoadCoroutine(
                        fragment,
                        state as View,
                        first as View,
                        second as ProgressBar,
                        third as View,
                        fourth as WebView
                    )
                )
            }
            3 -> {
                val repository = holder as CourseRepository
                try {
                    // first is the key for the topic request and third is the topic id searched
                    // for, and both are passed again to the launched lambda.
                    val topics = repository.apiRepository.api.getTopics(first as String)
                    val topicId = third as String
                    val match = topics.firstOrNull { it.id == topicId }
                    // When no topic matches, nothing is launched and no error is reported.
                    if (match != null) {
                        scope.launch(
                            Dispatchers.Main,
                            block = CourseSyncLambda(holder as CourseRepository, fourth as c0_2, first as String, third as String, match, 3)
                        )
                    }
                } catch (e: Exception) {
                    // Failures are only logged with the course id's parameters, and no UI state is
                    // changed.
                    repository.logger.report(e, (second as CourseId).logParams())
                }
            }
            4 -> {
                val vm = state as DiscussionAddThreadViewModel
                val resolver = vm.resolver
                val error = vm.errorState
                val posted = vm.postedState
                val apiRepository = vm.apiRepository
                try {
                    // The token is fetched before the thread is created, so a token failure skips
                    // createThread and goes straight to the error path.
                    val token = apiRepository.api.getRecaptchaToken(vm.courseId, RecaptchaHolder.action)
                    posted.value = apiRepository.api.createThread(
                        first as String,
                        vm.courseId,
                        second as String,
                        third as String,
                        fourth as String,
                        token
                    )
                    // An empty id is passed on when the posted value is null.
                    val threadId = posted.value?.id ?: ""
                    vm.onThreadCreated(first as String, second as String, threadId)
                } catch (e: Exception) {
                    reportError(vm.logger, e)
                    // isError picks between the two messages, and in both cases the failure has
                    // already been logged.
                    if (isError(e)) {
                        error.value = SnackbarData(resolver.resolve(R.string.lbl_ads_nullify_error))
                    } else {
                        error.value = SnackbarData(resolver.resolve(R.string.title_forum_error))
                    }
                }
                // This runs after success or after any caught exception, so the loading flag is
                // cleared in both cases.
                vm.loading.value = false
            }
            5 -> {
                val lifecycle = first as Lifecycle
                // A destroyed lifecycle never moves again, so the block is not run at all.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
                // These are held in refs so that the finally block can reach the job and observer
                // created inside the suspend lambda.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<LifecycleObserver?>()
                try {
                    // The coroutine stays suspended here until the observer resumes or cancels the
                    // continuation, or until this coroutine is cancelled.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val targetState = second as Lifecycle.State
                        // For STARTED these are ON_START and ON_STOP, the events that enter and
                        // leave the target state.
                        val startWorkEvent = Lifecycle.Event.upTo(targetState)
                        val cancelWorkEvent = Lifecycle.Event.downFrom(targetState)
                        val mutex = Mutex()
                        val lifecycleObserver = X_2(
                            startWorkEvent,
                            launchedJob,
                            third as CoroutineScope,
                            cancelWorkEvent,
                            continuation,
                            mutex,
                            fourth as suspend CoroutineScope.() -> Unit
                        )
                        observer.element = lifecycleObserver
                        lifecycle.addObserver(lifecycleObserver)
                    }
                } finally {
                    // This runs on normal resumption and on cancellation alike, so any launched
                    // job is cancelled and the observer removed on every exit.
                    launchedJob.element?.cancel()
                    observer.element?.let { lifecycle.removeObserver(it) }
                }
            }
            else -> {
                val id = fourth as String
                val vm = third as CourseViewModel
                val resolver = vm.resolver
                val errorState = vm.errorState
                val blocksRepository = vm.blocksRepository
                val key = vm.courseId
                try {
                    // Both requests pass false as the second argument, and the filter decides
                    // whether all blocks or only video blocks are fetched.
                    val response = when (second as VideoGroupFilter) {
                        VideoGroupFilter.FULL -> blocksRepository.api.getCourseBlocks(key, false)
                        VideoGroupFilter.VIDEOS -> blocksRepository.getVideoBlocks(key, false)
                    }
                    val blocks = response.blocks
                    // The blocks are loaded into the view model before the items and the selected
                    // block are derived from the same list.
                    vm.loadBlocks(blocks)
                    val items = CourseViewModel.buildItems(vm, blocks, id)
                    val selectedBlock = CourseViewModel.findSelectedBlock(id, blocks)
                    vm.refresh()
                    // items is copied into a new list and blockStates is snapshotted with toMap,
                    // so later changes to those collections do not alter the posted state.
                    vm.uiState.value = BlocksUiState(
                        ArrayList(items),
                        vm.blockStates.toMap(),
                        selectedBlock.displayName,
                        response.courseName
                    )
                } catch (e: Exception) {
                    // The error is logged with both ids, and the message shown depends on isError,
                    // with blocks not found as the fallback.
                    vm.logger.report(e, mapOf(Pair("blockId", id), Pair("courseId", key)))
                    if (isError(e)) {
                        errorState.value = SnackbarData(resolver.resolve(R.string.lbl_ads_nullify_error))
                    } else {
                        errorState.value = SnackbarData(resolver.resolve(R.string.msg_blocks_not_found))
                    }
                }
            }
        }
    }
}
