/*
 * Packs many small callbacks into one Function1 whose behaviour is picked by the integer kind,
 * with target and argument holding the values each callback captured. invoke casts value, target
 * and argument to the types its branch expects, so a DispatchLambda works only when built with a
 * matching kind and objects; a mismatch throws ClassCastException. Branches cover telemetry
 * writes, layout modifiers, popups, touch filtering, login results, anonymous IDs, observer and
 * frame-callback cleanup, composition setup, gesture tracking, file writes, settings logging and
 * plugin updates. Kinds outside 0 to 16 fall through to a list-indexing branch.
 */
package app.telemetry

import app.analytics2.Plugin
import app.analytics2.UpdateReason
import app.convert.RecordConverter
import app.coroutines.CoroutineScope
import app.semantics.ChoreographerHolder
import app.semantics.CompositionHolder
import app.semantics.FrameAwaiter
import app.semantics.FrameClock
import app.semantics.HostView
import app.semantics.ObserverRegistry
import app.semantics.SessionWork
import app.semantics.SetContentBlock
import app.tasks2.DispatchRunnable
import app.tasks2.EmptyCallback
import app.tasks2.TaskParam
import app.textinput.ObserverFactory
import app.util3.Observer
import app.modifier.Modifier2
import app.popup.PopupDisposer
import app.popup.PopupLayout
import app.popup.PositionProvider
import app.interop.DispatchState
import app.interop.InteropFilter
import app.interop.TouchDispatcher
import app.login.LoginHost
import app.requests.RequestCodes
import app.result.ResultData
import app.files.CalendarFragment
import app.runtime.ComposeScope
import app.composable.ComposableLambda
import app.core.SdkCore
import app.identity.AnonymousIdStore
import app.storage.BatchWriter
import app.storage.DataWriter
import app.storage.EventType
import app.handlers.SwitchCallback
import app.gestures.ActivityGestureTracker
import app.gestures.GestureTracker
import ui.layout.LayoutNode
import ui.layout.ObserverRef
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.Settings
import android.app.Activity
import android.os.Looper
import android.view.Choreographer
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.io.File
import java.nio.charset.Charset
import java.util.Objects
import java.util.UUID

class DispatchLambda(val kind: Int, val target: Any?, val argument: Any?) : Function1<Any?, Any?> {

    /**
     * Fixes kind 5, storing the ID store as target and the core as argument; the marker only
     * selects this constructor and is not kept.
     */
    constructor(marker: TaskParam, store: AnonymousIdStore, core: SdkCore) : this(5, store, core)

