/*
 * Runs one of many small jobs chosen by an integer kind, casting the held target to the type that
 * job needs. The jobs include settling a bottom sheet, asking time hosts in turn, running a
 * worker, replaying a motion event, stepping a scroll animation, draining a task queue, fading a
 * scrollbar, auto-scrolling during an item drag, and reporting billing disconnects. Kinds 8 and 17
 * repost this same instance for the next animation frame, so one runner object serves a whole
 * animation and its target must stay valid between frames. A kind paired with the wrong target
 * type fails with ClassCastException before any work is done.
 */
package app.core

import actionbar.ActionBarDelegate
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.work.Worker
import app.coroutines.UninitializedMessageException
import app.ui2.logError
import billing.BillingConnection
import billing.BillingDisconnectTask
import callbacks.BillingDisconnectHolder
import com.android.billingclient.api.b_2
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import connection.ConnectionClosable
import dragging.DragHelper
import java.util.concurrent.TimeUnit
import jsonlog.JsonLogger
import logs.Log2
import menus.PanelMenu
import messages.ReportAction
import org.json.JSONObject
import queue.DrainAction
import queue.PoisonTask
import queue.QueueTask
import queue.ScheduledTask
import queue.TaskQueue
import refresh.Refreshable
import reporting.InternalLogger
import reporting.ReportAudience
import reporting.ReportSeverity
import scheduling.DelayedRunner
import scrolling.FlingHandler
import tasks.TaskOwner
import timesync.SyncState
import timesync.SyncTask
import touch.TouchHostView
import viewsupport.ContentSender
import widgets.AutoCompleteView

