/*
 * Packs many unrelated suspend bodies into one function object, with an integer kind choosing both
 * which captured slots a constructor fills and which private body invokeSuspend runs. A worker is
 * built once with its captured values. Each call to invoke passes its argument to create, which
 * copies the slots into a new worker of the same kind and, for kinds 1 to 5, 11, 12 and 14, stores
 * that argument in captured1. The copy then runs its body. Bodies read the four untyped slots back
 * with casts, so the slot layout a constructor writes must match what the body for that kind
 * reads.
 */
package app.dispatch

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import android.view.textclassifier.TextClassifier
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import app.analytics.AnalyticsClient
import app.analytics.RunningAction
import app.analytics.SettingsAction
import app.analytics.StorageKey
import app.analytics.SystemState
import app.analytics.SystemUpdateHandler
import app.bus.EnrollSuccessEvent
import app.classifier.ClassifierTask
import app.classify.ClassifyTask
import app.collect.CourseStateCollector
import app.course.CourseEvent
import app.course.CourseFragment
import app.coursedetail.CourseLoaded
import app.coursedetail.CourseViewModel
import app.errors.ErrorClassifier
import app.events.ProfileSavedEvent
import app.flow.CommandFilter
import app.flow.CommandTransform
import app.flow.FilteredFlow
import app.flow.NO_VALUE
import app.flow.PositiveCount
import app.flow.core.DONE
import app.flow.core.LatestTransformFlow
import app.flow.core.NULL_VALUE
import app.geometry.PixelBounds
import app.gesture.GestureConfig
import app.gesture.GestureState
import app.graphics.Geometry
import app.input.ComposeTask
import app.input.InputEventLoop
import app.material.PanelState
import app.material.PanelStateCollector
import app.material.PanelStateReader
import app.material.ScaffoldHost
import app.messages.SnackbarMessage
import app.messages.ToastMessage
import app.model.Profile
import app.model.Visibility
import app.pipeline.EventPipeline
import app.plugins.DestinationPlugin
import app.profile.ProfileUiState
import app.profile.ProfileViewModel
import app.registration.FormState
import app.registration.RegistrationViewModel
import app.runtime.RecomposeLoop
import app.runtime.RecomposeRunner
import app.scroll.ScrollCaptureHandler
import app.session.Session
import app.signup.SignupRequest
import app.support.Extensions
import app.text.ClassifierHolder
import app.tracking.ErrorSource
import app.tracking.FailureReason
import app.ui.AnimationPolicy
import app.ui.PointerScope
import app.ui.ScopeHolder
import app.util.AnalyticsUtils
import com.google.gson.Gson
import com.segment.analytics.kotlin.core.Settings
import java.io.File
import java.io.FileInputStream
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Suspend block shared by many call sites; [kind] selects which body runs.
 * Each invocation works on a fresh copy made by [create].
 */
@Suppress("UNCHECKED_CAST")
class SuspendWorker private constructor(private val kind: Int) : suspend (Any?) -> Any? {
    /**
     * Untyped slots whose meaning depends on kind. captured1 usually holds the invoke argument
     * that create stores, such as a CoroutineScope or a SharingCommand. Otherwise it is set only
     * by the four-value and panel constructors.
     */
    private var captured1: Any? = null
    private var captured2: Any? = null
    private var captured3: Any? = null
    private var captured4: Any? = null

    /**
     * Kind 13, run by runLocked. Because create rebuilds it through this same constructor, the
     * invoke argument is ignored.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) : this(13) {
        captured3 = mutex
        captured4 = block
    }

    /**
     * Kind 14, run by repeatOnMain. create puts the invoke argument into captured1, and
     * repeatOnMain reads that slot as the CoroutineScope passed on to LifecycleRepeatBlock.
     */
    constructor(
        lifecycle: androidx.lifecycle.v_2,
        state: androidx.lifecycle.u_2,
        block: suspend CoroutineScope.() -> Unit,
    ) : this(14) {
        captured2 = lifecycle
        captured3 = state
        captured4 = block
    }

