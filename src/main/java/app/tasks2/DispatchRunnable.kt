/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind, so one Runnable class
 * can be posted to handlers and executors for player, streaming, session, metrics, SDK core and
 * lifecycle work. Each instance holds a kind plus an untyped target and payload, and run() casts
 * both to the types that kind expects before acting, so a wrong pairing fails with a
 * ClassCastException only when it runs. Kind 11 posts a new instance of kind 10 to the monitor's
 * handler. Any kind not matched falls through to the tracked-event notification branch.
 */
package app.tasks2

import analytics.EventAction
import analytics.EventCollector
import analytics.MetricsReporter
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.Uri
import android.os.Handler
import android.os.RemoteException
import android.os.ResultReceiver
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor
import androidx.work.impl.workers.ConstraintTrackingWorker
import audio.AudioEvent
import audio.AudioEventForwarder
import audio.AudioEvents
import audio.DecodeStats
import cache.SyncResponseCache
import callbacks.AnrWriteCallback
import checks.Checks
import clock.DeviceClock
import clock.NtpClock
import clock.PrefsSyncStore
import compat.SessionCompatImpl
import config.Configuration
import core.CoreFeature
import core.CoreImpl
import core.NtpStartFailedMessage
import core.SdkFeature
import drm.SessionReference
import events.EventBridge
import futures.ImmediateFuture
import futures.ListenableTask
import holder.OutputHolder
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import listeners.SyncLogger
import logs.LogLevel
import logs.LogTarget
import media.AudioAttrs
import media.MediaInfo
import media.TrackFormat
import media.TrackSet
import model.ViewEvent
import network.NetworkInfo
import ntp.DatagramFactory
import ntp.DnsResolver
import ntp.NtpSyncService
import output.AudioCapabilities
import output.AudioOutput
import playlist.MediaPlaylistBundle
import playlist.PlaylistBundle
import results.ResultHandler
import routing.RoutingMonitor
import rum.StartupEvent
import sdk.InternalCore
import app.player2.ClientSession
import session.CommandResult
import session.ControllerResult
import app.player2.InputController
import app.player2.InputEvent2
import app.player2.MainThreadPlayer
import session.PlayerListener
import session.PlayerState
import app.player2.SessionHolder
import session.SessionTask
import sntp.SntpClient
import startup.AppStartInfo
import streaming.PlaylistTracker
import streaming.Segment
import streaming.SegmentTracker
import streaming.StreamSource
import sync.SyncDefaults
import text.CueList
import time.NtpServer
import time.NtpTimeProvider
import tracking.EventNotifier
import tracking.TrackedEvent
import ui.LifecycleBinding
import util.Logs
import work.WorkResult