    /**
     * Most branches return Unit; kinds 2 and 6 and the fallback return the object they build or
     * obtain.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val it = value as BatchWriter
            (target as DataWriter).write(it, argument, EventType.TELEMETRY)
            Unit
        }
        1 -> {
            val it = value as Modifier2
            (target as LayoutNode).updateModifier(it.then(argument as Modifier2))
            Unit
        }
        2 -> {
            val it = value as ComposeScope?
            val popupLayout = target as PopupLayout
            // The provider is set before updatePosition so the new position is computed with it;
            // the scope value is not used.
            popupLayout.setPositionProvider(argument as PositionProvider)
            popupLayout.updatePosition()
            PopupDisposer()
        }
        3 -> {
            val event = value as MotionEvent
            val filter = argument as InteropFilter
            // Action 0 is ACTION_DOWN: only the down event's filter result decides the dispatcher
            // state, while later events run the filter and drop its result.
            if (event.actionMasked == 0) {
                val dispatcher = target as TouchDispatcher
                dispatcher.state = if (filter.onTouchEvent.invoke(event) as Boolean) DispatchState.Dispatching else DispatchState.NotDispatching
            } else {
                filter.onTouchEvent.invoke(event)
            }
            Unit
        }
        4 -> {
            val result = value as ResultData
            val resultCode = result.resultCode
            // -1 is Activity.RESULT_OK; only then is the result forwarded to the login handler
            // under the login request code, otherwise the activity is finished.
            if (resultCode == -1) {
                val config = (target as LoginHost).resultHandler()
                config.onActivityResult(RequestCodes.Login.code(), resultCode, result.data)
            } else {
                (argument as FragmentActivity).finish()
            }
            Unit
        }
        5 -> {
            val uuid = value as UUID?
            val request = argument as SdkCore
            // A null stored ID means none exists yet: a random UUID is saved with an empty
            // callback and set on the core; otherwise the stored one is reused unchanged.
            if (uuid == null) {
                val store = target as AnonymousIdStore
                val newUuid = UUID.randomUUID()
                store.store(newUuid, EmptyCallback())
                request.setAnonymousId(newUuid)
            } else {
                request.setAnonymousId(uuid)
            }
            Unit
        }
        6 -> {
            // The coroutine scope is unused; the result is a new registry built from the captured
            // factory and a callback around the host view.
            val coroutineScope = value as CoroutineScope?
            ObserverRegistry(target as ObserverFactory, SwitchCallback(argument as HostView, 19))
        }
        7 -> {
            val th = value as Throwable?
            val registry = target as ObserverRegistry
            // Under the registry lock the registry is marked closed, each observer still reachable
            // through its ObserverRef has its subscription disposed and nulled, and the list is
            // emptied; only the first size slots of content are read.
            synchronized(registry.lock) {
                registry.closed = true
                val vector = registry.observers
                val content = vector.content
                val count = vector.size
                for (index in 0 until count) {
                    val observer = (content[index] as ObserverRef).get() as Observer?
                    if (observer != null) {
                        val subscription = observer.subscription
                        if (subscription != null) {
                            observer.dispose(subscription)
                            observer.subscription = null
                        }
                    }
                }
                registry.observers.clear()
            }
            // After the lock is released the session's current reference is cleared and its job
            // cancelled.
            val session = (argument as HostView).session
            session.currentRef.set(null)
            session.job.cancel()
            Unit
        }
        8 -> {
            val th = value as Throwable?
            val clock = target as FrameClock
            val awaiter = argument as FrameAwaiter
            // The awaiter leaves the clock's callback list while the clock's lock is held; the
            // Throwable is ignored.
            synchronized(clock.lock) {
                clock.callbacks.remove(awaiter)
            }
            Unit
        }
        9 -> {
            val th = value as Throwable?
            ((target as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(argument as FrameAwaiter)
            Unit
        }
        10 -> {
            val sessionWork = value as SessionWork?
            @Suppress("UNCHECKED_CAST")
            val function2 = argument as Function2<Any?, Any?, Any?>
            val q2 = target as CompositionHolder
            // A disposed holder ignores the call; otherwise sessionWork must be non-null or the !!
            // throws.
            if (!q2.disposed) {
                val owner = sessionWork!!.lifecycleOwner
                val composeView = sessionWork.view
                val lifecycle = owner.lifecycle
                // The content is stored before any lifecycle check, so it is kept even when
                // nothing is composed on this call.
                q2.content = function2
                // With no lifecycle recorded yet the holder registers as an observer; once one is
                // recorded, content is set only if that lifecycle is at least CREATED.
                if (q2.lifecycle == null) {
                    // Observing the lifecycle has to happen on the view's own thread
                    if (Looper.myLooper() != composeView.handler.looper) {
                        // Off the view's looper, the registration is handed to a DispatchRunnable
                        // of kind 26 posted to the view.
                        composeView.post(DispatchRunnable(26, q2, lifecycle))
                    } else {
                        // Recording the lifecycle here makes later calls take the CREATED branch
                        // instead of registering again.
                        q2.lifecycle = lifecycle
                        lifecycle.addObserver(q2)
                    }
                } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    q2.composition.setContent(ComposableLambda(true, -1723985096, SetContentBlock(q2, sessionWork, function2)))
                }
            }
            Unit
        }
        11 -> {
            val it = value as SdkCore
            // Kinds 11 and 12 differ only in the tracker type; both attach the tracker's window
            // installer to the activity's window with the core.
            val installer = (target as GestureTracker).windowInstaller
            val activity = argument as Activity
            installer.attach(activity.window, activity, it)
            Unit
        }
        12 -> {
            val it = value as SdkCore
            val installer = (target as ActivityGestureTracker).windowInstaller
            val activity = argument as Activity
            installer.attach(activity.window, activity, it)
            Unit
        }
        13 -> {
            val file = value as File
            // Writes the captured string into the file using the captured charset.
            CalendarFragment.writeText(file, target as String, argument as Charset)
            Unit
        }
        14 -> {
            @Suppress("UNCHECKED_CAST")
            val storeSettings = value as MutableMap<String, Any?>
            // Fills a log map with the exception text, the write key (which may be null) and a
            // fixed message.
            storeSettings.put("error", (target as Exception).toString())
            storeSettings.put("writekey", argument as String?)
            storeSettings.put("message", "Error retrieving settings")
            Unit
        }
        15 -> {
            val peek = value as Plugin
            // Pushes the captured settings and update reason to the plugin passed in.
            peek.update(target as Settings, argument as UpdateReason)
            Unit
        }
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val map = value as MutableMap<String, Any?>
            val baseEvent = target as BaseEvent
            // The message prefixes the event's h() value with event-; the plugin entry joins its
            // type, which Objects.toString renders as null when absent, and its class name.
            map.put("message", "event-" + baseEvent.h())
            val plugin = argument as Plugin
            map.put("plugin", Objects.toString(plugin.type) + "-" + plugin.javaClass.toString())
            Unit
        }
        else -> {
            // Any other kind treats value as an index into the captured list and returns the
            // converter's result for that element; for example value 2 converts list[2], and an
            // index outside the list throws.
            val eventType = value as Number
            val list = argument as List<*>
            (target as RecordConverter).invoke(list.get(eventType.toInt()))
        }
    }
}