    /**
     * Kind 16, run by classifyText. The invoke argument is dropped because create rebuilds through
     * this constructor.
     */
    constructor(holder: ClassifierHolder, block: suspend CoroutineScope.() -> Any?) : this(16) {
        captured3 = holder
        captured4 = block
    }

    /**
     * Kind 17 stores the third state in captured2 rather than captured1 or captured3. create
     * passes the slots back in the order 1, 3, 4, 2, so the layout survives copying.
     * collectPanelState then hands them to PanelStateCollector in the order first, second, third.
     */
    constructor(
        panel: PanelState,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) : this(17) {
        captured1 = panel
        captured3 = firstState
        captured4 = secondState
        captured2 = thirdState
    }

    /**
     * Fills only captured4. It is used for kinds 2, 20 and 22, and also for any kind that the else
     * branches send to 22.
     */
    constructor(value: Any?, kind: Int) : this(kind) {
        captured4 = value
    }

    /**
     * Fills captured3 and captured4. It serves kinds 1, 4 and 21, and for kinds 1 and 4 create
     * later adds the invoke argument in captured1.
     */
    constructor(value1: Any?, value2: Any?, kind: Int) : this(kind) {
        captured3 = value1
        captured4 = value2
    }

    /**
     * Fills captured2 to captured4. launchSharing uses it to build the kind-5 command handler from
     * upstream, state and initial value, so each incoming SharingCommand lands in captured1.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, kind: Int) : this(kind) {
        captured2 = value1
        captured3 = value2
        captured4 = value3
    }

    /**
     * Fills all four slots. Kinds 0, 6 to 8, 10, 15, 18 and 19 are copied this way, and they
     * ignore the invoke argument entirely.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, value4: Any?, kind: Int) : this(kind) {
        captured1 = value1
        captured2 = value2
        captured3 = value3
        captured4 = value4
    }

    /**
     * Kind 3, run by runSession: a factory that turns the caller's scope into the session value,
     * the shared slot holding the current Session, and the action applied to that value.
     */
    constructor(
        factory: (CoroutineScope) -> Any?,
        reference: AtomicReference<*>,
        action: suspend (Any?) -> Any?,
    ) : this(3) {
        captured2 = factory
        captured3 = reference
        captured4 = action
    }

    /**
     * Copies the slots for the current kind and, where the body expects it, stores value in
     * captured1. For example, a kind-1 worker holding x and y, invoked with scope s, becomes a new
     * worker with captured3 x, captured4 y and captured1 s. Kind 9 drops captured1 because
     * enrollInCourse reads only captured2 to captured4.
     */
    fun create(value: Any?): SuspendWorker = when (kind) {
        0 -> SuspendWorker(captured1, captured2, captured3, captured4, 0)
        1 -> SuspendWorker(captured3, captured4, 1).also { it.captured1 = value }
        2 -> SuspendWorker(captured4, 2).also { it.captured1 = value }
        3 -> SuspendWorker(
            captured2 as (CoroutineScope) -> Any?,
            captured3 as AtomicReference<*>,
            captured4 as suspend (Any?) -> Any?,
        ).also { it.captured1 = value }
        4 -> SuspendWorker(captured3, captured4, 4).also { it.captured1 = value }
        5 -> SuspendWorker(captured2, captured3, captured4, 5).also { it.captured1 = value }
        6 -> SuspendWorker(captured1, captured2, captured3, captured4, 6)
        7 -> SuspendWorker(captured1, captured2, captured3, captured4, 7)
        8 -> SuspendWorker(captured1, captured2, captured3, captured4, 8)
        9 -> SuspendWorker(captured2, captured3, captured4, 9)
        10 -> SuspendWorker(captured1, captured2, captured3, captured4, 10)
        11 -> SuspendWorker(captured2, captured3, captured4, 11).also { it.captured1 = value }
        12 -> SuspendWorker(captured2, captured3, captured4, 12).also { it.captured1 = value }
        13 -> SuspendWorker(captured3 as Mutex, captured4 as suspend CoroutineScope.() -> Unit)
        14 -> SuspendWorker(
            captured2 as androidx.lifecycle.v_2,
            captured3 as androidx.lifecycle.u_2,
            captured4 as suspend CoroutineScope.() -> Unit,
        ).also { it.captured1 = value }
        15 -> SuspendWorker(captured1, captured2, captured3, captured4, 15)
        16 -> SuspendWorker(captured3 as ClassifierHolder, captured4 as suspend CoroutineScope.() -> Any?)
        17 -> SuspendWorker(
            captured1 as PanelState,
            captured3 as MutableState<*>,
            captured4 as MutableState<*>,
            captured2 as MutableState<*>,
        )
        18 -> SuspendWorker(captured1, captured2, captured3, captured4, 18)
        19 -> SuspendWorker(captured1, captured2, captured3, captured4, 19)
        20 -> SuspendWorker(captured4, 20)
        21 -> SuspendWorker(captured3, captured4, 21)
        else -> SuspendWorker(captured4, 22)
    }

