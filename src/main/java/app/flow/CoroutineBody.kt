/*
 * Packs many unrelated suspend bodies into one function object. Each instance holds an owner, a
 * payload and an integer kind, and invoke casts the owner, the payload and sometimes the receiver
 * to whatever types the chosen branch needs. The branches emit to flows, drive Compose animations,
 * scrolling and snackbar timeouts, bridge LiveData into a producer channel, load images through
 * Coil, and refresh or purchase through view models. Instances share no state. A kind paired with
 * the wrong owner or payload types fails with ClassCastException only when invoke runs. The three
 * private helpers are reached only from kinds 22, 26 and 28.
 */
package app.flow

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.establishTextInputSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import auth.RegistrationViewModel
import billing.PurchaseError
import blocks.BlockViewModel
import codes.ErrorCode
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import config.RecaptchaConfig
import core.RecaptchaActions
import course.EnrollmentMode
import events.ItemsChangedEvent
import events.RefreshEvent
import events.SelectionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logs
import outline.OutlineSelection
import outline.OutlineViewModel
import purchase.PurchaseViewModel
import section.SectionViewModel
import ui.MessageEvent

/**
 * Suspend blocks shared by several screens; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBody(
    private var owner: Any?,
    private val payload: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves owner null, so it suits only kinds whose branch never reads owner, such as 6, 8, 13,
     * 16 and 27.
     */
    constructor(payload: Any?, kind: Int) : this(null, payload, kind)

    /**
     * Fixes kind to 9, whose branch returns null when the classifier is null and otherwise passes
     * it to block.
     */
    constructor(
        classifier: TextClassifier?,
        block: suspend (TextClassifier) -> Any?
    ) : this(classifier, block, 9)

    /**
     * Most branches return Unit. A few return their inner call's value, and some (3, 6, 13, 14)
     * end only through cancellation.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            // Trims surrounding whitespace before emitting, so the owner's queryFlow gets e.g.
            // "abc" for "  abc ".
            0 -> {
                (owner as QueryViewModel).queryFlow.emit((payload as String).trim())
                Unit
            }
            // Runs the owner as a suspend function with the payload and discards its result.
            1 -> {
                (owner as suspend (Any?) -> Any?).invoke(payload)
                Unit
            }
            2 -> {
                // Waits for the next frame before asking the owner for a flow; a null flow ends
                // the branch with Unit without collecting anything.
                withFrameMillis { }
                val flow = (owner as a0.b_2).k() ?: return Unit
                flow.collect(Ae.g_2(payload as a0.q_2, 13))
            }
            3 -> {
                // The previous job held in owner is cancelled and joined first, so it has fully
                // stopped before this branch writes the cursor alpha.
                val state = payload as a0.k_2
                (owner as Job?)?.cancelAndJoin()
                // Blink the cursor every 500 ms; hide it when cancelled
                try {
                    // Shows the cursor at once. When state.a is false the cursor stays visible and
                    // the coroutine parks until cancelled, skipping the blink loop.
                    state.c.floatValue = 1f
                    if (!state.a) {
                        awaitCancellation()
                    }
                    // Each cycle lasts 1000 ms, 500 ms shown and 500 ms hidden; the loop ends only
                    // through cancellation.
                    while (true) {
                        delay(500L)
                        state.c.floatValue = 0f
                        delay(500L)
                        state.c.floatValue = 1f
                    }
                } finally {
                    // Also runs on cancellation, so a stopped blinker leaves the cursor hidden.
                    state.c.floatValue = 0f
                }
            }
            // Starts a text input session on the owner with the payload as its body; the body's
            // Nothing type means this call never returns normally.
            4 -> (owner as a0.s_2).establishTextInputSession(
                payload as suspend PlatformTextInputSessionScope.() -> Nothing
            )
            5 -> {
                val blockId = payload as String
                val viewModel = owner as BlockViewModel
                val courseId = viewModel.courseId
                // isUpdating is cleared only in the catch block here; on success this branch
                // leaves it true.
                try {
                    viewModel.isUpdating = true
                    viewModel.blockRepository.updateBlocks(courseId, listOf(blockId))
                } catch (e: Exception) {
                    // Logs the failure with courseId and blockId as context and swallows it
                    // instead of rethrowing.
                    viewModel.logger.log(e, mapOf("courseId" to courseId, "blockId" to blockId))
                    viewModel.isUpdating = false
                }
                Unit
            }
            6 -> {
                val scope = receiver as ProducerScope<Any?>
                val liveData = payload as LiveData<Any?>
                // trySend never suspends; if the channel cannot take a value, the result is
                // ignored.
                val observer = Observer<Any?> { scope.trySend(it) }
                // LiveData requires observeForever to be called on the main thread, hence the
                // switch to Dispatchers.Main.immediate.
                withContext(Dispatchers.Main.immediate) { liveData.observeForever(observer) }
                // Keep observing until the collector goes away
                try {
                    awaitCancellation()
                } finally {
                    // NonCancellable lets the removal run although the coroutine is already
                    // cancelled. Without it, withContext would throw and the observer would stay
                    // registered.
                    withContext(Dispatchers.Main.immediate + NonCancellable) {
                        liveData.removeObserver(observer)
                    }
                }
            }
            // repeatOnLifecycle restarts the payload each time the lifecycle reaches STARTED,
            // cancels it when the lifecycle drops below that state, and returns only once the
            // lifecycle is destroyed.
            7 -> {
                (owner as androidx.lifecycle.z_2).b.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    payload as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            8 -> {
                val viewModel = payload as RegistrationViewModel
                try {
                    val repository = viewModel.interactor.repository
                    // The recaptcha runs only when the RECAPTCHA config entry is enabled;
                    // otherwise a literal empty string is stored as the token.
                    val token = if (repository.config.get(RecaptchaConfig::class.java, "RECAPTCHA").enabled) {
                        repository.recaptcha.execute(RecaptchaActions.REGISTRATION)
                    } else {
                        ""
                    }
                    // The token is stored before the fields load, so a failing getFields still
                    // leaves it set.
                    viewModel.recaptchaToken = token as String
                    viewModel.setFields(viewModel.interactor.repository.getFields())
                } catch (e: Exception) {
                    Logs.report(viewModel.logger, e)
                    // The exception is reported and not rethrown; the user gets exactly one
                    // message event, and which of the two string resources it uses depends on this
                    // check.
                    if (u1.t_2.m(e)) {
                        viewModel.messages.emit(MessageEvent(viewModel.resourceManager.getString(2131951911)))
                    } else {
                        viewModel.messages.emit(MessageEvent(viewModel.resourceManager.getString(2131951913)))
                    }
                } finally {
                    // Clears isLoading whether loading succeeded, failed or was cancelled.
                    viewModel.uiState.update { it.copy(isLoading = false) }
                }
                Unit
            }
            9 -> {
                // A null classifier short-circuits with null instead of invoking the block.
                val classifier = owner as TextClassifier? ?: return null
                (payload as suspend (TextClassifier) -> Any?).invoke(classifier)
            }
            // animateScrollTo suspends until the 300 ms scroll ends, so the haptic fires only
            // after the list reaches the top.
            10 -> {
                (owner as ScrollState).animateScrollTo(0, tween(durationMillis = 300))
                (payload as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                Unit
            }
            // The map is cleared before scrolling, so it stays empty even if the scroll animation
            // is cancelled.
            11 -> {
                (owner as MutableMap<*, *>).clear()
                (payload as ScrollState).animateScrollTo(0, tween(durationMillis = 300))
                Unit
            }
            12 -> {
                val data = owner as SnackbarData? ?: return Unit
                val hasAction = data.visuals.actionLabel != null
                // Maps each duration to milliseconds, e.g. Short to 4000. Indefinite uses
                // Long.MAX_VALUE, so delay never elapses and only cancellation ends the wait.
                val durationMillis = when (data.visuals.duration) {
                    SnackbarDuration.Indefinite -> Long.MAX_VALUE
                    SnackbarDuration.Long -> 10000L
                    SnackbarDuration.Short -> 4000L
                }
                // Accessibility services may ask for a longer timeout
                val accessibilityManager = payload as AccessibilityManager?
                val timeoutMillis = accessibilityManager?.calculateRecommendedTimeoutMillis(
                    durationMillis,
                    containsIcons = true,
                    containsText = true,
                    containsControls = hasAction
                ) ?: durationMillis
                // dismiss runs only after the full timeout; if the coroutine is cancelled first,
                // this branch does not dismiss.
                delay(timeoutMillis)
                data.dismiss()
                Unit
            }
            13 -> {
                val session = receiver as f1.r1_2
                val node = payload as f1.c0_2
                // Suspends forever after installing the input state. The coroutine ends only by
                // cancellation, which runs the handler built from the session and node.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val inputService = node.c
                    val platformService = inputService.a
                    platformService.c()
                    inputService.b.set(app.util3.X_2(inputService, platformService))
                    continuation.invokeOnCancellation(D7.e_2(7, session, node))
                }
            }
            // StateFlow.collect never completes, so this branch ends only by cancellation.
            14 -> (owner as StateFlow<Any?>).collect(Ae.g_2(payload as app.semantics.C1_2, 17))
            15 -> {
                val recomposer = owner as Recomposer
                val view = payload as View
                // Waits for the recomposer's job to finish, then detaches it only if the view
                // still points at this recomposer, so a replacement set in the meantime is kept.
                try {
                    recomposer.join()
                } finally {
                    if (view.compositionContext === recomposer) {
                        view.compositionContext = null
                    }
                }
                Unit
            }
            16 -> {
                val painter = payload as g5.p_2
                // Loader and request are read from the painter's state at call time, so later
                // changes do not affect this load.
                val imageLoader = painter.u.value as ImageLoader
                val request = painter.t.value as ImageRequest
                val builder = request.newBuilder().target(app.dispatch4.Y_2(painter, 18))
                val defined = request.defined
                // Only the size, scale and precision that the request left undefined are filled in
                // here.
                if (defined.sizeResolver == null) {
                    builder.size(g5.o_2(painter))
                }
                // With no scale on the request, ContentScale.Fit or Inside yields Scale.FIT and
                // any other, e.g. Crop, yields FILL.
                if (defined.scale == null) {
                    val contentScale = painter.p
                    builder.scale(
                        if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) Scale.FIT
                        else Scale.FILL
                    )
                }
                // Any precision other than EXACT becomes INEXACT, so the loaded image may differ
                // from the requested size.
                if (defined.precision != Precision.EXACT) {
                    builder.precision(Precision.INEXACT)
                }
                // execute suspends until the request finishes. Both outcomes pass a drawable
                // through painter.j, but on error only when the result carries one.
                when (val result = imageLoader.execute(builder.build())) {
                    is SuccessResult -> g5.l_2(painter.j(result.drawable), result)
                    is ErrorResult -> g5.j_2(result.drawable?.let { painter.j(it) }, result)
                }
            }
            // showSnackbar suspends until the snackbar is dismissed or its action is taken.
            17 -> {
                (owner as SnackbarHostState).showSnackbar(payload as String, duration = SnackbarDuration.Long)
                Unit
            }
            18 -> {
                val viewModel = owner as PurchaseViewModel
                // Starts true, so a failed course lookup still launches the purchase. For example,
                // mode "AUDIT" or "audit" launches it, while "verified" shows the precheck error
                // with code 409.
                var isAuditMode = true
                try {
                    val course = viewModel.courseRepository.api.getCourse(viewModel.courseId)
                    isAuditMode = EnrollmentMode.AUDIT.mode.equals(course.enrollment.mode, ignoreCase = true)
                } catch (e: Exception) {
                    // A failed precheck does not stop the purchase
                }
                if (isAuditMode) {
                    // The purchase job belongs to viewModelScope on IO, so it outlives this
                    // coroutine and is cancelled with the view model.
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = d0.s_2(viewModel, payload as androidx.fragment.app.H_2, null, 6)
                    )
                } else {
                    PurchaseViewModel.showError(
                        viewModel,
                        PurchaseError(
                            ErrorCode.PURCHASE_PRECHECK_CODE,
                            409,
                            viewModel.resourceManager.getString(2131952266)
                        )
                    )
                }
                Unit
            }
            19 -> {
                (owner as PurchaseViewModel).bitmapState.value = payload as Bitmap
                Unit
            }
            20 -> {
                val eventBus = (owner as OutlineViewModel).eventBus
                // Copies the selection's values into a new list, so the event does not hold a live
                // view of the selection map.
                val items = (payload as OutlineSelection).selection.items.values.toMutableList()
                eventBus.send(ItemsChangedEvent(items, "NONE", true))
                Unit
            }
            21 -> {
                (owner as OutlineViewModel).eventBus.events.emit(SelectionEvent(payload as String))
                Unit
            }
            22 -> refreshOutline()
            23 -> {
                // The sheet state is reset before the payload callback runs, so the callback runs
                // last.
                val sheet = owner as l1.c_2
                val offset = sheet.f
                offset.b(0.0f - offset.b)
                sheet.c.a.value = false
                (payload as Runnable).run()
                Unit
            }
            24 -> {
                (owner as SectionViewModel).eventBus.send(ItemsChangedEvent(payload as ArrayList<*>, "NONE", true))
                Unit
            }
            25 -> {
                (owner as SectionViewModel).eventBus.events.emit(SelectionEvent(payload as String))
                Unit
            }
            26 -> refreshSection()
            27 -> {
                val scope = receiver as CoroutineScope
                val node = payload as m0.a_2
                // Collection lasts until the flow completes or the caller is cancelled; a
                // collector built from the node and the receiving scope handles each value.
                node.p.a.collect(Ec.A_2(6, node, scope))
                Unit
            }
            28 -> animateToStart()
            else -> {
                (owner as m4.a_2).b.d(payload as Uri)
                Unit
            }
        }
    }

    /**
     * Updates the course remotely, reloads the view model and broadcasts RefreshEvent, then passes
     * true to the callback. Any caught exception is logged with courseId, turned into one of two
     * messages, and reported to the callback as false.
     */
    private suspend fun refreshOutline(): Any? {
        val callback = payload as (Boolean) -> Unit
        val viewModel = owner as OutlineViewModel
        val resourceManager = viewModel.resourceManager
        val messages = viewModel.messages
        val courseId = viewModel.courseId
        try {
            viewModel.courseRepository.api.updateCourse(courseId)
            viewModel.refresh()
            viewModel.eventBus.events.emit(RefreshEvent)
            callback(true)
            return Unit
        } catch (e: Exception) {
            viewModel.logger.log(e, mapOf("courseId" to courseId))
            if (u1.t_2.m(e)) {
                messages.emit(MessageEvent(resourceManager.getString(2131951911)))
            } else {
                messages.emit(MessageEvent(resourceManager.getString(2131951895)))
            }
        }
        callback(false)
        return Unit
    }

    /**
     * Same steps as refreshOutline, applied to a SectionViewModel.
     */
    private suspend fun refreshSection(): Any? {
        val callback = payload as (Boolean) -> Unit
        val viewModel = owner as SectionViewModel
        val resourceManager = viewModel.resourceManager
        val messages = viewModel.messages
        val courseId = viewModel.courseId
        try {
            viewModel.courseRepository.api.updateCourse(courseId)
            viewModel.refresh()
            viewModel.eventBus.events.emit(RefreshEvent)
            callback(true)
            return Unit
        } catch (e: Exception) {
            viewModel.logger.log(e, mapOf("courseId" to courseId))
            if (u1.t_2.m(e)) {
                messages.emit(MessageEvent(resourceManager.getString(2131951911)))
            } else {
                messages.emit(MessageEvent(resourceManager.getString(2131951895)))
            }
        }
        callback(false)
        return Unit
    }

    /**
     * Animates the value down to 0 with the payload's spec and suspends until it settles or is
     * interrupted.
     */
    private suspend fun animateToStart(): Any? {
        val animatable = (owner as Y0.D_2).c as Animatable<Float, AnimationVector1D>
        animatable.animateTo(0f, payload as AnimationSpec<Float>)
        return Unit
    }
}
