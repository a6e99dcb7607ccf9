/*
 * Packs several unrelated callbacks into one class. Each constructor fixes an integer type and
 * fills three untyped slots, and each callback method casts those slots to what its role expects.
 * The login callbacks read a bundle, a token login handler and a request. applyClosedCaptions
 * reads a format list and a track array. onSuccess and onFailure handle a session connection for
 * type 6 and a view swap for any other type. When the slots do not match the role that reads them,
 * the cast fails.
 */
package app.listener

import actions.StateAction
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.l_2
import android.view.View
import android.view.ViewGroup
import app.player2.ConnectionResult
import app.player2.InputController
import app.player2.InputEvent2
import app.player2.PendingTask
import app.player2.ResultHandler
import app.player2.SessionConnector
import audio.AudioTrackHolder
import audio.StreamEventListener
import back.Api33BackCallback
import back.Api34BackCallback
import back.BackEventListener
import checks.Checks
import errors.WrappedException
import executor.HandlerExecutor
import extractor.TrackProvider
import extractor.TrackSink
import future.FutureListener
import graph.GraphCallback
import logging.Logger
import login.LoginHandler
import login.LoginRequest
import login.LoginResult
import login.LoginResultCode
import login.TokenLoginHandler
import media.MediaFormat
import media.MediaFormatBuilder
import media.MimeTypeUtil
import org.json.JSONException
import org.json.JSONObject
import scope.Scope
import scroll.ScrollController
import session.FocusTarget
import settings.Settings
import state.StateHost
import store.StoreSource
import suppliers.SupplierAction
import tracking.ScopeMap
import tracking.ScopeSet
import tracks.TrackIdGenerator
import util.HandlerUtil
import util.LazyValue
import util.Logs
import java.util.concurrent.ConcurrentHashMap

class CallbackHandler : GraphCallback, FutureListener {
    /**
     * This value selects the role. onSuccess and onFailure only tell type 6 apart from the rest.
     */
    @JvmField
    val type: Int

    /**
     * The meaning of each slot depends on the type. For type 6, first is a FocusTarget, second an
     * InputEvent2 and third a SessionConnector.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        // The caller picks the type here. onResponse and onError expect first to be a Bundle,
        // second a TokenLoginHandler and third a LoginRequest.
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(host: StateHost?) {
        type = 9
        first = ScopeMap(0)
        second = ScopeSet()
        // The StateAction receives this object while it is still being constructed.
        third = StateAction(6, this, host)
    }

    constructor(logger: Logger, scope: Scope, settings: Settings?) {
        type = 10
        first = logger
        second = scope
        third = settings
    }

    constructor(source: StoreSource?) {
        type = 1
        first = source
        // The source is paired with one concurrent map and one plain map.
        second = ConcurrentHashMap<Any, Any>()
        third = HashMap<Any, Any>()
    }

    constructor(formats: List<*>) {
        type = 4
        first = formats
        // The array has one slot per format, and applyClosedCaptions fills each slot.
        second = arrayOfNulls<TrackSink>(formats.size)
        third = LazyValue(SupplierAction(this, 25))
    }

    constructor(listener: BackEventListener?, view: View?) {
        type = 2
        val sdkInt = Build.VERSION.SDK_INT
        // The back callback is the API 34 variant from SDK 34 on, the API 33 variant on SDK 33,
        // and null below that.
        first = if (sdkInt >= 34) Api34BackCallback(0) else if (sdkInt >= 33) Api33BackCallback(0) else null
        second = listener
        third = view
    }

    constructor(holder: AudioTrackHolder) {
        type = 5
        third = holder
        // The handler is created first, because the executor that delivers stream events to the
        // listener in second is built on it.
        first = HandlerUtil.createHandler(null)
        second = StreamEventListener(this)
        holder.audioTrack.registerStreamEventCallback(
            HandlerExecutor(first, 1),
            second as AudioTrack.StreamEventCallback
        )
    }

    constructor(
        connector: SessionConnector?,
        controllerKey: FocusTarget?,
        resultHandler: ResultHandler?,
        controller: InputEvent2?
    ) {
        type = 6
        third = connector
        // For this role, onSuccess and onFailure use first as the key into the connector's pending
        // maps.
        first = controllerKey
        second = controller
    }

    constructor(scrollController: ScrollController?, placeholder: View?, parent: ViewGroup?) {
        type = 7
        third = scrollController
        first = placeholder
        second = parent
    }

    /**
     * The response's "id" is copied into the extras before the request is handed on. A missing
     * "id" makes getString throw JSONException, which completes the client with an error result
     * instead.
     */
    override fun onResponse(response: JSONObject?) {
        val extras = first as Bundle
        val handler = second as TokenLoginHandler
        try {
            extras.putString("com.facebook.platform.extra.USER_ID", response?.getString("id"))
            handler.handleResult(third as LoginRequest, extras)
        } catch (e: JSONException) {
            handler.getClient().complete(
                LoginResult.createError(
                    LoginResultCode.ERROR,
                    handler.getClient().pendingRequest,
                    "Caught exception",
                    e.message
                )
            )
        }
    }