    /**
     * create only reads from this instance, so the argument stored in captured1 belongs to the
     * copy alone. It never leaks into this worker or into other calls of it.
     */
    override suspend fun invoke(p1: Any?): Any? = create(p1).invokeSuspend()

    /**
     * Any kind above 21 runs uploadEvents, matching the else branch in create that rebuilds such
     * workers as kind 22.
     */
    suspend fun invokeSuspend(): Any? = when (kind) {
        0 -> animateToTarget()
        1 -> runFrameLoop()
        2 -> drainEvents()
        3 -> runSession()
        4 -> emitLastValue()
        5 -> applySharingCommand()
        6 -> launchSharing()
        7 -> uploadProfileFile()
        8 -> observeCourseState()
        9 -> enrollInCourse()
        10 -> showMessage()
        11 -> handlePointerInput()
        12 -> runWhenStateAtLeast()
        13 -> runLocked()
        14 -> repeatOnMain()
        15 -> validateAndSubmit()
        16 -> classifyText()
        17 -> collectPanelState()
        18 -> runRecomposer()
        19 -> captureScrollArea()
        20 -> startAnalytics()
        21 -> dispatchSettings()
        else -> uploadEvents()
    }

    /**
     * Starts an animation only when the target differs from the controller's current target, so
     * repeated calls with the same target return at once. The motion spec and the finish callback
     * are read from their MutableState when the call runs, so later changes to those states take
     * effect.
     */
    private suspend fun animateToTarget(): Any? {
        val target = captured1
        val controller = captured2 as AnimationController
        if (target == controller.targetValue.value) {
            return Unit
        }
        val spec = (captured3 as MutableState<*>).value as MotionSpec
        controller.animateTo(target, spec)
        // The callback may be null, in which case it is skipped. Otherwise it receives the
        // controller's value after animateTo has returned.
        val onFinished = (captured4 as MutableState<*>).value as ((Any?) -> Any?)?
        onFinished?.invoke(controller.currentValue())
        return Unit
    }

    /**
     * Runs until its coroutine is cancelled. A fresh FrameUpdate is built each iteration and
     * shares the scale holder, so a change the update makes to scale is seen by the check below.
     */
    private suspend fun runFrameLoop(): Any? {
        val scope = captured1 as CoroutineScope
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        while (true) {
            val update = FrameUpdate(captured3 as MutableState<*>, captured4 as FrameState, scale, scope, 0)
            // An animation policy in the context is not supported here.
            if (coroutineContext[AnimationPolicy.Key] != null) {
                throw ClassCastException()
            }
            // Suspends until the next frame from the MonotonicFrameClock in the current context.
            // That lookup fails if the context has no such clock.
            coroutineContext.monotonicFrameClock.withFrameNanos(update as (Long) -> Any?)
            // A scale of exactly 0 parks the loop on snapshotFlow until the predicate accepts a
            // value, instead of requesting frames it would not use.
            if (scale.element == 0.0f) {
                // Wait until frames should run again.
                snapshotFlow(ScopeProbe(scope, 0) as () -> Any?)
                    .first(FramePredicate(2, null) as suspend (Any?) -> Boolean)
            }
        }
    }

