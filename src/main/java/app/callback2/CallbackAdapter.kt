/*
 * Routes many unrelated callback interfaces through one object, which keeps a target and an
 * integer kind that never change after construction. Each interface method casts target to the
 * type it expects. Where the method switches on kind, kind picks both that cast and the call made.
 * Where it does not switch, one target type is assumed, so an instance must only receive callbacks
 * that fit the target it was built with, or the cast throws ClassCastException. Some branches hold
 * real logic: applying a session connection result to a media controller, rescaling bitmaps,
 * handing IME content to a view, and posting gzip-compressed log requests over HTTP.
 */
package app.callback2

import adapters.Holder
import adapters.RunnableAdapter
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.app.PendingIntent
import android.content.ClipData
import android.graphics.Bitmap
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import base.Assertions
import base.Stage
import callbacks.ResultFunction
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.microsoft.identity.common.internal.broker.InstallCertActivityLauncher
import compat.ContentInfoBuilder
import compat.LegacyContentInfoBuilder
import compat.ViewSupport
import converters.ItemConverter
import core.Done
import dates.CalendarSyncScreen
import app.sync.DialogType
import errors.ErrorReporter
import extras.Option
import failures.FailureHandler
import functions.Transformer
import images.ImageResizer
import imaging.ScaleRequest
import input.ContentInfoImpl
import listeners.SuccessListener
import logging.Logging
import model.LogRequest
import model.LogResponse
import requests.HttpRequest
import results.ActivityResultData
import results.ActivityResultHandler
import session.CommandButton
import session.CommandTask
import session.CompletionCallback
import app.player2.ConnectionState
import session.ControllerCallback
import session.ControllerEventHandler
import session.ControllerImpl
import session.ControllerInfo
import session.ControllerTask
import session.NotificationController
import session.PositionInfo
import session.ServiceErrors
import session.SessionCallback
import session.SessionCommand
import session.SessionStub
import session.SessionStubHelper
import session.SessionTask
import session.SessionToken
import session.SessionUtil
import sizing.DimensionRule
import state.State
import state.StateSource
import support.SupportAdapter
import transport.CctBackend
import transport.SendResponse
import util.Logs
import util.Receiver
import util.ReceiverImpl
import widgets.ContentView
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback object; [kind] selects which wrapped [target] a callback is dispatched to.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    ResultHandler, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Transformer, ActivityResultHandler,
    ControllerTask, CommandTask, Stage, SessionTask, ControllerEventHandler, StateSource,
    OnCompleteListener<Any?>, OnSuccessListener<Any?>, OnFailureListener {

    /**
     * Ignores its first argument and always fixes kind 11, so the pending intent (possibly null)
     * reaches the last branch of connectClient, which compares it with the controller's current
     * session activity.
     */
    constructor(unusedKind: Int, pendingIntent: PendingIntent?) : this(pendingIntent, 11)

    /**
     * The option argument is dropped; only the receiver is kept, with kind 24.
     */
    constructor(receiver: ReceiverImpl, option: Option) : this(receiver, 24)

    /**
     * Keeps the command as target with kind 12; dispatchCommand later casts the target back to
     * SessionCommand.
     */
    constructor(command: SessionCommand) : this(command, 12) {
        val bundle = Bundle.EMPTY
    }

    /**
     * Kind 7 forwards the activity result to the launcher. Every other kind assumes a
     * CalendarSyncScreen target and a map result whose values are compared against false.
     */
    override fun resultReceived(result: Any?) {
        when (this.kind) {
            7 -> InstallCertActivityLauncher.f(this.target as InstallCertActivityLauncher, result as ActivityResultData?)
            else -> {
                val screen = this.target as CalendarSyncScreen
                val grants = result as Map<Any?, Any?>
                val viewModel = screen.getViewModel()
                // An empty grant map (the request ended without an answer) counts as not granted.
                val allGranted = grants.isNotEmpty() && !grants.containsValue(false)
                // The dialog action is tracked whatever the outcome. For example, a map with one
                // true and one false value tracks a false permission value and leaves the dialog
                // open.
                viewModel.track(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.PERMISSION.withValue(allGranted))
                // The sync dialog is completed only when the map is non-empty and holds no false
                // value.
                if (allGranted)
                    screen.getViewModel().onDialogCompleted(DialogType.SYNC_DIALOG)
            }
        }
    }

    /**
     * Kind 4 hands the finished task to the session reporting coordinator. Any other kind expects
     * a CountDownLatch target, so a wrong target fails on the cast.
     */
    override fun then(task: Task<Any?>): Any? {
        if (this.kind == 4) {
            return SessionReportingCoordinator.b(this.target as SessionReportingCoordinator, task)
        }
        return Utils.b(this.target as CountDownLatch, task)
    }

    /**
     * Kind 2 feeds the provider to the native component proxy. All other kinds assume a remote
     * config listener target.
     */
    override fun handle(provider: Provider<Any?>) {
        when (this.kind) {
            2 -> CrashlyticsNativeComponentDeferredProxy.b(this.target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(this.target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun currentState(): State {
        // The holder's value is read on every call, so whatever StateSource the holder holds at
        // that moment answers, not the one present at construction.
        return ((this.target as Holder).value as StateSource).currentState()
    }

    /**
     * Kind 9 applies a full connection result, kind 10 applies a position update, and any other
     * kind updates the session activity. Each branch writes into the given controller.
     */
    override fun connectClient(controller: ControllerImpl) {
        when (this.kind) {
            9 -> {
                val state = this.target as ConnectionState
                val sessionBinder = state.sessionBinder
                val token = controller.token
                val instance = controller.instance
                // A second connection result is refused: the instance is released and nothing on
                // the controller is overwritten. A non-null iSession is the marker that a result
                // was already applied.
                if (controller.iSession != null) {
                    Logs.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.")
                    instance.release()
                    return
                }
                val commandButtons = state.commandButtons
                val sessionExtras = state.sessionExtras
                // Raw fields are stored on the controller first because the intersect and resolve
                // calls below read them back from the controller.
                controller.iSession = sessionBinder
                controller.playerInfo = state.playerInfo
                controller.sessionActivity = state.sessionActivity
                controller.sessionCommands = state.sessionCommands
                controller.playerCommandsFromSession = state.playerCommandsFromSession
                controller.playerCommandsFromPlayer = state.playerCommandsFromPlayer
                // Only commands allowed by both the session and the player survive; that
                // intersection feeds both resolved button lists.
                val intersectedCommands = controller.intersect(controller.playerCommandsFromSession, controller.playerCommandsFromPlayer)
                controller.intersectedPlayerCommands = intersectedCommands
                val customLayout = state.customLayout
                controller.customLayout = customLayout
                controller.mediaButtonPreferences = state.mediaButtonPreferences
                controller.resolvedMediaButtonPreferences = ControllerImpl.resolveMediaButtonPreferences(
                    controller.mediaButtonPreferences, customLayout, controller.sessionCommands, intersectedCommands, sessionExtras
                )
                // This reads resolvedMediaButtonPreferences, which is set just above, so the two
                // resolve steps cannot be swapped.
                controller.resolvedCustomLayout = ControllerImpl.resolveCustomLayout(
                    controller.resolvedMediaButtonPreferences,
                    controller.customLayout,
                    state.sessionExtras,
                    controller.sessionCommands,
                    controller.intersectedPlayerCommands,
                    state.sessionInterfaceVersion
                )
                // Maps customAction to button for buttons whose session command is non-null and
                // has command code 0; every other button is left out of the map.
                val builder = ItemMap.Builder()
                for (index in 0 until commandButtons.size) {
                    val button = commandButtons.get(index) as CommandButton
                    val command = button.sessionCommand
                    if (command != null && command.commandCode == 0) {
                        builder.put(command.customAction, button)
                    }
                }
                controller.commandButtonsForMediaItems = builder.build(true)
                // The platform token sent in the state wins; the token's own platform token is the
                // fallback. If both are null, no MediaController is created and platformController
                // keeps its previous value.
                var sessionToken: MediaSession.Token? = state.platformToken
                if (sessionToken == null) {
                    sessionToken = token.impl.platformToken
                }
                if (sessionToken != null) {
                    controller.platformController = MediaController(controller.context, sessionToken)
                }
                // The death recipient is linked before connectedToken is set and before the future
                // is completed. If linking throws, the instance is released and the connection
                // never reports success.
                try {
                    sessionBinder.asBinder().linkToDeath(controller.deathRecipient, 0)
                } catch (e: RemoteException) {
                    instance.release()
                    return
                }
                val tokenImpl = token.impl
                // The uid and package name come from the original token, while versions, binder,
                // extras and the platform token chosen above come from the connection state.
                controller.connectedToken = SessionToken(
                    tokenImpl.uid,
                    state.libraryVersion,
                    state.sessionInterfaceVersion,
                    tokenImpl.packageName,
                    state.sessionBinder,
                    state.tokenExtras,
                    sessionToken,
                    state.extraData
                )
                controller.sessionExtras = sessionExtras
                // Both checks throw if they fail: this must run on the application handler's
                // looper, and only once per instance. connectionNotified is set right after the
                // second check to enforce this.
                Assertions.checkState(Looper.myLooper() == instance.applicationHandler.looper)
                Assertions.checkState(!instance.connectionNotified)
                instance.connectionNotified = true
                // The future is marked connected in every case but is only completed here when a
                // controller is already attached to it.
                val future = instance.connectionFuture
                future.connected = true
                val pendingController = future.controller
                if (pendingController != null) {
                    future.set(pendingController)
                }
            }
            10 -> {
                // Kind 10 carries a position snapshot as target.
                val positionInfo = this.target as PositionInfo
                // Updates are skipped while disconnected or while masking sequences are pending,
                // so they cannot overwrite locally masked state.
                if (controller.isConnected() && controller.pendingMaskingSequences.isEmpty()) {
                    val current = controller.playerInfo.positionInfo
                    // Only a strictly newer snapshot that SessionUtil.matches accepts is applied.
                    // For example, with the current event time at 1000 ms, an incoming snapshot at
                    // 900 ms or at 1000 ms is dropped.
                    if (current.eventTimeMs < positionInfo.eventTimeMs && SessionUtil.matches(positionInfo, current)) {
                        controller.playerInfo = controller.playerInfo.withPositionInfo(positionInfo)
                    }
                }
            }
            else -> {
                // The target may be null. Objects.equals treats null safely, so changing from an
                // activity to null still counts as a change.
                val activity = this.target as PendingIntent?
                if (controller.isConnected() && !Objects.equals(controller.sessionActivity, activity)) {
                    controller.sessionActivity = activity
                    val instance = controller.instance
                    // The new activity is stored before this looper check, so a check that throws
                    // leaves the field already updated.
                    Assertions.checkState(Looper.myLooper() == instance.applicationHandler.looper)
                    Objects.requireNonNull(instance.listener)
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Every completed task goes to the same call, whatever the kind.
        bo.app.t1_2.b(this.target as bo.app.t1_2, task)
    }

    /**
     * The target must be the SessionCommand stored by the single-argument constructor; the
     * sequence number is passed through unchanged.
     */
    @Throws(RemoteException::class)
    override fun dispatchCommand(callback: ControllerCallback, sequence: Int) {
        val command = this.target as SessionCommand
        val bundle = Bundle.EMPTY
        callback.onCommand(sequence, command)
    }

    /**
     * Kind 6 logs a session event, kind 13 handles an error, kind 16 trims a bitmap, and any other
     * kind caps the bitmap size.
     */
    override fun apply(input: Any?): Any? {
        when (this.kind) {
            6 -> {
                return EventGDTLogger.a(this.target as EventGDTLogger, input as SessionEvent)
            }
            13 -> {
                val notificationController = this.target as NotificationController
                val error = input as Throwable
                // On API 31 and higher, a start-not-allowed error posts a RunnableAdapter over the
                // notification controller to the main handler; other errors post nothing.
                if (Build.VERSION.SDK_INT >= 31 && ServiceErrors.isStartNotAllowed(error)) {
                    notificationController.mainHandler.post(RunnableAdapter(notificationController, 8))
                }
                // False is returned for every error, including the one that triggered the post.
                return false
            }
            16 -> {
                val request = this.target as ScaleRequest
                var bitmap = input as Bitmap
                val height = bitmap.height
                val width = bitmap.width
                val rule = request.rule as DimensionRule
                // Nothing changes unless the rule flags the larger side, and then each flagged
                // side loses one pixel. For example, 1001x800, with only 1001 flagged, becomes
                // 1000x800.
                if (rule.shouldTrim(Math.max(height, width))) {
                    val newHeight = if (rule.shouldTrim(height)) height - 1 else height
                    bitmap = Bitmap.createScaledBitmap(bitmap, if (rule.shouldTrim(width)) width - 1 else width, newHeight, true)
                    if (Build.VERSION.SDK_INT >= 31) {
                        // Only a bitmap rescaled here is converted to a shared one; an untouched
                        // input is returned as it came in.
                        bitmap = bitmap.asShared()
                    }
                }
                return bitmap
            }
            else -> {
                val resizer = this.target as ImageResizer
                var bitmap = input as Bitmap
                val maxSize = resizer.maxSize
                // Scales down so the longer side equals maxSize while keeping the aspect ratio.
                // For example, with maxSize 1024, 4000x3000 gives scale min(0.256, 0.341) = 0.256
                // and so 1024x768; results are truncated by toInt.
                if (bitmap.width > maxSize || bitmap.height > maxSize) {
                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()
                    val limit = maxSize.toFloat()
                    val scale = Math.min(limit / width, limit / height)
                    bitmap = Bitmap.createScaledBitmap(bitmap, (width * scale).toInt(), (height * scale).toInt(), true)
                }
                // Unlike kind 16, this branch makes the bitmap shared on API 31 and higher even
                // when no scaling took place.
                return if (Build.VERSION.SDK_INT >= 31) bitmap.asShared() else bitmap
            }
        }
    }

    /**
     * Only the controller info is passed on; the callback argument is ignored.
     */
    override fun acceptRequest(info: ControllerInfo, callback: SessionCallback) {
        (this.target as Receiver).accept(info)
    }

    /**
     * Converts each element of the list through an ItemConverter built from the binder's adapter
     * and the given key, and returns the result of Mappings.map.
     */
    override fun combine(key: Any?, values: Any?): Any? {
        val binder = this.target as CollectionBinder
        val list = values as List<Any?>
        val adapter = binder.adapter
        return Mappings.map(ItemConverter(adapter, key, false), list)
    }

    /**
     * For a stub that is already released, nothing is prepared or dispatched, but Done is still
     * returned. Otherwise the order is prepare, then accept, then dispatch.
     */
    override fun execute(stub: SessionStub, callback: SessionCallback, sequence: Int): Any? {
        val handler = this.target as ControllerEventHandler
        if (!stub.isReleased()) {
            stub.prepare()
            handler.acceptRequest(stub.controllerInfo, callback)
            SessionStubHelper.dispatch(stub, callback, sequence, CompletionCallback(0))
        }
        return Done.INSTANCE
    }

    /**
     * Returns false only when the permission request fails. Otherwise it reports whether the view
     * consumed the content.
     */
    fun commitContent(content: Holder, flags: Int, opts: Bundle?): Boolean {
        val view = this.target as ContentView
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // On API 25 and higher with the lowest flag bit set, permission is requested first. A
        // failure logs a warning and returns before any content is delivered.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (content.value as ContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (content.value as ContentInfoImpl).getInputContentInfo() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val info = content.value as ContentInfoImpl
        val data = ClipData(info.getDescription(), ClipData.Item(info.getContentUri()))
        val builder: ContentInfoBuilder
        // API 31 and higher builds through SupportAdapter, while older versions fill a legacy
        // builder directly. Both receive the same clip and the source value 2.
        if (sdkInt >= 31) {
            builder = SupportAdapter(data, 2)
        } else {
            val legacyBuilder = LegacyContentInfoBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = data
            legacyBuilder.source = 2
        }
        builder.setLinkUri(info.getLinkUri())
        builder.setExtras(extras)
        // True only when performReceiveContent returns null.
        return ViewSupport.performReceiveContent(view, builder.build()) == null
    }

    @Throws(IOException::class)
    fun sendRequest(request: HttpRequest): SendResponse {
        val backend = this.target as CctBackend
        val url = request.url as URL
        val tag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        // Redirects are not followed, so they are returned to the caller below.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.readTimeout)
        httpURLConnection.setDoOutput(true)
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The body is encoded straight into a gzip stream, matching the Content-Encoding
            // header set above. The use blocks close the gzip stream before the connection's
            // output stream.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.dataEncoder.encode(request.body as LogRequest, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return SendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return SendResponse(400, null, 0L)
        }
        val responseCode = httpURLConnection.getResponseCode()
        val statusTag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        // For 301, 302 and 307, the Location header is returned as the URL for the caller to retry
        // against.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = httpURLConnection.getHeaderField("Location")
            return SendResponse(responseCode, URL(headerField), 0L)
        }
        // Any other status besides 200 is returned as is, with no redirect and no wait time.
        if (responseCode != 200) {
            return SendResponse(responseCode, null, 0L)
        }
        httpURLConnection.getInputStream().use { inputStream ->
            val stream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use { responseStream ->
                val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(responseStream))).waitMillis
                return SendResponse(responseCode, null, waitMillis)
            }
        }
    }

    /**
     * Kind 22 calls a SuccessListener and kind 27 calls a credential provider helper. Kind 28 and
     * every other kind invoke a ResultFunction.
     */
    override fun onSuccess(result: Any?) {
        when (this.kind) {
            22 -> {
                (this.target as SuccessListener).invoke(result)
            }
            27 -> {
                CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(
                    this.target as androidx.credentials.playservices.a_2,
                    result
                )
            }
            28 -> {
                (this.target as ResultFunction).invoke(result)
            }
            else -> {
                (this.target as ResultFunction).invoke(result)
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Every failure is reported through the handler's listener, whatever the kind.
        val handler = this.target as FailureHandler
        ErrorReporter.report(handler.listener, e)
    }
}
