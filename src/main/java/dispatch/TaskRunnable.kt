/*
 * Runs one of many unrelated deferred jobs, chosen by the integer kind, and casts the two untyped
 * arguments to whatever types that job needs. A caller builds the runnable with matching arguments
 * and hands it to a thread, executor, handler or timer. Some jobs chain further work by building
 * another TaskRunnable themselves: kind 9 submits kind 3, and kind 24 starts a thread running kind
 * 25. A kind whose arguments have the wrong types fails with a ClassCastException at the first
 * cast. The runnable keeps no state of its own; every job reads or changes the objects it was
 * given.
 */
package dispatch

import appevents.EventsLogger

import asyncfutures.CancelledState
import asyncfutures.ListenableTask
import asyncfutures.TrustedTask

import audioutil.AudioManagerHolder

import callbacks.OperationResult
import callbacks.ResultCallback

import checks.StateChecks

import codeless.ButtonEventLogger

import collectionutil.CollectionUtils
import app.dispatch5.MapUtils

import controllers.StateController

import core.EventReceiverFeature
import app.telemetry2.ViewRefresher

import app.fensatix.FensaTix

import features.ActivityFeature

import font.FontFetcher

import foreground.ForegroundRunnable

import futures.CancellationMarker
import futures.SettableResult

import internallog.LogLevel
import internallog.LogTarget

import logext.LoggerExtensions

import login.LoginEventsReporter

import mediatimeline.MediaTimeline

import mediautil.ConditionGate
import mediautil.DisplayInfoCallback
import mediautil.HandlerWrapper
import mediautil.NetworkStateReceiver
import mediautil.NetworkTypeObserver
import mediautil.StateHolder
import mediautil.StateUpdate
import mediautil.WakeLockController

import model.WorkId

import ndk.MissingRumFeatureMessage
import ndk.NdkCrashReporter

import nfc.NfcKeyDevice
import nfc.NfcSmartCardConnection

import otp.DeviceConnection
import otp.OtpConnection

import otpcache.CachedOtpConnection
import otpcache.CachingOtpDevice
import otpcache.OpenCallback

import otpsession.OtpSessionConnection

import player.MediaSourceEntry
import player.PlaybackState
import player.PlaybackStateUpdate
import player.PlayerCore
import player.PlaylistTimeline

import power.WakeLockHolder

import rumevents.ActivityErrorMessage

import scheduling.DelayedStopRunner

import sdk.SdkSession
import sdk.SdkState

import sdkcore.FeatureHost
import sdkcore.FeatureKeys

import slflog.LogHelper

import strictmode.StrictModeViolation

import textcodec.CharsetConstants

import trackers.StateTracker

import transform.StateTransform

import translation.TranslationApplier
import translation.TranslationTarget

import tuples.KeyValue

import util.JsonUtils

import webcallback.WebViewCallback

import workimpl.WorkLauncher
import workimpl.WorkProcessor
import workimpl.WorkRunner
import workimpl.WorkToken

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.util.Log
import android.util.LongSparseArray
import android.view.ViewGroup
import android.webkit.WebView

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.yubico.yubikit.android.ui.YubiKeyPromptActivity

import java.io.IOException
import java.util.Locale
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

import org.slf4j.event.Level

/**
 * The pairing of kind with firstArg and secondArg is fixed per branch, and nothing checks it until
 * run() casts. Each instance runs at most one job, each time run() is called.
 */
class TaskRunnable(val kind: Int, val firstArg: Any?, val secondArg: Any?) : Runnable {

