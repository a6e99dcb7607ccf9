/*
 * Runs one of thirty small actions on a single target object, chosen by kind: each branch casts
 * target to the type it expects, so a target that does not match its kind fails with a
 * ClassCastException. Most branches make one call, while a few guard their action with a thread
 * check, a threshold, a done flag or a lock. Kind 10 runs a constraint-gated delegate start and
 * registers a new SwitchRunnable of kind 11 to cancel its constraint job. Kinds above 28 or below
 * 0 fall to the final branch, which reports a launch error.
 */
package app.dispatch4

import android.os.Trace
import android.util.Log
import androidx.media3.ui.PlayerView
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.animation.AlphaAnimator
import app.async.tasks.SwitchedCallback
import app.connection.ConnectionClosable
import app.constraints.ConstraintController
import app.constraints.ConstraintListeners
import app.controls.ScrollController
import app.controls.ToggleController
import app.coroutines.ConstraintJob
import app.dispatchpairs.PairedSwitchRunnable
import app.executors.InlineExecutor
import app.fetching.DatafileFetcher
import app.holders.ChildHolder
import app.holders.ClipHolder
import app.holders.SelectionState
import app.latches.LatchCounter
import app.launching.ExecutorHolder
import app.motion.AnimationCallback
import app.owners.ScrollOwner
import app.pending.CancelableTask
import app.pending.ResultCallback
import app.player2.ActionController
import app.player2.Flushable
import app.player2.SyncLock
import app.screen2.ViewModelInitializer
import app.selector.SelectorCallback
import app.selector.failures.ConsentRecord
import app.semantics.AccessibilityDelegate
import app.semantics.LayoutNode
import app.sources.SubscriptionSource
import app.tasks.TaskResumer
import app.telemetry2.ViewRefresher
import app.trackers.Trackers
import app.work.ListenableFutureImpl
import app.work.constraints.ConstraintTrackingLog
import app.workcore.DispatchTask
import app.workcore.Logger2
import app.workcore.WorkResult
import app.workmanager.WorkManagerHolder
import com.google.firebase.installations.FirebaseInstallations
import com.microsoft.identity.common.java.cache.SharedPreferencesAccountCredentialCacheWithMemoryCache
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar

/**
 * Runs one of several small tasks against [target]; [kind] selects which one.
 */
class SwitchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val closable = target as ConnectionClosable
                // Closes only on the closable's own thread and does nothing on any other thread.
                if (Thread.currentThread() == closable.thread) {
                    closable.close(-1, CloseReason(0))
                }
            }
            1 -> {
                val tracker = target as IdleWatcher
                // The threshold is 300000 ms, or five minutes. At 299999 nothing changes; at
                // 300000 or more the scroll state is marked finished and idleMillis drops to zero,
                // so counting starts again.
                if (tracker.idleMillis >= 300000L) {
                    (tracker.store.scroll as IdleState).isFinished = true
                    tracker.idleMillis = 0L
                }
            }
            2 -> (target as com.google.android.material.timepicker.e_2).l()
            3 -> FirebaseInstallations.d(target as FirebaseInstallations)
            4 -> SharedPreferencesAccountCredentialCacheWithMemoryCache.a(target as SharedPreferencesAccountCredentialCacheWithMemoryCache)
            5 -> {
                val task = target as CancelableTask
                // The done flag makes a repeat run do nothing. The flag is set last, so if the
                // listener throws, done stays false and the task stays in the owner's pending
                // collection. Without a listener, the task is still removed and marked done.
                if (!task.done) {
                    task.listener?.onComplete(task.value)
                    task.owner.pending.remove(task)
                    task.done = true
                }
            }
            6 -> (target as ResultCallback).onResult(null)
            7 -> (target as ActionController).execute()
            // The empty block only waits until any thread holding the lock releases it, then
            // returns at once.
            8 -> synchronized((target as SyncLock).lock) {}
            9 -> (target as Flushable).flush()
            10 -> {
                // Starts the delegate worker once its constraints are met, otherwise asks for a retry.
                val worker = target as ConstraintTrackingWorker
                // If worker.i.value is already a ListenableFutureImpl, this run returns without
                // touching the worker.
                if (worker.i.value is ListenableFutureImpl) {
                    return
                }

                // A null or empty class name sets Failure at once without creating a delegate.
                val className: String? = worker.c.b.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val logger: Logger2 = Logger2.get()
                if (className.isNullOrEmpty()) {
                    logger.warning(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                    worker.i.setResult(WorkResult.Failure())
                } else {
                    // The delegate comes from worker.c.e.a, given worker.b, the class name and
                    // worker.f. A null result sets Failure.
                    worker.j = worker.c.e
                        .a(
                            worker.b,
                            className,
                            worker.f
                        )
                    if (worker.j == null) {
                        logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                        worker.i.setResult(WorkResult.Failure())
                    } else {
                        val workManager: WorkManagerHolder = WorkManagerHolder.getInstance(worker.b)
                        val workSpecDao: WorkSpecDao = workManager.database.workSpecDao()
                        // The spec is looked up by the string form of worker.c.a. No stored spec
                        // also ends in Failure.
                        val spec: WorkSpec? = workSpecDao.getWorkSpec(worker.c.a.toString())

                        if (spec == null) {
                            worker.i.setResult(WorkResult.Failure())
                        } else {
                            val trackers: Trackers = workManager.trackers
                            val tracker: ConstraintController = ConstraintController(trackers)

                            val job = ConstraintListeners.listen(
                                tracker,
                                spec,
                                workManager.workTask.taskCoroutineDispatcher,
                                worker
                            )
                            // The kind 11 listener is added before the constraint check, so the
                            // Retry, Failure and delegated outcomes below all reach it once
                            // worker.i completes, and it then cancels the job.
                            worker.i.addListener(SwitchRunnable(job, 11), InlineExecutor())

                            // Constraints are checked once, at this moment. If they are unmet, the
                            // branch asks for a retry and never calls startWork.
                            if (tracker.isMet(spec)) {
                                logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $className")

                                try {
                                    val delegate: DispatchTask? = worker.j
                                    val innerFuture = delegate!!.startWork()
                                    // Completion of the delegate's future is handled by a
                                    // PairedSwitchRunnable of kind 19, which holds the worker and
                                    // that future and runs on worker.c.c.
                                    innerFuture.addListener(PairedSwitchRunnable(19, worker, innerFuture), worker.c.c)
                                } catch (exception: Throwable) {
                                    val tag: String = ConstraintTrackingLog.TAG
                                    val message: String = "Delegated worker $className threw exception in startWork."
                                    // The stack trace is logged only when the logger level is 3 or
                                    // lower. In android.util.Log, 3 is the DEBUG priority.
                                    if (logger.level <= 3) {
                                        Log.d(tag, message, exception)
                                    }

                                    // When startWork throws, the result is chosen under the
                                    // worker.g lock: h set gives Retry, and h clear gives Failure.
                                    synchronized(worker.g) {
                                        if (worker.h) {
                                            logger.debug(tag, "Constraints were unmet, Retrying.")
                                            worker.i.setResult(WorkResult.Retry())
                                        } else {
                                            worker.i.setResult(WorkResult.Failure())
                                        }
                                    }
                                }
                            } else {
                                logger.debug(ConstraintTrackingLog.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                worker.i.setResult(WorkResult.Retry())
                            }
                        }
                    }
                }
            }
            11 -> (target as ConstraintJob).cancel(null)
            12 -> (target as ViewModelInitializer).invoke()
            13 -> (target as ViewRefresher).refresh()
            14 -> (target as SyncHost).syncNow()
            15 -> (target as AccessibilityDelegate).refreshSemantics()
            16 -> {
                val node = target as LayoutNode
                // Each Trace section closes in a finally block, so the begin and end calls stay
                // paired on this thread even when layout or the semantics check throws.
                Trace.beginSection("measureAndLayout")
                try {
                    node.layoutManager.layout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    node.checkSemantics()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both steps return. If either step throws,
                // semanticsPending stays true.
                node.semanticsPending = false
            }
            17 -> (target as ToggleController).setActive(false)
            18 -> (target as ScrollController).resetScroll()
            19 -> (target as PlayerView).invalidate()
            20 -> (target as AlphaAnimator).setAlpha(0.0f)
            21 -> {
                val latch = target as LatchCounter
                synchronized(latch.lock) {
                    if (!latch.closed) {
                        // The count drops under the lock. For example, a count of 1 drops to 0 and
                        // fires. A count of 0 drops to -1, which stores an IllegalStateException
                        // in failure and does not fire. A closed latch is skipped and its count
                        // does not change.
                        val n: Long = --latch.count
                        if (n <= 0L) {
                            if (n < 0L) {
                                val failure = IllegalStateException()
                                // Taking the same lock again here succeeds, because JVM monitors
                                // are reentrant.
                                synchronized(latch.lock) {
                                    latch.failure = failure
                                }
                            } else {
                                latch.fire()
                            }
                        }
                    }
                }
            }
            22 -> (target as ChildHolder).release()
            23 -> (target as SelectionState).index = -1
            24 -> (target as ClipHolder).clear()
            25 -> (target as YouTubePlayerSeekBar).h.text = ""
            26 -> {
                val callback = target as SelectorCallback
                (callback as TaskResumer).resumeWithResult(null)
            }
            27 -> AnimationCallback.start(target as AnimationCallback)
            28 -> {
                val callback: DatafileFetcher = target as DatafileFetcher
                // The owner is subscribed with a SwitchedCallback of kind 6 that wraps this
                // fetcher.
                val owner = callback.owner as SubscriptionSource
                (owner as ScrollOwner).subscribe(SwitchedCallback(callback, 6))
            }
            else -> {
                // Any kind not matched above ends here. The resolved resumer is resumed with a
                // ConsentRecord error that carries the launch hint.
                val resumer = (target as ExecutorHolder).resolve()
                val throwable = ConsentRecord(
                    "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                )
                (resumer as TaskResumer).resumeWithError(throwable)
            }
        }
    }
}