    /**
     * Handles input events one at a time, in channel order, while the scope's context is active.
     * The node is read fresh before each receive, so a node replaced between events is used for
     * the next one.
     */
    private suspend fun drainEvents(): Any? {
        val loop = captured4 as InputEventLoop
        val scope = captured1 as CoroutineScope
        try {
            while (scope.coroutineContext.isActive) {
                val node = loop.node
                // Suspends until an event arrives. If the channel is closed, receive throws and
                // the loop ends through the finally block.
                val event = loop.events.receive()
                InputEventLoop.handle(loop, node, event)
            }
        } finally {
            // Runs on every exit, whether normal, cancelled or failed, so the loop never keeps
            // pointing at a job that has finished.
            loop.job = null
        }
        return Unit
    }

    private suspend fun runSession(): Any? {
        val current = captured3 as AtomicReference<Session?>
        val scope = captured1 as CoroutineScope
        // The session is tied to the job of the caller's scope, so cancelling the stored session
        // cancels the coroutine that is running this body.
        val session = Session(scope.coroutineContext.job, (captured2 as (CoroutineScope) -> Any?).invoke(scope))
        // Publishes the new session before waiting on the old one. An earlier session is then
        // cancelled and fully joined before this action starts.
        val previous = current.getAndSet(session)
        if (previous != null) {
            previous.job.cancelAndJoin()
        }
        // The action's result is returned as this call's result. The finally block gives the slot
        // up only while it still holds this session, so a newer session that has already replaced
        // it stays in place.
        try {
            return (captured4 as suspend (Any?) -> Any?).invoke(session.value)
        } finally {
            // Clear the slot only while it still holds this session.
            while (!current.compareAndSet(session, null) && current.get() === session) {
            }
        }
    }

    /**
     * Handles one ChannelResult for a flow that re-emits its last value when the channel closes.
     * Each successful result replaces the stored value, so values a then b followed by a clean
     * close emit b once.
     */
    private suspend fun emitLastValue(): Any? {
        val result = captured1 as ChannelResult<Any?>
        val last = captured3 as Ref.ObjectRef<Any?>
        if (!result.isFailure) {
            last.element = result.getOrNull()
        }
        val downstream = captured4 as FlowCollector<Any?>
        // A close with a cause rethrows that cause. A clean close emits the stored value, mapping
        // the NULL_VALUE marker back to null, and emits nothing if no value was ever stored. The
        // slot is then marked DONE.
        if (result.isFailure) {
            val cause = result.exceptionOrNull()
            if (cause != null) {
                throw cause
            }
            val value = last.element
            if (value != null) {
                downstream.emit(if (value !== NULL_VALUE) value else null)
            }
            last.element = DONE
        }
        return Unit
    }

    /**
     * Reacts to one sharing command. It is invoked through collectLatest in launchSharing, so a
     * new command cancels the handling of the previous one.
     */
    private suspend fun applySharingCommand(): Any? {
        val state = captured3 as MutableStateFlow<Any?>
        when (captured1 as SharingCommand) {
            // Collects upstream directly into the state flow. This suspends until upstream
            // completes or the next command cancels it.
            SharingCommand.START -> (captured2 as Flow<Any?>).collect(state)
            // Nothing to do here, because collectLatest has already cancelled any running START
            // collection before this block runs.
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                val initial: Any? = captured4 as Float?
                if (initial === NO_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                // captured4 holds the initial value given to launchSharing, and writing it back to
                // the state flow resets what subscribers see.
                state.tryEmit(initial)
            }
        }
        return Unit
    }