    override fun run() {
        // Kinds 0 to 28 have their own branches, and any other value, including negatives, falls
        // through to the final else branch.
        when (kind) {
            0 -> {
                val eventName = firstArg as String
                val params = secondArg as Bundle
                // When FensaTix.isShielded reports the owning class, the job returns without doing
                // anything. Inside the try, any Throwable goes to FensaTix.recordCrash instead of
                // propagating to the thread. Kinds 1, 2 and 27 use the same guard.
                if (FensaTix.isShielded(EventLogging::class.java)) return
                try {
                    val context = SdkState.getApplicationContext()
                    // A new EventsLogger is built from the application context on each run rather
                    // than being reused.
                    EventsLogger(context).loggerImpl.logEvent(eventName, params)
                } catch (e: Throwable) {
                    FensaTix.recordCrash(e, EventLogging::class.java)
                }
            }
            1 -> {
                val self = firstArg as ViewIndexer
                val task = secondArg as IndexingTask
                if (FensaTix.isShielded(ViewIndexer::class.java)) return
                try {
                    try {
                        // Any earlier indexing timer is cancelled first, so at most one timer
                        // created here keeps firing the indexing task.
                        val timer = self.indexingTimer
                        if (timer != null) {
                            timer.cancel()
                        }
                        // Clearing the stored checksum makes the next kind 2 run send its request,
                        // because any hash differs from null.
                        self.previousChecksum = null
                        val timer2 = Timer()
                        // The task runs immediately with zero delay and then every 1000 ms on the
                        // timer's own thread.
                        timer2.scheduleAtFixedRate(task, 0L, 1000L)
                        self.indexingTimer = timer2
                    } catch (e: Exception) {
                        // Scheduling errors are logged here and go no further, so the outer catch
                        // only sees Throwables that are not Exceptions.
                        Log.e(ViewIndexer.TAG, "Error scheduling indexing job", e)
                    }
                } catch (e: Throwable) {
                    FensaTix.recordCrash(e, ViewIndexer::class.java)
                }
            }
            2 -> {
                val featureName = firstArg as String
                val self = secondArg as ViewIndexer
                if (FensaTix.isShielded(ViewIndexer::class.java)) return
                try {
                    val bytes = featureName.toByteArray(CharsetConstants.DEFAULT_CHARSET)
                    // The text is hashed with MD5 so the job can compare a short value against the
                    // previous request. A null hash never equals anything, so it always leads to a
                    // send.
                    val checksumNew = JsonUtils.hash("MD5", bytes)

                    val modelRequest = SdkSession.getCurrent()
                    // Only send when the content changed since the last request
                    if (checksumNew == null || checksumNew != self.previousChecksum) {
                        val sdkInfo = SdkState.getApplicationId()
                        // The new checksum is passed along with the request, and the condition
                        // above compares later runs against self.previousChecksum.
                        self.sendIndexRequest(ViewIndexer.buildIndexRequest(featureName, modelRequest, sdkInfo), checksumNew)
                    }
                } catch (e: Throwable) {
                    FensaTix.recordCrash(e, ViewIndexer::class.java)
                }
            }
            3 -> {
                val self = firstArg as NfcKeyDevice
                val nextRunnable = secondArg as Runnable
                // Wait until the tag is no longer connected
                try {
                    // This blocks the calling thread, so kind 9 submits it to the device's
                    // executor rather than running it on the UI thread.
                    val isoDep = IsoDep.get(self.tag)
                    isoDep.connect()
                    // The loop polls every 250 ms until the tag leaves the field.
                    while (isoDep.isConnected) {
                        Thread.sleep(250L)
                    }
                } catch (e: SecurityException) {
                } catch (e: InterruptedException) {
                } catch (e: IOException) {
                }
                // The follow-up runs however the wait ended, whether by disconnect,
                // SecurityException, interruption or IOException.
                nextRunnable.run()
            }
            4 -> {
                val self = firstArg as NfcKeyDevice
                val callback = secondArg as ResultCallback
                try {
                    // Because of use, the connection is closed as soon as the callback returns, so
                    // the callback must finish its work synchronously.
                    self.openConnection().use { closeable ->
                        callback.invoke(OperationResult(closeable, null))
                    }
                } catch (e: IOException) {
                    // An IOException reaches the callback as it is. Any other Exception is wrapped
                    // in a new IOException whose message names the NfcSmartCardConnection class,
                    // so the callback only ever sees IOException failures.
                    callback.invoke(OperationResult.failure(e))
                } catch (e: Exception) {
                    callback.invoke(OperationResult.failure(IOException("openConnection(" + NfcSmartCardConnection::class.java.simpleName + ") exception: " + e.message)))
                }
            }
            5 -> {
                val self = firstArg as FeatureHost
                val activity = secondArg as Activity
                // The internal logger is fetched before the try block so the catch can report
                // through it.
                val sdkCoreId = self.getInternalLogger()
                try {
                    // When no feature is registered under ACTIVITY_FEATURE the lookup returns
                    // null, and the safe call below then skips the event quietly.
                    val payBridgeFeature = self.findFeature(FeatureKeys.ACTIVITY_FEATURE) as ActivityFeature?
                    payBridgeFeature?.onActivityEvent(activity, MapUtils.empty())
                } catch (e: Exception) {
                    // Failures are logged at ERROR level to both the maintainer and telemetry
                    // targets, and are not rethrown.
                    LoggerExtensions.logToTargets(sdkCoreId, LogLevel.ERROR, CollectionUtils.of(LogTarget.MAINTAINER, LogTarget.TELEMETRY), ActivityErrorMessage.INSTANCE, e, 48)
                }
            }
            6 -> {
                val self = firstArg as CachingOtpDevice
                val onOpened = secondArg as ResultCallback
                try {
                    val cachingServer = self.delegate
                    // The OtpConnection opened through the delegate is closed by use once onOpened
                    // returns.
                    cachingServer.openConnection(OtpConnection::class.java).use { otpConnection ->
                        onOpened.invoke(OperationResult(otpConnection, null))
                    }
                } catch (e: IOException) {
                    // Only IOException is turned into a failure result. Other exceptions leave
                    // run() uncaught.
                    onOpened.invoke(OperationResult.failure(e))
                }
            }
            7 -> {
                val self = firstArg as CachedOtpConnection
                val callback = secondArg as OpenCallback
                try {
                    // A single session connection is opened and then shared by every queued
                    // callback until the close signal arrives.
                    val otpSocket = self.owner.delegate.openConnection(OtpSessionConnection::class.java)
                    (otpSocket as DeviceConnection).use {
                        // Serve queued callbacks until the close signal arrives
                        while (true) {
                            try {
                                // take() blocks until an entry is queued, so this thread waits for
                                // as long as the cached connection is open.
                                val entry = self.pendingCallbacks.take()
                                // The check is by identity, so only the exact CLOSE_SIGNAL
                                // instance ends the loop. After the break, use closes the
                                // connection.
                                if (entry === CachingOtpDevice.CLOSE_SIGNAL) {
                                    LogHelper.debug(CachingOtpDevice.LOGGER, "Closing CachedOtpConnection")
                                    break
                                }
                                try {
                                    // An exception from one callback is logged, and the loop goes
                                    // on serving the next entries.
                                    entry.invoke(OperationResult(otpSocket, null))
                                } catch (e: Exception) {
                                    val logger = CachingOtpDevice.LOGGER
                                    LogHelper.log(Level.ERROR, logger, "OtpConnection callback threw an exception", e)
                                }
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e: IOException) {
                    // If opening fails, only this callback gets the failure. Entries already
                    // queued in pendingCallbacks are not invoked here.
                    callback.invoke(OperationResult.failure(e))
                }
            }
            8 -> {
                val tag = firstArg as String
                val violation = secondArg as StrictModeViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                // The violation is rethrown after logging, so it propagates out of run() on
                // whichever thread runs this job.
                throw violation
            }
            9 -> {
                val self = firstArg as YubiKeyPromptActivity
                val paymentMethod = secondArg as NfcKeyDevice
                // The UI action is posted to the main thread, and the rest of this job carries on
                // without waiting for it.
                self.runOnUiThread(PromptAction(self, 0))
                val true_passed = PromptAction(self, 3)
                // The removed flag is set before the wait is submitted, so other code reading it
                // sees the device as removed while the wait is still running.
                paymentMethod.removed.set(true)
                // Kind 3 blocks until the tag disconnects and then runs PromptAction(self, 3).
                // Submitting it to the device's executor keeps the polling off the current thread.
                paymentMethod.executor.submit(
                    TaskRunnable(3, paymentMethod, true_passed)
                )
            }
            10 -> {
                val translated = firstArg as TranslationTarget
                val responses = secondArg as LongSparseArray<*>
                // All translation responses in the array are applied to the target in a single
                // call.
                TranslationApplier.applyTranslations(translated, responses)
            }
            11 -> {
                val callback = firstArg as WebViewCallback?
                val webView = secondArg as WebView
                // A null callback makes this job do nothing.
                callback?.invoke(webView)
            }
            12 -> {
                val self = firstArg as DefaultInAppMessageViewWrapper
                val parent = secondArg as ViewGroup
                `DefaultInAppMessageViewWrapper$open$2`.a(self, parent)
            }
            13 -> {
                val query1 = firstArg as String
                val query2 = secondArg as String
                // An empty float array is passed as the third argument, so no extra numeric data
                // goes with the click.
                val custom1 = FloatArray(0)
                ButtonEventLogger.logButtonClick(query1, query2, custom1)
            }
            14 -> {
                val self = firstArg as NdkCrashReporter
                val context = secondArg as ViewRefresher
                // The job does nothing unless a crash log is stored.
                val crash = self.lastCrashLog
                if (crash != null) {
                    val lastView = self.lastViewEvent
                    val signalName = crash.signalName
                    // String.format uses Locale.US, so the text does not depend on the device
                    // locale.
                    val message = String.format(Locale.US, "NDK crash detected with signal: %s", *arrayOf<Any?>(signalName))

                    if (lastView != null) {
                        // The event is sent only when a last view event exists and a feature is
                        // registered under "rum". Without that feature, an INFO message is logged
                        // for the user instead.
                        val rumFeature = context.getFeature("rum")
                        if (rumFeature != null) {
                            val attributes = MapUtils.of(
                                KeyValue("type", "ndk_crash"),
                                KeyValue("sourceType", self.sourceType),
                                KeyValue("timestamp", crash.timestamp),
                                KeyValue("timeSinceAppStartMs", crash.timeSinceAppStartMs),
                                KeyValue("signalName", signalName),
                                KeyValue("stacktrace", crash.stacktrace),
                                KeyValue("message", message),
                                KeyValue("lastViewEvent", lastView)
                            )
                            (rumFeature as EventReceiverFeature).sendEvent(attributes)
                        } else {
                            LoggerExtensions.logToTarget(self.internalLogger, LogLevel.INFO, LogTarget.USER, MissingRumFeatureMessage.INSTANCE, null, false, 56)
                        }
                    }

                    // Both fields are cleared whether or not the event was sent, so a stored crash
                    // is handled at most once.
                    self.lastViewEvent = null
                    self.lastCrashLog = null
                }
            }
            15 -> {
                val self = firstArg as FontFetcher.Callback
                val typeface = secondArg as Typeface
                self.onTypefaceLoaded(typeface)
            }
            16 -> {
                val self = firstArg as WorkProcessor
                val currentSong = secondArg as WorkId
                // Every listener is notified while self.lock is held, so the listener list cannot
                // be changed by other code that takes the same lock during the loop.
                synchronized(self.lock) {
                    for (songChangeListener in self.listeners) {
                        songChangeListener.onExecuted(currentSong, false)
                    }
                }
            }
            17 -> {
                val self = firstArg as WorkRunner
                val task = secondArg as ListenableTask
                // Cancellation is passed on only when the runner's result future holds a
                // CancellationMarker. The task is cancelled with true, allowing it to be
                // interrupted.
                if (self.resultFuture.value is CancellationMarker) {
                    task.cancel(true)
                }
            }
            18 -> {
                val self = firstArg as DelayedStopRunner
                val entry = secondArg as WorkToken
                val player = self.launcher as WorkLauncher
                // The launcher is cast to WorkLauncher, and stopWork is called for the token with
                // the constant 3.
                player.stopWork(entry, 3)
            }
            19 -> {
                val self = firstArg as Context
                val callback = secondArg as ConditionGate
                // The manager is stored before the gate opens, so code that waits on the gate and
                // then reads AudioManagerHolder.audioManager sees the new value. The cast allows
                // null if the service is unavailable.
                AudioManagerHolder.audioManager = self.getSystemService("audio") as AudioManager?
                callback.open()
            }
            20 -> {
                val useless1 = firstArg as StateHolder
                // The new state is derived from the current one and stored before the update is
                // built, so the posted StateUpdate carries the same value the holder now has.
                val api = (secondArg as StateTransform).transform(useless1.state)
                useless1.state = api

                val update = StateUpdate(useless1, api, 1)
                val handlerWrapper = useless1.handler as HandlerWrapper
                // The update is posted only while the handler's looper thread is alive. Otherwise
                // the state is still changed, but no update is posted.
                if (handlerWrapper.handler.looper.thread.isAlive) {
                    handlerWrapper.post(update)
                }
            }
            21 -> {
                val self = firstArg as NetworkTypeObserver
                val context = secondArg as Context
                val filter = IntentFilter()
                // The receiver is registered for CONNECTIVITY_CHANGE broadcasts. Each broadcast is
                // then handled by the NetworkStateReceiver, which kind 22 reads through its
                // observer field.
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(NetworkStateReceiver(self, 0), filter)
            }
            22 -> {
                val self = firstArg as NetworkStateReceiver
                val context = secondArg as Context
                val that = self.observer as NetworkTypeObserver

                // Map the active network to a network type constant
                val cm = context.getSystemService("connectivity") as ConnectivityManager?
                var networkInfo: NetworkInfo?
                var safeNetworkType = 0
                // With no ConnectivityManager the type stays 0. A SecurityException while reading
                // the active network also gives 0.
                if (cm != null) {
                    try {
                        networkInfo = cm.getActiveNetworkInfo()
                        // A missing or disconnected active network maps to 1 before the type is
                        // looked at.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            safeNetworkType = 1
                        } else {
                            when (networkInfo.getType()) {
                                // For network types 0, 4 and 5 the subtype decides the result. For
                                // example, subtype 13 gives 5 and subtype 20 gives 9 on API 29 or
                                // later and 0 below it. Any subtype that is not listed gives 6.
                                0, 4, 5 -> when (networkInfo.getSubtype()) {
                                    1, 2 -> {
                                        safeNetworkType = 3
                                    }

                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> {
                                        safeNetworkType = 4
                                    }

                                    13 -> {
                                        safeNetworkType = 5
                                    }

                                    18 -> {
                                        safeNetworkType = 2
                                    }

                                    20 -> {
                                        safeNetworkType = if (Build.VERSION.SDK_INT >= 29) 9 else 0
                                    }

                                    else -> {
                                        safeNetworkType = 6
                                    }
                                }
                                1 -> {
                                    safeNetworkType = 2
                                }
                                6 -> {
                                    safeNetworkType = 5
                                }
                                9 -> {
                                    safeNetworkType = 7
                                }
                                else -> safeNetworkType = 8
                            }
                        }
                    } catch (e: SecurityException) {
                        safeNetworkType = 0
                    }
                }

                // A result of 5 on API 31 or later is not reported directly. A DisplayInfoCallback
                // is registered with the observer's executor instead, and a RuntimeException from
                // that path falls back to reporting 5. Every other result, and 5 on lower APIs,
                // goes straight to updateNetworkType.
                if (Build.VERSION.SDK_INT >= 31 && safeNetworkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = DisplayInfoCallback(that)
                        telephonyManager.registerTelephonyCallback(that.executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        that.updateNetworkType(5)
                    }
                } else {
                    that.updateNetworkType(safeNetworkType)
                }
            }
            23 -> {
                val self = firstArg as TrustedTask
                val task = secondArg as ListenableTask
                // When the trusted task has reached CancelledState, the dependent task is
                // cancelled with false, so it is not interrupted. Kind 17 passes true instead.
                if (self.state is CancelledState) {
                    task.cancel(false)
                }
            }
            24 -> {
                val self = firstArg as WakeLockController
                val isActiveValue = secondArg as AtomicBoolean
                val holder = self.wakeLockHolder
                // The release thread starts only while the flag is set. Kind 25 checks the flag
                // again under the holder's lock because it may change before that thread runs.
                if (isActiveValue.get()) {
                    val thread = Thread(TaskRunnable(25, holder, isActiveValue), "ExoPlayer:WakeLockManager")
                    thread.start()
                }
            }
            25 -> {
                val self = firstArg as WakeLockHolder
                val isActiveValue = secondArg as AtomicBoolean
                // Locking the holder keeps the check and the release together against other code
                // that locks the same holder. A null wake lock is skipped.
                synchronized(self) {
                    if (isActiveValue.get()) {
                        val wakeLock = self.wakeLock as PowerManager.WakeLock?
                        wakeLock?.release()
                    }
                }
            }
            26 -> {
                val listeners = firstArg as List<*>
                val useless1 = secondArg as StateTracker
                for (listener in listeners) {
                    // currentState is read again for each listener, so a change made by one
                    // listener is seen by the listeners after it.
                    val useless2 = useless1.currentState
                    (listener as StateController).onStateChanged(useless2)
                }
            }
            27 -> {
                val self = firstArg as LoginEventsReporter
                val parameters = secondArg as Bundle
                if (FensaTix.isShielded(LoginEventsReporter::class.java)) return
                try {
                    val crashes_appcontext = self.eventsLogger
                    // The supplied parameters are logged under a fixed heartbeat event name
                    // through the reporter's events logger.
                    crashes_appcontext.logEvent(parameters, "fb_mobile_login_heartbeat")
                } catch (e: Throwable) {
                    FensaTix.recordCrash(e, LoginEventsReporter::class.java)
                }
            }
            28 -> {
                val useless4 = firstArg as PlayerCore
                val useless5 = secondArg as PlaybackStateUpdate
                // The update's operation count is subtracted from the pending count, and the state
                // is applied only when the result is exactly 0. For example, pending 3 with an
                // update count of 2 leaves 1 and applies nothing, and a later update with count 1
                // reaches 0 and applies its state.
                val pendingOperationAdjustment = useless4.pendingOperationCount - useless5.operationCount
                useless4.pendingOperationCount = pendingOperationAdjustment
                // A discontinuity reported by any update is remembered, even by an update that is
                // not applied yet. The most recent reason wins, and the flag is cleared only when
                // a state is applied.
                if (useless5.hasDiscontinuity) {
                    useless4.pendingDiscontinuityReason = useless5.discontinuityReason
                    useless4.hasPendingDiscontinuity = true
                }
                if (pendingOperationAdjustment == 0) {
                    val newState = useless5.playbackState as PlaybackState
                    val timeline = newState.timeline
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and the masking position to 0.
                    if (!useless4.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        useless4.maskingWindowIndex = -1
                        useless4.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val childTimelines = (timeline as PlaylistTimeline).childTimelines
                        val asList = listOf(*childTimelines)
                        // The number of child timelines must equal the number of media source
                        // entries. The entries are then paired with the child timelines by index.
                        StateChecks.checkState(asList.size == useless4.mediaSourceEntries.size)
                        for (i in 0 until asList.size) {
                            val childTimeline = asList.get(i) as MediaTimeline
                            (useless4.mediaSourceEntries.get(i) as MediaSourceEntry).timeline = childTimeline
                        }
                    }
                    // If no discontinuity is pending, positionDiscontinuity is set to false, the
                    // window index stays -1 and the position keeps its initial value when passed
                    // on.
                    var positionDiscontinuity = true
                    var hasNotifiedRegularPositionDiscontinuity = -1
                    var discontinuityPositionUs = -9223372036854775807L
                    if (useless4.hasPendingDiscontinuity) {
                        val isInitialDiscontinuity = newState.timeline.isEmpty() && useless4.playbackState.timeline.isEmpty()
                        val periodIndex = newState.periodId.matches(useless4.playbackState.periodId)
                        val samePosition = newState.positionUs == useless4.playbackState.requestedPositionUs
                        // The discontinuity is suppressed when both the old and new timelines are
                        // empty, or when the period matches and the new position equals the
                        // requested position.
                        if (isInitialDiscontinuity || (periodIndex && samePosition)) {
                            positionDiscontinuity = false
                        }

                        if (positionDiscontinuity) {
                            // The window index is read before the new state is applied, through
                            // getCurrentWindowIndex.
                            hasNotifiedRegularPositionDiscontinuity = useless4.getCurrentWindowIndex()
                            if (!timeline.isEmpty() && !newState.periodId.isAd()) {
                                val period = useless4.period
                                timeline.getPeriodByUid(
                                    newState.periodId.periodUid,
                                    period
                                )
                                // For a non-ad period in a non-empty timeline, the period's offset
                                // within its window is added. For example, a positionUs of 2000000
                                // with a positionInWindowUs of 500000 gives 2500000. Otherwise
                                // positionUs is used as it is.
                                discontinuityPositionUs = newState.positionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = newState.positionUs
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                    }

                    // The pending flag is cleared before the state is applied, so the next update
                    // starts with no leftover discontinuity.
                    useless4.hasPendingDiscontinuity = false
                    useless4.updatePlaybackState(
                        newState,
                        1,
                        positionDiscontinuity,
                        useless4.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        hasNotifiedRegularPositionDiscontinuity,
                        false
                    )
                }
            }
            else -> {
                val self = firstArg as ForegroundRunnable
                val task = secondArg as SettableResult
                val task2 = self.future
                // If the outer future already holds a CancellationMarker, the result is cancelled
                // with true and delegate.compute() is never called. Otherwise the computed value
                // is set on the result.
                if (task2.value is CancellationMarker) {
                    task.cancel(true)
                } else {
                    task.set(self.delegate.compute())
                }
            }
        }
    }
}