/**
 * kind selects the branch in run(); target and payload must match that branch's casts, and payload
 * may be null only where the cast is nullable, as in kind 21.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

  /**
   * Builds a kind 15 instance: the controller becomes the target and task the payload, so run()
   * just runs task; event is not stored.
   */
  constructor(controller: InputController, event: InputEvent2, task: Runnable) : this(15, controller, task)

  override fun run() {
    when (kind) {
      28 -> PlayerView.a(target as PlayerView, payload as Bitmap)
      27 -> {
        val bundle = target as MediaPlaylistBundle
        val uri = payload as Uri
        bundle.loadPending = false
        // loadPending is cleared whether or not loading proceeds; the load happens only when this
        // bundle's url equals the owner's primary url or forceLoad is set.
        if (bundle.url == bundle.owner.primaryUrl || bundle.forceLoad) {
          bundle.load(uri)
        }
      }
      26 -> {
        val binding = target as LifecycleBinding
        val lifecycle = payload as androidx.lifecycle.v_2
        // A disposed binding is left untouched, so a lifecycle arriving after disposal is neither
        // stored nor attached.
        if (!binding.disposed) {
          binding.lifecycle = lifecycle
          lifecycle.a(binding)
        }
      }
      25 -> {
        val tracker = target as SegmentTracker
        val segment = payload as Segment
        val wrapper = tracker.wrapper
        val uri = segment.uri
        // The bundle is looked up by the segment's uri in the stream source's tracker; an unknown
        // uri gives null and nothing is refreshed.
        val bundle = (wrapper.source as StreamSource).tracker.bundles[uri] as PlaylistBundle?
        if (bundle != null) {
          PlaylistBundle.refresh(bundle, uri, true)
        }
      }
      24 -> {
        val tracker = target as PlaylistTracker
        val key = payload as String
        // Checks.verify on the handler runs before the key leaves the excluded set, and a restart
        // follows only when pending is non-null.
        Checks.verify(tracker.handler)
        tracker.excluded.remove(key)
        if (tracker.pending != null) {
          tracker.restart(-9223372036854775807L)
        }
      }
      23 -> {
        val core = target as CoreImpl
        val startInfo = payload as AppStartInfo
        // Startup timing is forwarded only when a feature registered as "rum" exists; otherwise
        // the start info is dropped without logging.
        val feature = core.getFeature("rum")
        if (feature != null) {
          val coldStart = startInfo.coldStart
          val timings = startInfo.timings
          val startTime = timings.startTime.value()
          val duration = timings.duration.value()
          val count = timings.count.value()
          // Cold-start flag, start time, duration and count come straight from the start info, and
          // the fourth argument is always false here.
          val event = StartupEvent(coldStart, startTime, duration, false, count)
          (feature as SdkFeature).sendEvent(event)
        }
      }
      22 -> {
        val core = target as CoreImpl
        val networkInfo = payload as NetworkInfo
        core.coreFeature.networkInfoHolder.update(networkInfo)
      }
      21 -> {
        val core = target as CoreImpl
        // A null id clears the stored session id, because id?.toString() passes null through to
        // set.
        val id = payload as UUID?
        core.coreFeature.sessionIdHolder.set(id?.toString())
      }
      20 -> {
        val feature = target as CoreFeature
        var context = payload as Context
        val logger = feature.internalLogger
        // With device-protected storage enabled, preferences come from the device-protected
        // context when one is returned; a null result keeps the original context.
        if ((feature.config as Configuration.Core).useDeviceProtectedStorage) {
          val storageContext = context.createDeviceProtectedStorageContext()
          if (storageContext != null) {
            context = storageContext
          }
        }
        // The four pool entries are passed to the sync service as plain host strings, in this
        // order.
        val servers = listOf(NtpServer.NTP_0, NtpServer.NTP_1, NtpServer.NTP_2, NtpServer.NTP_3)
            .map { it.host() }
        val unit = TimeUnit.MINUTES
        // 30 minutes converts to 1,800,000 ms and 5 minutes to 300,000 ms; they are passed to
        // NtpSyncService as the cache-expiration and minimum-wait values.
        val cacheExpirationMs = unit.toMillis(30L)
        val minWaitTimeMs = unit.toMillis(5L)
        val syncLogger = SyncLogger(0)
        syncLogger.logger = logger
        val requestTimeoutMs = SyncDefaults.requestTimeoutMs
        val maxResponseTimeMs = SyncDefaults.maxResponseTimeMs
        val clock = DeviceClock()
        val sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences",
            Context.MODE_PRIVATE)
        // Sync responses are persisted in these private shared preferences through PrefsSyncStore
        // and cached by SyncResponseCache.
        val store = PrefsSyncStore(sharedPreferences)
        val dnsResolver = DnsResolver()
        val datagramFactory = DatagramFactory()
        val sntpClient = SntpClient(clock, dnsResolver, datagramFactory)
        val responseCache = SyncResponseCache(store, clock)
        val syncService = NtpSyncService(sntpClient, clock, responseCache, syncLogger, servers,
            requestTimeoutMs, minWaitTimeMs, cacheExpirationMs, maxResponseTimeMs)
        val ntpClock = NtpClock(syncService, clock)
        // An IllegalStateException from start is logged for maintainers and not rethrown, so the
        // time provider and clock below are still installed.
        try {
          syncService.start()
        } catch (e: IllegalStateException) {
          feature.internalLogger.log(LogLevel.ERROR, LogTarget.MAINTAINER, NtpStartFailedMessage, e)
        }
        feature.timeProvider = NtpTimeProvider(ntpClock, logger)
        feature.ntpClock = ntpClock
      }
      19 -> {
        val worker = target as ConstraintTrackingWorker
        val job = payload as ListenableTask
        // The check of worker.h and the choice of result happen while holding worker.g; when h is
        // set the future resolves to Retry instead of following job.
        synchronized(worker.g) {
          if (worker.h) {
            worker.future.set(WorkResult.Retry())
          } else {
            worker.future.setFuture(job)
          }
        }
      }
      18 -> {
        val controller = target as InputController
        val intent = payload as Intent
        val current = controller.currentController()
        // The current controller is preferred; only when it is null is one taken from the intent,
        // and a false result from handleMediaButton is just logged at debug level.
        if (!controller.handleMediaButton(current ?: SessionHolder.controllerFor(intent), intent)) {
          Logs.debug("MSessionService", "Ignored unrecognized media button intent.")
        }
      }
      17 -> {
        val future = target as ImmediateFuture
        val receiver = payload as ResultReceiver
        var result: CommandResult
        // Cancellation maps to result code 1, and execution or interruption failures to -1, so the
        // receiver is still sent a code when the command fails.
        try {
          val value = future.value as CommandResult?
          Checks.checkNotNull(value, "SessionResult must not be null")
          result = value!!
        } catch (e: CancellationException) {
          Logs.warn("MediaSessionLegacyStub", "Custom command cancelled", e)
          result = CommandResult(1)
        } catch (e: ExecutionException) {
          Logs.warn("MediaSessionLegacyStub", "Custom command failed", e)
          result = CommandResult(-1)
        } catch (e: InterruptedException) {
          Logs.warn("MediaSessionLegacyStub", "Custom command failed", e)
          result = CommandResult(-1)
        }
        receiver.send(result.resultCode, result.extras)
      }
      16 -> {
        val controller = target as InputController
        val player = payload as MainThreadPlayer
        val stub = controller.sessionStub
        // The new player and its listener are recorded on the controller before connected
        // controllers are notified of the change.
        controller.player = player
        val listener = PlayerListener(controller, player)
        player.addListener(listener)
        controller.playerListener = listener
        try {
          stub.controllers.notifyPlayerChanged(0, player)
        } catch (e: RemoteException) {
          Logs.error("MediaSessionImpl", "Exception in using media1 API", e)
        }
        (stub.compatHolder.impl as SessionCompatImpl).mediaSession.isActive = true
        // Every field is read from the player, but where a command is unavailable a default is
        // used instead: empty metadata, volume 1.0, default audio attributes, empty cues, device
        // volume 0 or empty tracks.
        controller.playerState = PlayerState(
            player.playerError(), 0, player.sessionPosition(), player.positionInfo(), player.positionInfo(), 0,
            player.playbackParameters(), player.repeatMode(), player.shuffleEnabled(), player.timeline(),
            player.videoSize(), 0,
            if (player.isCommandAvailable(18)) player.playlistMetadata() else MediaInfo.EMPTY,
            if (player.isCommandAvailable(22)) player.volume() else 1.0f,
            1.0f,
            if (player.isCommandAvailable(21)) player.audioAttributes() else AudioAttrs.DEFAULT,
            0,
            if (player.isCommandAvailable(28)) player.currentCues() else CueList.EMPTY,
            player.deviceInfo(),
            if (player.isCommandAvailable(23)) player.deviceVolume() else 0,
            player.deviceMuted(), player.playWhenReady(), 1, player.playbackSuppression(),
            player.playbackState(), player.isPlaying(), player.isLoading(), player.mediaMetadata(),
            player.seekBackIncrement(), player.seekForwardIncrement(), player.maxSeekToPreviousPosition(),
            if (player.isCommandAvailable(30)) player.currentTracks() else TrackSet.EMPTY,
            player.trackSelectionParameters())
        // The controller's commands are refreshed from the player's current set after the snapshot
        // is stored.
        controller.updateCommands(player.availableCommands())
      }
      15 -> {
        val controller = target as InputController
        val task = payload as Runnable
        task.run()
      }
      14 -> {
        val session = target as ClientSession
        val task = payload as SessionTask
        // Tasks for a released session are dropped without running.
        if (!session.released) {
          task.run(session)
        }
      }
      13 -> (target as ResultHandler).handle(payload as ControllerResult)
      12 -> {
        val reference = target as SessionReference
        val format = payload as TrackFormat
        val manager = reference.manager
        // A session is acquired only while prepareCount is not zero and this reference is not
        // released; the manager's looper must then be non-null or !! throws.
        if (manager.prepareCount != 0 && !reference.released) {
          val looper = manager.looper!!
          reference.session = manager.acquire(looper, reference.eventDispatcher, format, false)
          // The reference joins the manager's set only after its session has been acquired.
          manager.references.add(reference)
        }
      }
      11 -> {
        val monitor = target as RoutingMonitor
        val routedDevice = (payload as AudioRouting).routedDevice
        // A null routed device is ignored; otherwise the work is reposted as kind 10 on the
        // monitor's handler, so the capability update runs on that handler's thread.
        if (routedDevice != null) {
          (monitor.handler as Handler).post(DispatchRunnable(10, monitor, routedDevice))
        }
      }
      10 -> {
        val monitor = target as RoutingMonitor
        val device = payload as AudioDeviceInfo
        // Capabilities are recomputed only when a routing listener is set, a receiver exists and
        // the device differs from the one last recorded, so repeated reports for the same device
        // do nothing.
        if (monitor.routingListener != null) {
          val receiver = ((monitor.outputHolder as OutputHolder).output as AudioOutput).capabilitiesReceiver
          if (receiver != null && device != receiver.routedDevice) {
            receiver.routedDevice = device
            val context = receiver.context as Context
            val attributes = receiver.audioAttributes as AudioAttrs
            val devices = receiver.deviceList()
            // Registering a null receiver for the HDMI audio plug action returns the current
            // sticky intent, or null, without subscribing; it feeds the capability computation
            // alongside attributes, device and device list.
            receiver.onCapabilitiesChanged(AudioCapabilities.from(context,
                context.registerReceiver(null, IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                attributes, device, devices))
          }
        }
      }
      9 -> {
        val bridge = target as EventBridge
        // Entering and leaving the stats monitor with an empty block waits until any other holder
        // of that lock has released it before the event is sent.
        synchronized(payload as DecodeStats) {}
        val forwarder = bridge.listener as AudioEventForwarder
        val collector = forwarder.player.analyticsCollector as EventCollector
        // Event id 1013 is sent stamped with the event time of the period currently being read.
        collector.sendEvent(collector.eventTime(collector.periodQueue.readingPeriod), 1013, EventAction(6))
      }
      8 -> {
        val bridge = target as EventBridge
        val event = payload as AudioEvent
        val forwarder = bridge.listener as AudioEventForwarder
        AudioEvents.notify(forwarder.player.audioDispatcher, event)
      }
      // Kinds 3 to 7 each hand the payload to the matching report method of the reporter's
      // playback session.
      7 -> (target as MetricsReporter).playbackSession.reportPlaybackStateEvent(payload as PlaybackStateEvent)
      6 -> (target as MetricsReporter).playbackSession.reportPlaybackMetrics(payload as PlaybackMetrics)
      5 -> (target as MetricsReporter).playbackSession.reportPlaybackErrorEvent(payload as PlaybackErrorEvent)
      4 -> (target as MetricsReporter).playbackSession.reportNetworkEvent(payload as NetworkEvent)
      3 -> (target as MetricsReporter).playbackSession.reportTrackChangeEvent(payload as TrackChangeEvent)
      2 -> TransactionExecutor.b(target as Runnable, payload as TransactionExecutor)
      1 -> {
        val dispatcher = target as androidx.lifecycle.i_2
        val runnable = payload as Runnable
        // If offer returns false, an IllegalStateException is thrown rather than dropping the
        // runnable.
        if (dispatcher.d.offer(runnable)) {
          dispatcher.a()
        } else {
          throw IllegalStateException("cannot enqueue any more runnables")
        }
      }
      0 -> {
        val host = target as RumFeatureHost
        val exitInfo = payload as ApplicationExitInfo
        val sdkCore = host.sdkCore
        // The last view event is kept in serialized form; without one, only an info message is
        // logged and the exit is not reported.
        val lastViewEvent = (sdkCore as InternalCore).lastViewEvent
        if (lastViewEvent != null) {
          val writer = host.dataWriter
          val reporter = host.crashReporter as DefaultCrashReporter
          val reporterCore = reporter.sdkCore
          // A value that does not deserialize to a ViewEvent becomes null through as?, and
          // processing ends without logging.
          val viewEvent = reporter.viewEventDeserializer.deserialize(lastViewEvent) as? ViewEvent
          if (viewEvent != null) {
            // Only exits that happened after the last recorded view are reported
            if (exitInfo.timestamp > viewEvent.date) {
              val feature = reporterCore.getFeature("rum")
              if (feature == null) {
                // When the reporter's core has no rum feature, a warning is logged for the user
                // and the exit is not written.
                reporterCore.internalLogger.log(LogLevel.WARN, LogTarget.USER, MissingRumFeatureMessage)
              } else {
                // The write runs inside the rum write context, with AnrWriteCallback holding the
                // view event, reporter, exit info and writer.
                val callback = AnrWriteCallback(viewEvent, reporter, exitInfo, writer, 1)
                (feature as SdkFeature).withWriteContext(setOf("rum"), callback)
              }
            }
          }
        } else {
          sdkCore.internalLogger.log(LogLevel.INFO, LogTarget.USER, MissingViewEventMessage)
        }
      }
      else -> {
        // Any unmatched kind, including negatives and values above 28, is handled as a
        // tracked-event notification.
        val notifier = target as EventNotifier
        val event = payload as TrackedEvent
        val registry = notifier.registry
        for (listener in registry.listeners) {
          // Each registry listener receives the registry's instance and the event, in list order.
          listener.onEvent(registry.instance, event)
        }
      }
    }
  }
}