    /**
     * Picks one of three ways to connect upstream to the state flow, based on the SharingStarted
     * in captured1.
     */
    private suspend fun launchSharing(): Any? {
        val upstream = captured2 as Flow<Any?>
        val started = captured1 as SharingStarted
        val state = captured3 as MutableStateFlow<Any?>
        // Eagerly begins collecting at once and keeps collecting for as long as this coroutine
        // lives.
        if (started === SharingStarted.Eagerly) {
            upstream.collect(state)
            return Unit
        }
        // Any strategy other than Eagerly or Lazily turns the subscription count into commands
        // through started. The commands are filtered, duplicates in a row are dropped, and each
        // command is handled by a kind-5 worker that receives it in captured1.
        if (started !== SharingStarted.Lazily) {
            val subscriptions = state.subscriptionCount
            val transformed = LatestTransformFlow(
                CommandTransform(started, null),
                subscriptions,
                EmptyCoroutineContext,
                -2,
                BufferOverflow.SUSPEND,
            )
            val commands = FilteredFlow(0, transformed, CommandFilter(2, null, 0))
                .distinctUntilChanged()
                .distinctUntilChanged()
            commands.collectLatest(
                SuspendWorker(upstream, state, captured4 as Float?, 5) as suspend (Any?) -> Unit,
            )
            return Unit
        }
        // Lazily waits until the subscription count passes the positive check, then collects
        // forever. It never stops when subscribers leave.
        state.subscriptionCount.first(PositiveCount(2, null) as suspend (Int) -> Boolean)
        upstream.collect(state)
        return Unit
    }

    /**
     * Uploads the pending profile file with the string in captured3, then sends the field map in
     * captured4 as a profile update. Each step must succeed before the view model state changes.
     */
    private suspend fun uploadProfileFile(): Any? {
        val file = captured2 as File
        val viewModel = captured1 as ProfileViewModel
        val strings = viewModel.strings
        val messages = viewModel.messages
        val uiState = viewModel.uiState
        val repository = viewModel.repository
        try {
            repository.upload(file, captured3 as String)
            val profile = repository.api.update(captured4 as Map<*, *>)
            viewModel.profile = profile
            // On success the stored profile, the privacy flag, the UI state, the cleared pending
            // file and the saved event all follow from the returned profile, in that order.
            viewModel.setPrivate(profile.visibility == Visibility.PRIVATE)
            uiState.value = ProfileUiState(profile, false, viewModel.editMode)
            viewModel.pendingFile.value = null
            viewModel.events.flow.emit(ProfileSavedEvent())
        } catch (e: Exception) {
            viewModel.errorReporter.report(e, mapOf("file" to file))
            uiState.value = ProfileUiState(Profile.copyOf(viewModel.profile), false, viewModel.editMode)
            // Network errors and all other errors show two different string resources in the
            // snackbar.
            if (ErrorClassifier.isNetworkError(e)) {
                messages.value = SnackbarMessage(strings.getString(2131951911))
            } else {
                messages.value = SnackbarMessage(strings.getString(2131951913))
            }
        }
        return Unit
    }

    /**
     * Collects the fragment's view model state into a collector bound to the progress bar, view
     * and web view. It suspends for as long as that flow keeps emitting.
     */
    private suspend fun observeCourseState(): Any? {
        val fragment = captured1 as CourseFragment
        val state = fragment.viewModel().state
        state.collect(
            CourseStateCollector(fragment, captured2 as ProgressBar, captured3 as View, captured4 as WebView, 2),
        )
    }

    /**
     * Enrolls in the course given in captured3, tagging analytics with the source string in
     * captured4. The UI state is sampled once before any request is made.
     */
    private suspend fun enrollInCourse(): Any? {
        val source = captured4 as String
        val targetCourseId = captured3 as String
        val viewModel = captured2 as CourseViewModel
        val strings = viewModel.strings
        val messages = viewModel.messages
        val repository = viewModel.repository
        val uiState = viewModel.uiState
        try {
            val current = uiState.value
            // The click event is tracked only when the state was already CourseLoaded.
            if (current is CourseLoaded) {
                viewModel.track(CourseEvent.COURSE_ENROLL_CLICKED, targetCourseId, source)
            }
            repository.enroll(targetCourseId)
            val course = repository.api.getCourse(targetCourseId)
            // After enrolling, the refetched course replaces the loaded state while keeping its
            // highlighted value. Success tracking and the enroll event happen only in this branch,
            // so a state that was not loaded is left untouched.
            if (current is CourseLoaded) {
                val highlighted = current.highlighted
                uiState.value = CourseLoaded(course, highlighted)
                viewModel.track(CourseEvent.COURSE_ENROLL_SUCCESS, targetCourseId, source)
                viewModel.enrollEvents.send(EnrollSuccessEvent())
            }
        } catch (e: Exception) {
            // The error report carries the view model's own courseId. The snackbar text is chosen
            // the same way as for profile uploads.
            viewModel.errorReporter.report(e, mapOf("courseId" to viewModel.courseId))
            if (ErrorClassifier.isNetworkError(e)) {
                messages.value = SnackbarMessage(strings.getString(2131951911))
            } else {
                messages.value = SnackbarMessage(strings.getString(2131951913))
            }
        }
        return Unit
    }