/** Runs the task selected by [kind] against [target]. */
class TaskRunner(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Returning early from a branch ends only this call. Branches that need another pass repost
     * this instance instead of looping. Any kind outside 0 to 21, negative values included, falls
     * to the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val tracker = target as StateSettler
                // Cleared before settling so that settleTo, or any other caller, can post the
                // settler again during this pass.
                tracker.isPosted = false
                val bottomSheetBehavior = tracker.behavior as BottomSheetBehavior<*>
                val dragHelper = bottomSheetBehavior.M
                // When continueSettling reports motion still left, the sheet keeps settling toward
                // the same targetState. Otherwise J is called only when L equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.J(tracker.targetState)
                }
            }
            1 -> {
                val syncer = target as SyncTask
                // prepare runs once, before any host is tried.
                syncer.prepare()
                val stationsList = syncer.hosts as List<*>
                for (station in stationsList) {
                    val t = station as String
                    val maxNetworkLatency = syncer.maxLatencyMs
                    val state = syncer.loggerHolder
                    val lastSync = syncer.lastSyncTime
                    val syncInProgressState = syncer.state
                    // getAndSet claims the slot and reads its old value in one atomic step. If
                    // another sync already holds SYNCING, this host is skipped and the state is
                    // left untouched, since the finally below is never reached.
                    if (syncInProgressState.getAndSet(SyncState.SYNCING) == SyncState.SYNCING) {
                        continue
                    }
                    // Taken before the request, so the measured latency covers the whole round
                    // trip plus the validity check.
                    val before = SystemClock.elapsedRealtime()
                    // runCatching also captures anything requestTime throws, so network failures
                    // and both checks below end in the same error path instead of leaving run.
                    val error = runCatching {
                        val response = syncer.client.requestTime(t, syncer.requestTimeout)
                        val estimate = response.deviceTimeMs + response.offsetMs
                        // Adds the elapsed-clock time since the response was stamped. Example:
                        // deviceTimeMs 1000, offsetMs 200, deviceElapsedMs 5000 and
                        // elapsedRealtime 5300 give 5300 - 5000 + 1200 = 1500.
                        val now = SystemClock.elapsedRealtime() - response.deviceElapsedMs + estimate
                        if (now < 0L) {
                            throw UninitializedMessageException("Invalid time ${response.deviceTimeMs + response.offsetMs + SystemClock.elapsedRealtime() - response.deviceElapsedMs} received from $t")
                        }
                        val latency = SystemClock.elapsedRealtime() - before
                        // A latency equal to the limit still counts as in time. With a limit of
                        // 500, a latency of 500 is cached and 501 is rejected.
                        if (latency <= maxNetworkLatency) {
                            syncer.responseCache.update(response)
                        } else {
                            throw UninitializedMessageException("Ignoring response from $t because the network latency ($latency ms) is longer than the required value ($maxNetworkLatency ms")
                        }
                    }.exceptionOrNull()
                    try {
                        if (error != null) {
                            val logger = state.logger as InternalLogger
                            logger.logError(
                                ReportSeverity.ERROR,
                                ReportAudience.MAINTAINER,
                                ReportAction(t, 4),
                                error
                            )
                        }
                    } finally {
                        // Done in finally, so the state returns to IDLE even if logging throws,
                        // and lastSync is stamped for failed hosts as well as good ones.
                        syncInProgressState.set(SyncState.IDLE)
                        lastSync.set(SystemClock.elapsedRealtime())
                    }
                    // The first host that answers in time ends the sync; on failure the next host is tried.
                    if (error == null) {
                        return
                    }
                }
            }
            2 -> {
                val runner = target as DelayedRunner
                // Cleared before execute so that execute can schedule the runner again.
                runner.scheduled = false
                runner.execute()
            }
            3 -> {
                val worker = target as Worker
                try {
                    // The value g returns goes to f.i. Anything thrown by g or by f.i, Errors
                    // included, goes to f.j instead.
                    val result = worker.g()
                    worker.f.i(result)
                } catch (throwable: Throwable) {
                    worker.f.j(throwable)
                }
            }
            4 -> {
                val layout = target as TextInputLayout
                val editText = layout.d
                val clearable = editText.h
                clearable.performClick()
                // jumpDrawablesToCurrentState skips the drawable transition animations that the
                // simulated click would otherwise start.
                clearable.jumpDrawablesToCurrentState()
            }
            5 -> {
                val owner = target as TaskOwner
                owner.tracer.trace("onPostExecuteInner")
            }
            6 -> {
                val json = target as JSONObject
                JsonLogger.write(JsonLogger.format("", json))
            }
            7 -> {
                val view = target as TouchHostView
                // Drops any other pending post of this runnable, so only the current replay is in
                // flight.
                view.removeCallbacks(this)
                val event = view.lastMotionEvent ?: return
                val action = event.actionMasked
                // MotionEvent action 1 is ACTION_UP and 10 is ACTION_HOVER_EXIT. Both end a
                // gesture, so nothing is replayed after them.
                if (action == 10 || action == 1) {
                    return
                }
                // 2 is ACTION_MOVE. In the next call, 7 is ACTION_HOVER_MOVE and 9 is
                // ACTION_HOVER_ENTER.
                val type = 2
                // Hover events are resent as hover moves, everything else as a plain move.
                view.sendSimulatedEvent(event, if (action == 7 || action == 9) 7 else type, view.lastEventTime, false)
            }
            8 -> {
                val handler = target as FlingHandler
                val t = handler.target
                val scroller = handler.scroller
                val mScrolling = handler.scrolling
                // Once scrolling is false, nothing is reposted, which ends the frame loop.
                if (mScrolling) {
                    val mFirstScroll = handler.firstScroll
                    // The first frame sets up the timing. deltaTime starts at startTime, so the
                    // first step measures from the start. With stopTime at -1, the time test below
                    // cannot fire, and only shouldAnimate can end scrolling.
                    if (mFirstScroll) {
                        handler.firstScroll = false
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis()
                        val startTime = scroller.startTime
                        scroller.stopTime = -1L
                        scroller.deltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    val end = scroller.stopTime
                    // && binds tighter than ||. Example: with stopTime 1000 and rampDownMs 500,
                    // any frame after 1500 stops the scroll, whatever shouldAnimate returns.
                    if (end > 0L && AnimationUtils.currentAnimationTimeMillis() > end + scroller.rampDownMs || !handler.shouldAnimate()) {
                        handler.scrolling = false
                    } else {
                        val mConsumeMove = handler.consumeMove
                        if (mConsumeMove) {
                            handler.consumeMove = false
                            // Send a cancel so the view stops tracking the current gesture.
                            val now = SystemClock.uptimeMillis()
                            // Action 3 is ACTION_CANCEL, at 0,0 with no meta state. The event is
                            // recycled right after delivery.
                            val event = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0)
                            t.onTouchEvent(event)
                            event.recycle()
                        }
                        // A zero deltaTime means the first-frame setup never ran.
                        if (scroller.deltaTime == 0L) throw RuntimeException("Cannot compute scroll delta before calling start()")
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val clt = scroller.valueAt(now)
                        val timePassed = now - scroller.deltaTime
                        scroller.deltaTime = now
                        // The factor 4c - 4c² equals 4c(1 - c). It is 0 at c = 0 and c = 1 and
                        // peaks at 1 when c = 0.5. Example: 16 ms, c = 0.5 and velocity 2 give 32
                        // px. toInt truncates toward zero.
                        val distance = (timePassed * (4.0f * clt + (-4.0f) * clt * clt) * scroller.velocity).toInt()
                        handler.listTarget.scrollListBy(distance)
                        val safeInterval = ContentSender.viewMap
                        // Posting on the next animation frame keeps the loop going until one of
                        // the stop conditions above holds.
                        t.postOnAnimation(this)
                    }
                }
            }
            9 -> {
                // Only Exception is caught. Errors still propagate to the calling thread.
                try {
                    (target as Runnable).run()
                } catch (e: Exception) {
                    Log2.error("Executor", "Background execution failure.", e)
                }
            }
            10 -> {
                val closable = target as ConnectionClosable
                closable.close()
            }
            11 -> {
                val delegate = target as ActionBarDelegate
                val callback: Window.Callback = delegate.windowCallback
                var menu = delegate.currentMenu()
                val mp = menu as? PanelMenu
                // Updates are suspended around the rebuild and resumed in finally, so a throwing
                // callback cannot leave them suspended. Targets that are not PanelMenu skip both
                // calls.
                mp?.suspendUpdates()
                try {
                    menu.clear()
                    // Panel 0 is Window.FEATURE_OPTIONS_PANEL. If either callback returns false,
                    // the menu is cleared again so no partly built items remain. onPreparePanel is
                    // not called when onCreatePanelMenu returns false.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    mp?.resumeUpdates()
                }
            }
            12 -> {
                val queue = target as TaskQueue
                try {
                    // The loop runs until stopped is set or the thread is interrupted.
                    while (!queue.stopped && !Thread.currentThread().isInterrupted) {
                        val isBatchingEnabled = queue.isBatching()
                        val nextTask: QueueTask = if (isBatchingEnabled) {
                            // The one-second timed poll lets the loop recheck stopped and the
                            // interrupt flag while idle. Every poll is recorded, empty ones too.
                            // Without batching, take blocks until a task arrives or the thread is
                            // interrupted.
                            val polled = queue.pending.poll(1L, TimeUnit.SECONDS) as QueueTask?
                            queue.stats.recordPoll(System.currentTimeMillis())
                            polled ?: continue
                        } else {
                            queue.pending.take() as QueueTask
                        }
                        // A PoisonTask does not stop the loop. It passes the pending entries to
                        // drain with DrainAction, counts the drain and keeps polling.
                        if (nextTask is PoisonTask) {
                            queue.pending.drain(DrainAction.INSTANCE)
                            queue.drainCount.incrementAndGet()
                            continue
                        }
                        // Cleared before any filtering, so tasks that are later retained or
                        // discarded are also no longer marked queued.
                        nextTask.setQueued(false)
                        if (queue.isBatching()) {
                            val stats = queue.stats
                            if (nextTask is ScheduledTask) {
                                val complexTask = nextTask
                                // Only the caller whose compareAndSet moves the state from 1 to 2
                                // takes this path, and such a task is never dispatched here. If
                                // the compareAndSet fails, the task falls through to the age and
                                // retry checks.
                                if (ScheduledTask.stateUpdater.compareAndSet(complexTask, 1, 2)) {
                                    val state = stats.retainedTasks
                                    val isCurrentlyOnline = ScheduledTask.primaryCountUpdater.get(complexTask) +
                                            ScheduledTask.secondaryCountUpdater.get(complexTask) > 0
                                    // A task is retained only if its two counts sum above zero and
                                    // the list is not at capacity. With capacity 10 and 10
                                    // retained, the task is dropped without dispatch.
                                    if (isCurrentlyOnline && state.size != stats.capacity) {
                                        state.add(complexTask)
                                    }
                                    continue
                                }
                            }
                        }
                        val waitTimeNanos = nextTask.timestampNanos()
                        val waitTimeMillis = TimeUnit.NANOSECONDS.toMillis(waitTimeNanos)
                        // Tasks older than the allowed age are dropped.
                        if (waitTimeMillis <= System.currentTimeMillis() - TaskQueue.maxAgeMillis) {
                            nextTask.discard()
                            continue
                        }
                        val isCanceled = nextTask.exceeds(TaskQueue.retryLimit)
                        if (isCanceled) {
                            nextTask.discard()
                            continue
                        }
                        queue.dispatch(nextTask)
                        // Only dispatched tasks pay this sleep, which limits the loop to at most
                        // ten dispatches per second. Discarded, retained and poison tasks loop
                        // again at once.
                        Thread.sleep(100L)
                    }
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag that the blocking call cleared. The loop has
                    // already been left.
                    Thread.currentThread().interrupt()
                }
            }
            13 -> {
                (target as Refreshable).refresh()
            }
            14 -> {
                val view = target as AutoCompleteView
                view.hoverResolver = null
                // Run after clearing hoverResolver so the view's drawables are refreshed for the
                // new state.
                view.drawableStateChanged()
            }
            15 -> {
                val toolbar = target as Toolbar
                toolbar.u()
            }
            16 -> {
                val scroller = target as androidx.recyclerview.widget.e_2
                val animator = scroller.z
                val mState = scroller.A
                // States 1 and 2 both set A to 3 and animate from the animator's current value
                // down to 0 over 500 ms. State 1 cancels the running animation first, so a value
                // of 0.8 restarts as 0.8 to 0. Any other state does nothing.
                when (mState) {
                    1 -> {
                        animator.cancel()
                        scroller.A = 3
                        val from = (animator.animatedValue as Float).toFloat()
                        val to = 0.0f
                        animator.setFloatValues(from, to)
                        val scrollBarDivDuration = 500
                        animator.setDuration(scrollBarDivDuration.toLong())
                        animator.start()
                    }
                    2 -> {
                        scroller.A = 3
                        val from = (animator.animatedValue as Float).toFloat()
                        val to = 0.0f
                        animator.setFloatValues(from, to)
                        val scrollBarDivDuration = 500
                        animator.setDuration(scrollBarDivDuration.toLong())
                        animator.start()
                    }
                    else -> {
                    }
                }
            }
            17 -> {
                val helper = target as androidx.recyclerview.widget.i_2
                val mSelectedItem = helper.m
                val mSelected = helper.c
                if (mSelected == null) {
                    return
                }
                val currentTime = System.currentTimeMillis()
                // B holds Long.MIN_VALUE while no auto-scroll is under way, so the first scrolling
                // frame passes a deltaTime of 0.
                val deltaTime = if (helper.B != Long.MIN_VALUE) currentTime - helper.B else 0L
                val layoutManager = helper.r.getLayoutManager()
                if (helper.A == null) {
                    helper.A = Rect()
                }
                val selectedView = helper.c.itemView
                val rect = helper.A
                val recyclerView = layoutManager.b
                // Without layoutManager.b, the rect is zeroed, and the edge math below uses no
                // insets.
                if (recyclerView == null) {
                    rect.set(0, 0, 0, 0)
                } else {
                    rect.set(recyclerView.O(selectedView))
                }
                var dx = 0
                if (layoutManager.d()) {
                    // If h is negative and the left edge lies past the padded start, dx is that
                    // negative overshoot. Example: 10 - 0 - 20 gives -10. If h is positive, dx is
                    // the overshoot past the padded right edge, with 0 as its floor.
                    val selectedSideLeft = (helper.j + helper.h).toInt()
                    val left = selectedSideLeft - helper.A.left - helper.r.getPaddingLeft()
                    dx = when {
                        helper.h < 0.0f && left < 0 -> left
                        helper.h > 0.0f -> {
                            val right = helper.A.right + selectedSideLeft + helper.c.itemView.width -
                                    (helper.r.getWidth() - helper.r.getPaddingRight())
                            if (right > 0) right else 0
                        }
                        else -> 0
                    }
                }
                var dy = 0
                if (layoutManager.e()) {
                    // This mirrors the horizontal case using k, i, the top and bottom insets, and
                    // the vertical padding.
                    val selectedSideTop = (helper.k + helper.i).toInt()
                    val top = selectedSideTop - helper.A.top - helper.r.getPaddingTop()
                    dy = when {
                        helper.i < 0.0f && top < 0 -> top
                        helper.i > 0.0f -> {
                            val bottom = helper.A.bottom + selectedSideTop + helper.c.itemView.height -
                                    (helper.r.getHeight() - helper.r.getPaddingBottom())
                            if (bottom > 0) bottom else 0
                        }
                        else -> 0
                    }
                }
                if (dx != 0) {
                    // The raw overshoot is replaced by whatever interpolateOutOfBoundsScroll
                    // returns for the item size, the view size and the time since scrolling began.
                    dx = mSelectedItem.interpolateOutOfBoundsScroll(helper.r, helper.c.itemView.width, dx, helper.r.getWidth(), deltaTime)
                }
                if (dy != 0) {
                    dy = mSelectedItem.interpolateOutOfBoundsScroll(helper.r, helper.c.itemView.height, dy, helper.r.getHeight(), deltaTime)
                }
                if (dx != 0 || dy != 0) {
                    // B keeps its first value across frames, so deltaTime grows for as long as
                    // scrolling goes on.
                    if (helper.B == Long.MIN_VALUE) {
                        helper.B = currentTime
                    }
                    helper.r.scrollBy(dx, dy)
                    val proposedSelected = helper.c
                    if (proposedSelected != null) {
                        helper.m(proposedSelected)
                    }
                    helper.r.removeCallbacks(helper.s)
                    val safeInterval = ContentSender.viewMap
                    // Posted on the next animation frame so the drag keeps scrolling while the
                    // item stays past the edge.
                    helper.r.postOnAnimation(this)
                    return
                }
                // Resetting B when no scroll is needed makes the next auto-scroll measure its time
                // from a fresh start.
                helper.B = Long.MIN_VALUE
            }
            18 -> {
                val recyclerView = target as RecyclerView
                // The guards run in order, and each one ends the pass. p runs only when v and t
                // are true, y is false and no layout is pending. When y is set, x is set and p is
                // skipped.
                if (!recyclerView.v || recyclerView.isLayoutRequested()) {
                    return
                }
                if (!recyclerView.t) {
                    recyclerView.requestLayout()
                    return
                }
                if (recyclerView.y) {
                    recyclerView.x = true
                    return
                }
                recyclerView.p()
            }
            19 -> {
                val layoutManager = target as StaggeredGridLayoutManager
                layoutManager.G0()
            }
            20 -> {
                val dragHelper = target as DragHelper
                dragHelper.setState(0)
            }
            21 -> {
                val holder = target as BillingDisconnectHolder
                try {
                    val client = holder.client as BillingConnection
                    // Any Throwable from the listener is logged under the tag BillingClient, so it
                    // never reaches the thread running this task.
                    client.stateListener.onServiceDisconnected()
                } catch (t: Throwable) {
                    zzc.zzo("BillingClient", "Exception calling onBillingServiceDisconnected.", t)
                }
            }
            else -> {
                val task = target as BillingDisconnectTask
                val client = task.connection
                // The connection state is set to 0 first. The same b_2.k value is then both logged
                // with EXECUTE_ASYNC_TIMEOUT and passed to complete.
                client.setConnectionState(0)
                val exceptionType = zzie.EXECUTE_ASYNC_TIMEOUT
                val error = b_2.k
                client.logFailure(task.operation, error, exceptionType)
                task.complete(error)
            }
        }
    }
}