    override fun onError(error: WrappedException?) {
        // The client is completed with an error result that carries the error's message, which may
        // be null.
        val handler: LoginHandler = second as TokenLoginHandler
        handler.getClient().complete(
            LoginResult.createError(
                LoginResultCode.ERROR,
                handler.getClient().pendingRequest,
                "Caught exception",
                error?.message
            )
        )
    }

    fun applyClosedCaptions(output: TrackProvider, idGenerator: TrackIdGenerator) {
        val outputs = second as Array<TrackSink?>
        for (i in outputs.indices) {
            // A fresh id is generated and initialized before trackId is read, so each format gets
            // its own track.
            idGenerator.generateNewId()
            idGenerator.ensureInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val format = (first as List<*>)[i] as MediaFormat
            val mimeType = format.sampleMimeType
            // Any MIME type other than CEA-608 or CEA-708 is rejected before the track is
            // described.
            Checks.checkArgument(
                "Invalid closed caption MIME type provided: %s", mimeType,
                "application/cea-608" == mimeType || "application/cea-708" == mimeType
            )
            var id = format.id
            // A format without an id falls back to the generator's format id.
            if (id == null) {
                idGenerator.ensureInitialized()
                id = idGenerator.formatId
            }
            val builder = MediaFormatBuilder()
            builder.id = id
            // The output format claims an MPEG-TS container and copies the caption fields from the
            // source format.
            builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            l_2.q(builder, track)
            outputs[i] = track
        }
    }

    override fun onFailure(e: Throwable) {
        val kind = type
        val key = first
        // For type 6, the pending future and the queued tasks for the key are dropped. Any other
        // type hides the view in first.
        when (kind) {
            6 -> {
                val connector = third as SessionConnector
                val pendingFutures = connector.pendingFutures
                val controllerKey = key as FocusTarget
                pendingFutures.remove(controllerKey)
                connector.pendingTasks.remove(controllerKey)
            }
            else -> (key as View).visibility = View.GONE
        }
    }

    override fun onSuccess(result: Any?) {
        when (type) {
            6 -> {
                val connectionResult = result as ConnectionResult?
                val connector = third as SessionConnector
                connector.pendingFutures.remove(first as FocusTarget)
                // The tasks are removed from the map even when the connection fails, so they are
                // never run on that path.
                val tasks = connector.pendingTasks.remove(first as FocusTarget) as List<PendingTask>?
                if (!connector.controller.isReleased() && connectionResult != null && connectionResult.accepted) {
                    val controller = second as InputEvent2
                    connector.registry.add(
                        controller.key,
                        controller,
                        connectionResult.sessionCommands,
                        connectionResult.playerCommands
                    )
                    val input = connector.controller
                    if (!input.strictMode || !InputController.isSystemController(controller)) {
                        input.callback!!
                    }
                    val handler = connector.handler
                    val delayMs = connector.messageDelayMs
                    // Reschedule the timeout message for this controller
                    handler.removeMessages(1001, controller)
                    handler.sendMessageDelayed(handler.obtainMessage(1001, controller), delayMs)
                    if (tasks != null) {
                        for (task in tasks) {
                            // A RemoteException from one task is logged, and the remaining tasks
                            // still run.
                            try {
                                task.execute(controller)
                            } catch (e: RemoteException) {
                                Logs.warn("MediaSessionLegacyStub", "Exception in $controller", e)
                            }
                        }
                    }
                }
            }
            else -> {
                val view = result as View
                val parent = second as ViewGroup
                val placeholder = first as View
                // A placeholder without layout params stops the swap before the parent is changed.
                val layoutParams = placeholder.layoutParams
                    ?: throw IllegalStateException("The media route button placeholder missing layout params.")
                view.id = 2131362213
                view.layoutParams = layoutParams
                // Put the view in the placeholder's slot
                val indexOfChild = parent.indexOfChild(placeholder)
                parent.removeView(placeholder)
                parent.addView(view, indexOfChild)
                view.visibility = View.VISIBLE
                (third as ScrollController).routeController.attachButton(view, true)
            }
        }
    }
}