    /**
     * Shows a snackbar through the scaffold host or a short toast, depending on the message type.
     * Anything else shows nothing. The callback in captured4 runs in every case after the message
     * is handled.
     */
    private suspend fun showMessage(): Any? {
        val message = captured1
        if (message is SnackbarMessage) {
            val host = (captured2 as ScaffoldHost).snackbarHost
            host.show(message.text, message.duration)
        } else if (message is ToastMessage) {
            // The duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(captured3 as Context, message.text, 0).show()
        }
        (captured4 as () -> Any?).invoke()
        return Unit
    }

    /**
     * Builds a pointer-input task from the scope, callback, gesture state and config.
     */
    private suspend fun handlePointerInput(): Any? {
        val scope = captured1 as PointerScope
        val task = ComposeTask(
            scope,
            captured2 as (Any?) -> Any?,
            captured3 as GestureState,
            captured4 as GestureConfig,
            null,
            8,
        )
        // coroutineScope returns only after the task and every child it launches have finished.
        coroutineScope(task as suspend CoroutineScope.() -> Nothing)
    }

    /**
     * Needs a Job in the caller's scope and throws IllegalStateException when there is none. That
     * job is passed to the controller as the parent.
     */
    private suspend fun runWhenStateAtLeast(): Any? {
        val parent = (captured1 as CoroutineScope).coroutineContext[Job]
            ?: throw IllegalStateException("when[State] methods should have a parent job")
        val dispatcher = androidx.lifecycle.T_2()
        val controller = androidx.lifecycle.x_2(
            captured2 as androidx.lifecycle.v_2,
            captured3 as androidx.lifecycle.u_2,
            dispatcher.c,
            parent,
        )
        // The block runs on the newly built dispatcher, and its result becomes this call's result.
        try {
            return withContext(dispatcher, captured4 as suspend CoroutineScope.() -> Any?)
        } finally {
            controller.a()
        }
    }

