/*
 * Packs twenty-six small coroutine bodies into one SuspendLambda class, with stateIndex choosing
 * which body runs. A caller invokes the lambda with an argument and a continuation. invoke then
 * asks create for a fresh instance that carries the same stateIndex and captured object, and runs
 * invokeSuspend on that copy, so the instance that was invoked never runs a body itself. Depending
 * on the index, the copy's input is either the argument passed to invoke or the input the original
 * already held. The bodies act on view models, routers, LiveData, event buses and atomic holders.
 * Most return Unit, while indices 0, 11, 18 and 22 return a computed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.os.BaseBundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.k_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.z_2
import app.account.FragmentHost
import app.calendar.ui.SettingsViewModel
import app.cast.CastController
import app.chat2.SearchDialogFragment
import app.coroutine2.AnonymousIdProvider
import app.coroutines3.ErrorListener
import app.coroutines3.EventBus
import app.coroutines3.EventListener
import app.course.effects.CourseDialogFragment
import app.course.effects.CourseViewState
import app.course.ui.PlayerController
import app.course.ui.PlayerSession
import app.course.ui.PlayerSessionState
import app.course.unit.UnitViewModel
import app.data.LocalStore
import app.dialog.DialogState
import app.dialog.ObservableHolder
import app.flow.CoroutineBody
import app.iap.ActionHandler
import app.iap.IapAction
import app.learn.LearnUIState
import app.learn.UiStateHolder
import app.learn.events.UiEvent
import app.router.MainRouter
import app.routing.DetailsRouter
import app.screen.BottomSheetUpdateBody
import app.screen.BottomSheetViewModel
import app.screen3.PurchaseViewModel
import app.screens.CourseDashboardEvent
import app.screens.CourseEnrollmentEvent
import app.screens.LoadedEvent
import app.screens.ScreenEvent2
import app.screens.ScreenNavigationEvent
import app.screens.VisibilityEvent
import app.scroll.state.NavigationIdle
import app.scroll.state.NavigationStart
import app.scroll.state.NavigationState
import app.state.MutableStateFlowHolder
import app.storage.KeyValueStorage
import app.textinput.StateHolder
import app.tracking.TraceKey
import app.ui.binding.ViewBinder
import app.ui.target.BindingTarget
import app.video.ActionRequest
import app.youtube.OwnerFactory
import app.youtube.PlaybackMode
import app.youtube.VideoPlaybackState
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.galralix.app.AppRouter

/**
 * Suspend lambda that hosts several coroutine bodies; [stateIndex] selects the one that runs.
 */
class DispatchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Chooses both the types that create casts to and the body that invokeSuspend runs. Any value
     * outside 0 to 24 falls to the last branch in both methods, and create renumbers it to 25.
     */
    val stateIndex: Int

    /**
     * The object the chosen body acts on, such as a view model, listener, block or state holder.
     * Its expected type changes with stateIndex, so a mismatched pair fails with
     * ClassCastException at the first cast.
     */
    val captured: Any?

    var input: Any? = null

    /**
     * Every branch does the same thing: it builds a copy through create with p1 and the
     * continuation, then starts it with Unit as the resumed result. p2 must be a Continuation or
     * the cast throws. The value returned is whatever invokeSuspend returns for that index, or a
     * suspension marker if the body suspends.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(this.stateIndex) {
            0 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            1 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            2 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            3 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            4 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            5 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            6 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            7 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            8 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            9 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            10 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            11 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            12 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            13 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            14 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            15 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            16 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            17 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            18 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            19 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            20 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            21 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            22 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            23 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            24 -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
            else -> (this.create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Used for bodies that take their input from the invoke argument. input stays null until
     * create assigns it, and the arity of 2 matches the two parameters of invoke.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.captured = captured
    }

    /**
     * Used for bodies that need two objects, both fixed at construction. When create copies such
     * an instance, it passes the current input through unchanged.
     */
    constructor(input: Any?, captured: Any?, completion: Continuation<Any?>?, stateIndex: Int) : super(2, completion) {
        this.stateIndex = stateIndex
        this.input = input
        this.captured = captured
    }

    /**
     * Only index 0 uses this constructor. The block is kept as captured, and create later sets
     * input to the scope that invoke received.
     */
    constructor(block: () -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.stateIndex = 0
        this.captured = block
    }

    /**
     * Two patterns appear here. For indices 0, 1, 5, 6, 11, 14, 16, 19, 21, 22 and any other
     * value, the copy takes value as its input. For 2 to 4, 7 to 10, 12, 13, 15, 17, 18, 20, 23
     * and 24, value is ignored and the copy reuses this.input. For example, with index 9 the copy
     * gets the same EventBus and EventListener whatever invoke received.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.stateIndex) {
            0 -> {
                val obj = DispatchingSuspendLambda(captured as () -> Any?, completion as Continuation<Any?>)
                obj.input = value
                obj as Continuation<Unit>
            }
            1 -> {
                val obj = DispatchingSuspendLambda(captured as BottomSheetViewModel, completion as Continuation<Any?>, 1)
                obj.input = value
                obj as Continuation<Unit>
            }
            2 -> {
                val obj = DispatchingSuspendLambda(input as FragmentHost, captured as MutableStateFlowHolder<*>, completion as Continuation<Any?>, 2)
                obj as Continuation<Unit>
            }
            3 -> {
                DispatchingSuspendLambda(input as String, captured as SearchDialogFragment, completion as Continuation<Any?>, 3) as Continuation<Unit>
            }
            4 -> {
                DispatchingSuspendLambda(input as CourseDialogFragment, captured as MutableStateFlowHolder<*>, completion as Continuation<Any?>, 4) as Continuation<Unit>
            }
            5 -> {
                val obj = DispatchingSuspendLambda(captured as ActionHandler, completion as Continuation<Any?>, 5)
                obj.input = value
                obj as Continuation<Unit>
            }
            6 -> {
                val obj = DispatchingSuspendLambda(captured as ScreenViewModel, completion as Continuation<Any?>, 6)
                obj.input = value
                obj as Continuation<Unit>
            }
            7 -> {
                DispatchingSuspendLambda(input as (String) -> Any?, captured as String, completion as Continuation<Any?>, 7) as Continuation<Unit>
            }
            8 -> {
                DispatchingSuspendLambda(input as ViewBinder, captured as BindingTarget, completion as Continuation<Any?>, 8) as Continuation<Unit>
            }
            9 -> {
                DispatchingSuspendLambda(input as EventBus, captured as EventListener, completion as Continuation<Any?>, 9) as Continuation<Unit>
            }
            10 -> {
                DispatchingSuspendLambda(input as EventBus, captured as ErrorListener, completion as Continuation<Any?>, 10) as Continuation<Unit>
            }
            11 -> {
                val obj = DispatchingSuspendLambda(captured as StateHolder, completion as Continuation<Any?>, 11)
                obj.input = value
                obj as Continuation<Unit>
            }
            12 -> {
                DispatchingSuspendLambda(input as LiveData<*>, captured as k_2, completion as Continuation<Any?>, 12) as Continuation<Unit>
            }
            13 -> {
                DispatchingSuspendLambda(input as LiveData<*>, captured as Observer<*>, completion as Continuation<Any?>, 13) as Continuation<Unit>
            }
            14 -> {
                val obj = DispatchingSuspendLambda(captured as z_2, completion as Continuation<Any?>, 14)
                obj.input = value
                obj as Continuation<Unit>
            }
            15 -> {
                DispatchingSuspendLambda(input as ObservableHolder, captured as MutableStateFlowHolder<*>, completion as Continuation<Any?>, 15) as Continuation<Unit>
            }
            16 -> {
                val obj = DispatchingSuspendLambda(captured as SettingsViewModel, completion as Continuation<Any?>, 16)
                obj.input = value
                obj as Continuation<Unit>
            }
            17 -> {
                DispatchingSuspendLambda(input as UiEvent, captured as UiStateHolder, completion as Continuation<Any?>, 17) as Continuation<Unit>
            }
            18 -> {
                DispatchingSuspendLambda(input as AnonymousIdProvider, captured as String, completion as Continuation<Any?>, 18) as Continuation<Unit>
            }
            19 -> {
                val obj = DispatchingSuspendLambda(captured as UnitViewModel, completion as Continuation<Any?>, 19)
                obj.input = value
                obj as Continuation<Unit>
            }
            20 -> {
                DispatchingSuspendLambda(input as PurchaseViewModel, captured as ActionRequest, completion as Continuation<Any?>, 20) as Continuation<Unit>
            }
            21 -> {
                val obj = DispatchingSuspendLambda(captured as OwnerFactory, completion as Continuation<Any?>, 21)
                obj.input = value
                obj as Continuation<Unit>
            }
            22 -> {
                val obj = DispatchingSuspendLambda(captured as NavigationState, completion as Continuation<Any?>, 22)
                obj.input = value
                obj as Continuation<Unit>
            }
            23 -> {
                DispatchingSuspendLambda(input as PlayerController, captured as MutableStateFlowHolder<*>, completion as Continuation<Any?>, 23) as Continuation<Unit>
            }
            24 -> {
                DispatchingSuspendLambda(input as PlayerSession, captured as (Any?, Any?, Any?) -> Any?, completion as Continuation<Any?>, 24) as Continuation<Unit>
            }
            else -> {
                // Any index not matched above, including negative values and values past 25, is
                // rebuilt as 25, which invokeSuspend also routes to its final branch.
                val obj = DispatchingSuspendLambda(captured as PlayerController, completion as Continuation<Any?>, 25)
                obj.input = value
                obj as Continuation<Unit>
            }
        }
    }

    /**
     * flag starts true and is cleared only in branch 11; every other branch reads it unchanged.
     * Each branch casts input and captured to the types that create used for the same index.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var flag = true
        val target = this.captured
        when(this.stateIndex) {
            0 -> {
                // The scope passed to invoke supplies the context whose Job is watched while the
                // block runs.
                val coroutineContext = (this.input as CoroutineScope).coroutineContext
                val block = target as () -> Any?
                try {
                    // Run the block on this thread while the context's job may interrupt it.
                    val threadState = JobHandle()
                    // Ties threadState to completion of the context's Job before the block starts,
                    // and keeps the returned handle on threadState. Passing true as the second
                    // argument is part of that registration.
                    threadState.cancelHandle = CoroutineLauncher.invokeOnCompletion(CoroutineLauncher.jobOf(coroutineContext), true, threadState)
                    val stateUpdater = JobHandle.stateUpdater
                    // Reads the state until it can proceed. Values 0, 2 and 3 all lead to running
                    // the block; 0 goes through a compare-and-set first and retries if that fails.
                    // Any other value goes to invalidState and ends in an exception.
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                JobHandle.invalidState(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        // release sits in finally, so it runs whether the block returns or throws.
                        try {
                            return block.invoke()
                        } finally {
                            threadState.release()
                        }
                    }
                } catch (e: InterruptedException) {
                    // Any InterruptedException from inside the try is rethrown as a
                    // CancellationException with the original as its cause, so callers see
                    // cancellation instead of a raw interrupt.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            1 -> {
                val event = this.input as ScreenEvent2
                if (event is ScreenNavigationEvent) {
                    val viewModel = target as BottomSheetViewModel
                    val id = event.id
                    // Either flag asks for a refresh. For example, refresh false with forceRefresh
                    // true still gives true.
                    val refresh = event.refresh || event.forceRefresh
                    // No update is launched while the view model reports one running, so such an
                    // event is dropped, not queued.
                    if (!viewModel.isRunning) {
                        // The update runs in viewModelScope, so it is cancelled when the view
                        // model is cleared.
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, BottomSheetUpdateBody(viewModel, refresh, id, null), 3)
                    }
                }
                return Unit
            }
            2 -> {
                val host = this.input as FragmentHost
                // The holder's current value must be a Boolean. False means the event is ignored.
                val isReady = (target as MutableStateFlowHolder<*>).value as Boolean
                if (isReady) {
                    // Both lazies are resolved only on the ready path. requireActivity throws
                    // IllegalStateException if the fragment is not attached.
                    val router = (host.routerLazy as Lazy<*>).value as MainRouter
                    val supportFragmentManager = host.requireActivity().supportFragmentManager
                    val enabled = ((host.viewModelLazy as Lazy<*>).value as CourseViewState).config.isEnabled()
                    (router as AppRouter).openMain(supportFragmentManager, enabled)
                }
                return Unit
            }
            3 -> {
                val dialog = target as SearchDialogFragment
                val query = this.input as String
                // An empty query opens nothing and leaves the arguments as they were.
                if (query.length > 0) {
                    val router = dialog.router
                    val supportFragmentManager = dialog.requireActivity().supportFragmentManager
                    (router as AppRouter).openSearch(supportFragmentManager, query)
                    val arguments: BaseBundle? = dialog.arguments
                    // Overwrites the stored query_search argument after the search is opened. When
                    // the fragment has no arguments, nothing is written.
                    arguments?.putString("query_search", "")
                }
                return Unit
            }
            4 -> {
                val fragment = this.input as CourseDialogFragment
                // Works like branch 2, but the router and config come from the fragment's view
                // model instead of lazies.
                val isReady = (target as MutableStateFlowHolder<*>).value as Boolean
                if (isReady) {
                    val viewModel = fragment.viewModel
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    val router = viewModel.router
                    val enabled = viewModel.config.isEnabled()
                    (router as AppRouter).openMain(supportFragmentManager, enabled)
                }
                return Unit
            }
            5 -> {
                val handler = target as ActionHandler
                val event = this.input as ScreenEvent2
                if (event is CourseEnrollmentEvent) {
                    // updateState is called only when the handler's current screen is in this
                    // list; otherwise the event is ignored.
                    val screens = listOf(TraceKey.COURSE_ENROLLMENT.screen, TraceKey.PROFILE.screen)
                    val screen = handler.flowInfo.screen
                    if (screens.contains(screen)) {
                        // Passes true only when the event's course matches the handler's course
                        // and the event reports success. A matching screen with another course
                        // passes false.
                        ActionHandler.updateState(handler, event.courseId == handler.flowInfo.courseId && event.isSuccess && flag)
                    }
                } else if (event is CourseDashboardEvent) {
                    // Dashboard events use their own list of three screens but the same
                    // true-or-false rule as enrollment events.
                    val screens = listOf(
                        TraceKey.COURSE_DASHBOARD.screen,
                        TraceKey.TRACK_SELECTION.screen,
                        TraceKey.COURSE_COMPONENT.screen)

                    val screen = handler.flowInfo.screen
                    if (screens.contains(screen)) {
                        ActionHandler.updateState(handler, event.courseId == handler.flowInfo.courseId && event.isSuccess && flag)
                    }
                }
                return Unit
            }
            6 -> {
                val event = this.input as LoadedEvent
                if (event is LoadedEvent) {
                    val viewModel = target as ScreenViewModel
                    // Replaces the state with whatever the local store loads, synchronously inside
                    // this body.
                    viewModel.state.setValue((viewModel.repository as LocalStore).load())
                }
                return Unit
            }
            // Applies the function held in input to the captured string and discards its result.
            7 -> {
                (this.input as (String) -> Any?).invoke(target as String)
                return Unit
            }
            8 -> {
                return Unit
            }
            // Only registration happens here. Nothing in this class removes listeners from either
            // bus list again.
            9 -> {
                (this.input as EventBus).listeners.add(target as EventListener)
                return Unit
            }
            10 -> {
                (this.input as EventBus).errorListeners.add(target as ErrorListener)
                return Unit
            }
            11 -> {
                val coroutineScope = this.input as CoroutineScope
                val stateHolder = target as StateHolder
                // Takes the previous job out of the holder first, so the new body receives the old
                // job and the slot is empty before the new job is published.
                val previousJob = stateHolder.jobRef.getAndSet(null) as ActiveJob?
                val jobRef = stateHolder.jobRef
                val launchedJob = CoroutineLauncher.launch(coroutineScope, null, null, CoroutineBody(previousJob, stateHolder, null, 3), 3)
                // Publish the new job unless another one was stored first.
                while (!jobRef.compareAndSet(null, launchedJob)) {
                    // A failed exchange with a non-null slot means another caller stored its job
                    // after getAndSet. This job then stays unpublished and the result is false.
                    // For example, two callers both empty the slot: the first publishes and
                    // returns true, and the second sees that job and returns false.
                    if (jobRef.get() != null) {
                        flag = false
                        break
                    }
                }
                // Returned as the body's result: true only when this call stored its own job.
                return flag
            }
            12 -> {
                val inputData = this.input as LiveData<Any?>
                // observeForever has no lifecycle owner, so the observer stays registered until it
                // is removed, as branch 13 does. LiveData requires both calls to run on the main
                // thread.
                inputData.observeForever(target as k_2)
                return Unit
            }
            13 -> {
                val inputData = this.input as LiveData<Any?>
                // LiveData treats removing an observer that is not registered as a no-op.
                inputData.removeObserver(target as Observer<Any?>)
                return Unit
            }
            14 -> {
                val coroutineScope = this.input as CoroutineScope
                val lifecycleScope = target as z_2
                val lifecycle = lifecycleScope.b
                // Any state at INITIALIZED or later passes. DESTROYED is the only Lifecycle.State
                // ordered earlier, so only it leads to cancelling.
                if (lifecycle.b().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.a(lifecycleScope)
                } else {
                    // Cancels the Job in the context of the scope passed to invoke, with a null
                    // cause.
                    CoroutineLauncher.cancel(coroutineScope.coroutineContext, null)
                }
                return Unit
            }
            15 -> {
                val holder = this.input as ObservableHolder
                val routerLazy = holder.routerLazy
                val dialogState = (target as MutableStateFlowHolder<*>).value as DialogState
                // Nothing happens until the dialog state reports completion.
                if (dialogState.isCompleted) {
                    val router = (routerLazy as Lazy<*>).value as DetailsRouter
                    val supportFragmentManager = holder.requireActivity().supportFragmentManager
                    (router as AppRouter).closeAll(supportFragmentManager)
                    // The same Lazy is read again, so router2 is the same instance as router. The
                    // activity's fragment manager is used for closing and the parent fragment
                    // manager for opening the new screen, in that order.
                    val router2 = (routerLazy as Lazy<*>).value as DetailsRouter
                    val parentFragmentManager = holder.parentFragmentManager
                    val courseId = holder.viewModel.courseId
                    val courseName = holder.viewModel.courseName
                    (router2 as AppRouter).openScreen(parentFragmentManager, courseId, courseName, "")
                }
                return Unit
            }
            16 -> {
                val event = this.input as ScreenEvent2
                if (event is ScreenNavigationEvent) {
                    val viewModel = target as SettingsViewModel
                    // Both flags are passed separately here, unlike branches 1 and 25, which merge
                    // them.
                    viewModel.update(event.refresh, event.forceRefresh)
                }
                return Unit
            }
            17 -> {
                val uiEvent = this.input as UiEvent
                val uiStateHolder = target as UiStateHolder
                val uiState = uiStateHolder.uiState
                // The comparison is by identity, so reselecting the same event object leaves the
                // state untouched and fires no callback.
                if (uiEvent !== (uiState.value as LearnUIState).selected) {
                    var value: Any?
                    do {
                        value = uiState.value
                    } while (!uiState.compareAndSet(value, LearnUIState.update(value as LearnUIState, uiEvent, false, 6)))
                    // Called once, after the state already holds the new selection.
                    uiStateHolder.onSelected(uiEvent)
                }
                return Unit
            }
            18 -> {
                val provider = this.input as AnonymousIdProvider
                val defaultValue = target as String
                val storage = provider.storage
                // Falls back to the captured default when nothing is stored under AnonymousId. The
                // default is not written back to storage.
                return storage.read(KeyValueStorage.AnonymousId) ?: defaultValue
            }
            19 -> {
                val event = this.input as ScreenEvent2
                if (event is VisibilityEvent.ScreenEventVisible) {
                    val viewModel = target as UnitViewModel
                    val block = viewModel.selectedBlock
                    // Without a selected block, the visible event does nothing.
                    if (block != null) {
                        // Reopens the current selection at its stored position.
                        viewModel.openBlock(block, viewModel.selectedPosition, true)
                    }
                }
                return Unit
            }
            20 -> {
                val viewModel = this.input as PurchaseViewModel
                viewModel.analytics.logEvent((target as ActionRequest).product.request, IapAction.ACTION_CLOSE.action)
                viewModel.dismiss()
                return Unit
            }
            21 -> {
                val fragment = target as OwnerFactory
                val castControllerLazy = fragment.castControllerLazy
                val playbackState = this.input as VideoPlaybackState
                val mode = playbackState.mode
                // Regular playback takes the view model's local position and leaves cast mode,
                // while cast playback takes the cast position and enters cast mode. Any other mode
                // only starts the cast controller, and only when a cast was requested and the
                // controller is not already active.
                if (mode == PlaybackMode.EXO_REGULAR) {
                    OwnerFactory.setPosition(fragment, fragment.viewModel.exoPosition)
                    OwnerFactory.setCastMode(fragment, false)
                } else if (mode == PlaybackMode.CHROME_CAST) {
                    OwnerFactory.setPosition(fragment, fragment.viewModel.castState.position)
                    OwnerFactory.setCastMode(fragment, true)
                } else if (playbackState.castRequested && !((castControllerLazy as Lazy<*>).value as CastController).isActive) {
                    ((castControllerLazy as Lazy<*>).value as CastController).start()
                }
                return Unit
            }
            22 -> {
                val newState = this.input as NavigationState
                // Both inputs must be NavigationState. For example, an identical start state
                // yields false, and two different instances of the same kind of state also yield
                // false.
                val prevState = target as NavigationState
                // True only when the same state instance comes back and it is not a start or idle state.
                return if (prevState is NavigationStart || prevState is NavigationIdle || newState !== prevState) false else flag
            }
            23 -> {
                val lifecycleState = target as MutableStateFlowHolder<*>
                // Loading happens only while the lifecycle value is exactly RESUMED. STARTED or
                // any other state skips it.
                if (lifecycleState.value as Lifecycle.State == Lifecycle.State.RESUMED) {
                    PlayerController.load(this.input as PlayerController, null, false, 5)
                }
                return Unit
            }
            24 -> {
                val session = this.input as PlayerSessionState
                // Reports an unfulfilled action when the session is not finished and its purchase
                // either has an error or still holds items. A finished session never reports. Only
                // the first of the listener's three arguments is set.
                val listener = target as (Any?, Any?, Any?) -> Any?
                if (!session.isFinished && (session.purchase.error != null || !session.purchase.details.items.isEmpty())) {
                    listener.invoke(IapAction.ACTION_UNFULFILLED, null, null)
                }
                return Unit
            }
            else -> {
                // Reached for index 25 and for any other value not listed above.
                val event = this.input as ScreenEvent2
                if (event is ScreenNavigationEvent) {
                    val controller = target as PlayerController
                    // The refresh argument is true when either refresh flag is set, and the event
                    // id is handed to load.
                    PlayerController.load(controller, event.id, (event.refresh || event.forceRefresh) && flag, 2)
                }
                return Unit
            }
        }
    }
}