    /**
     * Calls that share this mutex run their blocks one at a time. The lock is released only after
     * the wrapped block and all of its children have completed.
     */
    private suspend fun runLocked(): Any? {
        val mutex = captured3 as Mutex
        val block = captured4 as suspend CoroutineScope.() -> Unit
        mutex.withLock {
            coroutineScope(androidx.lifecycle.W_2(block, null) as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    /**
     * Dispatchers.Main.immediate runs the block without redispatching when the caller is already
     * on the main thread.
     */
    private suspend fun repeatOnMain(): Any? {
        val scope = captured1 as CoroutineScope
        val block = LifecycleRepeatBlock(
            captured2 as androidx.lifecycle.v_2,
            captured3 as androidx.lifecycle.u_2,
            scope,
            captured4 as suspend CoroutineScope.() -> Unit,
            null,
        )
        withContext(Dispatchers.Main.immediate, block as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    /**
     * Sends the field map in captured2 for server validation, and submits the map in captured4
     * only if validation passes.
     */
    private suspend fun validateAndSubmit(): Any? {
        val request = captured3 as SignupRequest
        val viewModel = captured1 as RegistrationViewModel
        // Clears the previous errors first, so a failed request leaves no stale field errors on
        // screen.
        viewModel.setValidationErrors(emptyMap<Any?, Any?>())
        try {
            val response = viewModel.repository.remote.service.validate(captured2 as LinkedHashMap<*, *>)
            viewModel.setValidationErrors(response.getValidationResult())
            // When the response has errors, they are reported as JSON and the form state is
            // updated. The method then returns before submit is called.
            if (response.hasValidationError()) {
                viewModel.reportFailure(
                    FailureReason.VALIDATION_FAILURE,
                    request,
                    Exception(Gson().toJson(response.getValidationResult())),
                    ErrorSource.STATUS_CODE,
                )
                viewModel.formState.update {
                    FormState.copyOf(it, null, null, null, null, false, false, true, null, null, 14847)
                }
                return Unit
            }
            RegistrationViewModel.submit(viewModel, captured4 as LinkedHashMap<*, *>)
        } catch (e: Exception) {
            // Any exception, from validation or from submit, is reported as a validation failure
            // and then passed to handleError.
            viewModel.reportFailure(FailureReason.VALIDATION_FAILURE, request, e, ErrorSource.STATUS_CODE)
            viewModel.handleError(e)
        }
        return Unit
    }

    /**
     * Gets a usable classifier and runs the classification in captured4 with it. The whole call
     * returns null if classification takes longer than 200 ms.
     */
    private suspend fun classifyText(): Any? {
        val holder = captured3 as ClassifierHolder
        // The holder's mutex makes calls that share this holder check the cache and create a
        // classifier one at a time.
        val classifier: TextClassifier? = holder.mutex.withLock {
            val cached = holder.classifier
            // A cached classifier is reused only while it has not been destroyed.
            if (cached != null && !cached.isDestroyed) {
                cached
            } else {
                // Creation is limited to 300 ms. On timeout the classifier is null, and that null
                // is still passed to the classify task.
                withTimeoutOrNull(
                    300L,
                    ClassifierTask(holder, null, 5) as suspend CoroutineScope.() -> TextClassifier?,
                )
            }
        }
        val task = ClassifyTask(classifier, captured4 as suspend CoroutineScope.() -> Any?, null)
        return withTimeoutOrNull(200L, task as suspend CoroutineScope.() -> Any?)
    }

    /**
     * snapshotFlow re-reads the panel whenever snapshot state it reads changes. collectLatest
     * cancels the collector still working on the previous value, so this suspends until the caller
     * is cancelled.
     */
    private suspend fun collectPanelState(): Any? {
        val panel = captured1 as PanelState
        snapshotFlow(PanelStateReader(panel, 6) as () -> Any?).collectLatest(
            PanelStateCollector(
                captured3 as MutableState<*>,
                captured4 as MutableState<*>,
                captured2 as MutableState<*>,
                null,
            ) as suspend (Any?) -> Unit,
        )
        return Unit
    }

    /**
     * Runs a recompose loop on the runner's frame clock. The frame clock from the caller's context
     * is passed in, read before the context switch.
     */
    private suspend fun runRecomposer(): Any? {
        val observer = captured4 as androidx.fragment.app.Z_2
        val owner = captured3 as androidx.lifecycle.D_2
        val runner = captured2 as RecomposeRunner
        // When the holder is set, it receives a new scope built on the runner's effect context
        // before the loop starts.
        val holder = (captured1 as Ref.ObjectRef<*>).element as ScopeHolder?
        if (holder != null) {
            holder.scope = CoroutineScope(runner.effectContext)
        }
        try {
            val loop = RecomposeLoop(runner, null)
            val clock = coroutineContext.monotonicFrameClock
            withContext(
                runner.frameClock,
                ComposeTask(runner, loop, clock, null, 11) as suspend CoroutineScope.() -> Any?,
            )
        } finally {
            // On every exit, normal or not, the observer is passed back to the owner's lifecycle.
            owner.lifecycle.d(observer)
        }
        return Unit
    }

    /**
     * Converts the requested Rect into PixelBounds, captures that area for the session, and passes
     * the captured area back as a Rect through the consumer.
     */
    private suspend fun captureScrollArea(): Any? {
        val handler = captured1 as ScrollCaptureHandler
        val session = captured2 as ScrollCaptureSession
        val rect = captured3 as Rect
        val bounds = PixelBounds(rect.left, rect.top, rect.right, rect.bottom)
        val captured = ScrollCaptureHandler.captureArea(handler, session, bounds)
        (captured4 as Consumer<Rect>).accept(Geometry.toRect(captured))
        return Unit
    }

    /**
     * Sets up the analytics store in a fixed order. User info comes first, then the system state
     * built from settings. Storage is initialized next, and the SystemState subscription is added
     * only after that state exists. Plugins and the settings check come last.
     */
    private suspend fun startAnalytics(): Any? {
        val analytics = captured4 as AnalyticsClient
        val store = analytics.runtime.store
        store.provide(analytics.userInfo)
        val configuration = analytics.configuration
        val storage = analytics.storage()
        // Stored settings win; the configured defaults are the fallback.
        val settings: Settings = try {
            // Any failure in reading or decoding the stored settings falls back to the configured
            // defaults.
            val serializer: KSerializer<Settings> = Settings.serializer()
            val stored = storage.read(StorageKey.Settings)
            Json.decodeFromString(serializer, stored ?: "")
        } catch (e: Exception) {
            configuration.defaultSettings
        }
        // The initial system state starts with the running flag set to false and an empty set.
        store.provide(SystemState(configuration, settings, false, emptySet()))
        analytics.storage().initialize()
        val handler = SystemUpdateHandler.instance
        analytics.runtime.store.subscribe(
            handler,
            SystemState::class,
            true,
            SystemUpdateHandler.dispatcher,
            handler::systemUpdate,
        )
        // The destination plugin is added to the timeline only when the configuration asks for it.
        if (analytics.configuration.autoAddDestination) {
            analytics.timeline().add(DestinationPlugin())
        }
        Extensions.checkSettings(analytics)
        return Unit
    }

    /**
     * Applies new settings and then marks the system as running.
     */
    private suspend fun dispatchSettings(): Any? {
        val analytics = captured4 as AnalyticsClient
        val runtime = analytics.runtime
        val settings = captured3 as Settings?
        if (settings != null) {
            // Null settings skip the log, the SettingsAction and applySettings.
            Extensions.log(analytics, "Dispatching update settings on " + Thread.currentThread().name)
            val action = SettingsAction(1)
            action.settings = settings
            runtime.store.dispatch(action, SystemState::class)
            Extensions.applySettings(analytics, settings)
        }
        // The running flag is dispatched in every case, even when there were no settings.
        runtime.store.dispatch(RunningAction(true), SystemState::class)
        return Unit
    }

    /**
     * Handles one upload pass for each element received from the upload channel. consumeEach
     * cancels the channel when this loop ends for any reason.
     */
    private suspend fun uploadEvents(): Any? {
        val pipeline = captured4 as EventPipeline
        pipeline.uploadChannel.consumeEach { _ ->
            Extensions.log(pipeline.analytics, pipeline.logTag + " performing flush")
            // Runs the pipeline task on the IO dispatcher before the stored file list is read, and
            // waits for it to finish.
            withContext(
                pipeline.analytics.runtime.ioDispatcher,
                PipelineTask(pipeline, null, 6) as suspend CoroutineScope.() -> Any?,
            )
            val paths = AnalyticsUtils.parseFilePaths(pipeline.analytics.storage().read(StorageKey.Events))
            for (path in paths) {
                val file = File(path)
                // Paths whose file no longer exists are skipped.
                if (file.exists()) {
                    // A connection that opens and copies without throwing counts as uploaded, and
                    // the file is removed.
                    val shouldCleanup = try {
                        val connection = pipeline.httpClient.upload(pipeline.apiHost)
                        try {
                            val output = connection.outputStream
                            if (output != null) {
                                FileInputStream(file).use { stream -> Extensions.copy(stream, output) }
                                output.close()
                            }
                        } finally {
                            // The connection is closed even when the copy throws.
                            connection.close()
                        }
                        Extensions.log(pipeline.analytics, pipeline.logTag + " uploaded " + path)
                        true
                    } catch (e: Exception) {
                        AnalyticsUtils.reportInternalError(pipeline.analytics, e)
                        // After reporting the error, handleUploadException decides whether the
                        // failed file is removed.
                        EventPipeline.handleUploadException(pipeline, e, file)
                    }
                    if (shouldCleanup) {
                        pipeline.analytics.storage().removeFile(file.path)
                    }
                }
            }
        }
        return Unit
    }
}
