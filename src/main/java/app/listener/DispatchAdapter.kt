/*
 * Adapts two stored objects, `primary` and `secondary`, to many unrelated callback and operation
 * interfaces. Each method casts the two fields to the types it expects, so only the methods that
 * match the constructor used to build an instance will work. Methods called on an instance built
 * for another role fail with a ClassCastException. The logging methods read, and sometimes
 * replace, a shared context in `primary` and pass built entries to the `LogSender` in `secondary`.
 * Other methods post an event over HTTP, parse a transport stream section, compose view matrices,
 * hand results to latches and executors, and update a JSON watchers file.
 */
package app.listener

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View

import callbacks.FontReadyCallback

import client.BlockingRequest
import client.ConnectionClient
import client.FileCache
import client.ProjectConfig

import collect.ArrayFixedList

import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzds
import com.google.android.gms.internal.play_billing.zzhv
import com.google.android.gms.internal.play_billing.zzhx
import com.google.android.gms.internal.play_billing.zzib
import com.google.android.gms.internal.play_billing.zziq
import com.google.android.gms.internal.play_billing.zzis
import com.google.android.gms.internal.play_billing.zzja
import com.google.android.gms.internal.play_billing.zzji
import com.google.android.gms.internal.play_billing.zzjo
import com.google.gson.p_2

import common.ValueBox

import components.ContextService

import concurrent.ResultCallback
import concurrent.TaggedRunnable

import destination.UploadDestination

import dispatch.PostedRunnable

import encoding.PayloadEncoding

import event.DispatchEvent
import event.ObjectPair

import factory.CachedFactory

import fonts.FontLoadResult

import geometry.Matrices
import geometry.MatrixToWindowCalculator

import graphics.AndroidMatrices
import graphics.MatrixArrays

import inject.ValueSource

import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference

import layout.PendingPrecomposition
import layout.SlotHandle
import layout.SubcompositionState

import logging.SdkLogger

import media.BitReader
import media.ByteReader
import media.Latch
import media.ProgramTableReader
import media.TimeOffsetAdjuster

import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger

import output.ParserOutput

import player.CommandSet
import player.MediaEvent

import runtime.PauseCheck

import serialization.ElementSerializer

import session.ConnectionState
import session.SessionCommandSet

import settings.Settings

import storage.BatchEvent
import storage.BatchWriter
import storage.EventKind
import storage.EventWriter

import support.LogSender

import tasks.ResultRunnable

import threading.CallbackExecutor

import transport.TransportHub

import ts.SectionAssembler
import ts.SectionConsumer
import ts.TrackIds
import ts.TransportStreamParser

import utils.SerializationUtils

import work.Operation

class DispatchAdapter : BlockingRequest, EventWriter, SectionConsumer, PendingPrecomposition, ResultCallback, MatrixToWindowCalculator, ValueSource, Operation {
    /**
     * Role-dependent first operand; its type depends on the constructor used. The logging methods
     * replace it when they apply a code to the context.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Role-dependent second operand, such as the `LogSender`, logger, latch, executor or scratch
     * array, depending on the role.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Generic constructor for every role whose two values need no preparation.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds the logging role: `secondary` becomes a `LogSender` and `primary` the initial `zzis`
     * context that every log entry is built with.
     */
    constructor(context: Context, logContext: zzis) {
        val sender = LogSender()
        try {
            TransportHub.initialize(context)
            sender.transport = TransportHub.getInstance().newFactory(UploadDestination.DEFAULT)
                .getTransport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto")) { obj: Any? -> (obj as zzds).zzM() }
        } catch (th: Throwable) {
            // Logging stays off when the transport cannot be set up
            sender.disabled = true
        }
        // Assigned only after the try, so a failed transport setup still leaves a usable sender,
        // marked disabled, in place.
        this.secondary = sender
        this.primary = logContext
    }

    constructor(
        serializer: ElementSerializer,
        internalLogger: SdkLogger) {
        this.primary = serializer
        this.secondary = internalLogger
    }

    /**
     * Leaves both fields null, so only methods that never cast them, such as `initialize`,
     * `resume`, `isComplete` and `cancel`, can be called safely.
     */
    constructor()

    /**
     * Creates the slot handle from the subcomposition state in `primary`, using `secondary` as the
     * slot id.
     */
    override fun apply(): SlotHandle {
        return (this.primary as SubcompositionState).createHandle(this.secondary)
    }

    /**
     * Deliberately empty: this role needs no setup before `consume` is called.
     */
    override fun initialize(adjuster: TimeOffsetAdjuster, output: ParserOutput, trackIds: TrackIds) {
    }

    /**
     * Nothing can pause here, so the work counts as finished right away and `isComplete` agrees.
     */
    override fun resume(pauseCheck: PauseCheck): Boolean {
        return true
    }

    override fun isComplete(): Boolean {
        return true
    }

    override fun cancel() {
    }

    /**
     * Reads a program association section: `secondary` is the owning parser and `primary` is a
     * `BitReader` scratch buffer of at least 4 bytes.
     */
    override fun consume(data: ByteReader) {
        val parser: TransportStreamParser = (this.secondary as TransportStreamParser)
        val readers = parser.payloadReaders

        var n = 0
        val scratch: BitReader = (this.primary as BitReader)

        // Only a table with id 0 and the section syntax indicator set is read
        if (data.readUnsignedByte() != 0 || (data.readUnsignedByte() and 0x80) == 0) {
            return
        }

        // Together with the two bytes already read, this skips the rest of the fixed header so the
        // reader sits at the first 4-byte program entry.
        data.skipBytes(6)
        // Each entry is 4 bytes; trailing bytes that do not fill a whole entry are ignored by the
        // integer division.
        val count = data.bytesLeft() / 4
        while (n < count) {
            data.readBytes(0, 4, scratch.data)
            scratch.setPosition(0)
            // Worked example: entry bytes 00 01 E1 00 give program number 1; after 3 reserved bits
            // the 13-bit PID is 0x100, which is 256.
            val programNumber = scratch.readBits(16)
            scratch.skipBits(3)
            // Program number 0 carries no program table, so its 13 PID bits are skipped without
            // registering a reader.
            if (programNumber == 0) {
                scratch.skipBits(13)
            } else {
                val pid = scratch.readBits(13)
                // Duplicate PIDs register once; `remainingTables` counts only the newly added
                // readers that the parser still waits on.
                if (readers.get(pid) == null) {
                    readers.put(pid, SectionAssembler(ProgramTableReader(parser, pid)))
                    parser.remainingTables += 1
                }
            }
            n++
        }
        // Outside mode 2, the association table's own reader on PID 0 is dropped, so the table is
        // handled once; mode 2 keeps listening for it.
        if (parser.mode != 2) {
            readers.remove(0)
        }
    }

    /**
     * Accumulates into `matrix` the transform from the view's local space to window space,
     * recursing up to the topmost View ancestor first. `primary` is a 16-float scratch matrix and
     * `secondary` an IntArray of length 2 or more.
     */
    fun transformMatrixToWindow(view: View, matrix: FloatArray) {
        val scratch: FloatArray = (this.primary as FloatArray)
        val parent = view.parent
        // Intermediate views add their own offset inside the parent, less their scroll. Example:
        // left 10, top 20 under a root at window (5,5), with no scroll, totals a translation of
        // (15,25).
        if (parent is View) {
            transformMatrixToWindow(parent, matrix)
            val scrollX: Float = -view.scrollX.toFloat()
            val scrollY: Float = -view.scrollY.toFloat()
            MatrixArrays.reset(scratch)
            MatrixArrays.translate(scratch, scrollX, scrollY)
            Matrices.multiply(matrix, scratch)
            val left: Float = view.left.toFloat()
            val top: Float = view.top.toFloat()
            MatrixArrays.reset(scratch)
            MatrixArrays.translate(scratch, left, top)
            Matrices.multiply(matrix, scratch)
        } else {
            // The topmost View has no View parent, so its offset comes from its window location
            // instead of left and top.
            val location: IntArray = (this.secondary as IntArray)
            view.getLocationInWindow(location)
            val scrollX: Float = -view.scrollX.toFloat()
            val scrollY: Float = -view.scrollY.toFloat()
            MatrixArrays.reset(scratch)
            MatrixArrays.translate(scratch, scrollX, scrollY)
            Matrices.multiply(matrix, scratch)
            val windowX = location[0].toFloat()
            val windowY = location[1].toFloat()
            MatrixArrays.reset(scratch)
            MatrixArrays.translate(scratch, windowX, windowY)
            Matrices.multiply(matrix, scratch)
        }

        // The view's own transform, such as rotation or scale, is combined last and is skipped
        // when it is the identity.
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            AndroidMatrices.setFrom(viewMatrix, scratch)
            Matrices.multiply(matrix, scratch)
        }
    }

    /**
     * Resets `matrix` first because `transformMatrixToWindow` only multiplies into what it is
     * given.
     */
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        MatrixArrays.reset(matrix)
        transformMatrixToWindow(view, matrix)
    }

    /**
     * POSTs the event body as JSON and returns a Boolean: true only for a 2xx status. A null
     * connection, any other status or any exception all give false.
     */
    override fun execute(): Any {
        val event = (this.primary as DispatchEvent)
        val client = (this.secondary as ObjectPair)
        val logger = (client.second as Logger)
        var connection: HttpURLConnection? = null
        var result = false
        try {
            logger.info("Dispatching event: {}", event)
            connection = (client.first as ConnectionClient).openConnection(event.url)
            if (connection == null) {
                result = false
            } else {
                // Timeouts in milliseconds: 10 s to connect and 60 s to read.
                connection.connectTimeout = 10000
                connection.readTimeout = 60000
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json")
                connection.doOutput = true
                val outputStream = connection.outputStream
                outputStream.write(event.body.toByteArray(Charset.defaultCharset()))
                outputStream.flush()
                outputStream.close()
                val responseCode = connection.responseCode
                if (responseCode >= 200 && responseCode < 300) {
                    // The response body is opened and closed without being read; only the status
                    // code matters.
                    BufferedInputStream(connection.inputStream).close()
                    logger.info("Successfully dispatched event: {}", event)
                    result = true
                } else {
                    logger.error("Unexpected response from event endpoint, status: $responseCode")
                    result = false
                }
            }
        } catch (e: Exception) {
            logger.error("Unable to send event: {}", event, e)
            result = false
        } finally {
            // Runs on every path that opened a connection; a failure here is logged and does not
            // change the result.
            if (connection != null) {
                try {
                    connection.disconnect()
                } catch (e: Exception) {
                    logger.error("Unable to close connection", e)
                }
            }
        }
        return result
    }

    /**
     * Stores the state before opening the latch, so a thread released by the latch always finds
     * the value already set.
     */
    override fun onSuccess(result: Any?) {
        (this.primary as AtomicReference<Any?>).set(result as ConnectionState)
        (this.secondary as Latch).open()
    }

    /**
     * A failure still releases waiters, with a disconnected state whose command sets and lists are
     * empty, so waiters are never left blocked.
     */
    override fun onFailure(error: Throwable) {
        val empty = ArrayFixedList.EMPTY
        (this.primary as AtomicReference<Any?>).set(ConnectionState(false, SessionCommandSet.EMPTY, CommandSet.EMPTY, empty, empty, Bundle.EMPTY))
        (this.secondary as Latch).open()
    }

    /**
     * Records in the JSON watchers file whether the project is watched, keyed by the project key.
     * Example: content {"a":true} with key "b" and false is saved as {"a":true,"b":false}.
     */
    fun setWatching(config: ProjectConfig, watching: Boolean) {
        val cache = (this.primary as FileCache)
        val logger = (this.secondary as Logger)
        // An empty key is rejected before the file is touched.
        if (config.key().isEmpty()) {
            logger.error("Passed in an empty string for projectId")
            return
        }
        try {
            var content = cache.load("optly-background-watchers.json")
            // A missing file starts from an empty JSON object; unparseable content throws
            // JSONException, which is logged, and the file is not written.
            if (content == null) {
                content = "{}"
                logger.info("Creating background watchers file {}.", "optly-background-watchers.json")
            }
            val jsonObject = JSONObject(content)
            jsonObject.put(config.key(), watching)
            val json = jsonObject.toString()
            logger.info("Saving background watchers file {}.", "optly-background-watchers.json")
            if (cache.save("optly-background-watchers.json", json)) {
                logger.info("Saved background watchers file {}.", "optly-background-watchers.json")
            } else {
                logger.warn("Unable to save background watchers file {}.", "optly-background-watchers.json")
            }
        } catch (e: JSONException) {
            logger.error("Unable to update watching state for project id", e)
        }

        return
    }

    /**
     * Returns false when serialization yields null. Only the write to the batch writer is
     * synchronized on this adapter, so serialization can run concurrently.
     */
    override fun write(writer: BatchWriter, element: Any, eventType: EventKind): Boolean {
        val jsonElement: p_2 = (element as p_2)
        val bytes = SerializationUtils.serializeToByteArray((this.primary as ElementSerializer), jsonElement, (this.secondary as SdkLogger)) ?: return false
        synchronized(this) {
            return writer.write(BatchEvent(bytes, BatchEvent.EMPTY_METADATA), eventType)
        }
    }

    /**
     * Logs with the current shared context unchanged; like every log method here, any Throwable is
     * logged and swallowed so callers never see it.
     */
    fun log(apiEvent: zzhx) {
        try {
            logWithContext(apiEvent, (this.primary as zzis?))
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Applies `code` to the shared context permanently; a non-zero timestamp is applied only to
     * this entry's copy, and 0 means no timestamp.
     */
    fun logWithCode(apiEvent: zzhx, code: Int, timestamp: Long) {
        try {
            val builder = (this.primary as zzis).zzm() as zziq
            builder.zzm(code)
            var context = builder.zze() as zzis
            // Later `log`, `logWithFlag` and `logDetails` calls reuse this code because the field
            // is overwritten.
            this.primary = context
            if (timestamp != 0L) {
                val timedBuilder = context.zzm() as zziq
                timedBuilder.zzo(timestamp)
                context = timedBuilder.zze() as zzis
            }
            logWithContext(apiEvent, context)
        } catch (th: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Rebuilds the event with `flag` set in its details; unlike `logWithCode`, the shared context
     * is never modified.
     */
    fun logWithFlag(apiEvent: zzhx, timestamp: Long, flag: Boolean) {
        try {
            val eventBuilder = apiEvent.zzm() as zzhv
            val detailsBuilder = apiEvent.zzB().zzm() as zzja
            detailsBuilder.zza(flag)
            eventBuilder.zzn(detailsBuilder)
            val updatedEvent = eventBuilder.zze() as zzhx
            val context: zzis?
            if (timestamp == 0L) {
                context = this.primary as zzis?
            } else {
                // The timestamp goes into a one-off copy, so the stored context keeps no
                // timestamp.
                val builder = (this.primary as zzis).zzm() as zziq
                builder.zzo(timestamp)
                context = builder.zze() as zzis
            }
            logWithContext(updatedEvent, context)
            return
        } catch (th: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", th)
            return
        }
    }

    /**
     * Combines both: the code is stored into the shared context, while the flag and a non-zero
     * timestamp affect only this entry.
     */
    fun logWithCodeAndFlag(apiEvent: zzhx, code: Int, timestamp: Long, flag: Boolean) {
        try {
            val builder = (this.primary as zzis).zzm() as zziq
            builder.zzm(code)
            this.primary = builder.zze() as zzis
            val eventBuilder = apiEvent.zzm() as zzhv
            val detailsBuilder = apiEvent.zzB().zzm() as zzja
            detailsBuilder.zza(flag)
            eventBuilder.zzn(detailsBuilder)
            val updatedEvent = eventBuilder.zze() as zzhx
            val context: zzis? = if (timestamp == 0L) {
                this.primary as zzis?
            } else {
                val timedBuilder = (this.primary as zzis).zzm() as zziq
                timedBuilder.zzo(timestamp)
                timedBuilder.zze() as zzis
            }
            logWithContext(updatedEvent, context)
        } catch (th: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Sends the details with the current shared context and no API event.
     */
    fun logDetails(details: zzjo) {
        try {
            val sender = this.secondary as LogSender
            val builder = zzji.zzc()
            builder.zzn(this.primary as zzis?)
            builder.zzo(details)
            sender.send(builder.zze() as zzji)
            return
        } catch (th: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", th)
            return
        }
    }

    /**
     * A null event is ignored; otherwise it is paired with the given context, which may differ
     * from the stored one, and sent.
     */
    fun logWithContext(apiEvent: zzhx?, context: zzis?) {
        if (apiEvent == null) {
            return
        }
        try {
            val builder = zzji.zzc()
            builder.zzn(context)
            builder.zza(apiEvent)
            val entry = builder.zze() as zzji
            (this.secondary as LogSender).send(entry)
        } catch (th: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", th)
        }
    }

    fun logOtherWithContext(otherEvent: zzib?, context: zzis?) {
        if (otherEvent == null) {
            return
        }
        try {
            val builder = zzji.zzc()
            builder.zzn(context)
            builder.zzl(otherEvent)
            (this.secondary as LogSender).send(builder.zze() as zzji)
        } catch (th: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Builds a new ContextService on every call, from the Context in the `ValueBox` and the
     * settings from the factory.
     */
    override fun get(): Any {
        val context = (this.primary as ValueBox).value as Context
        val settings = (this.secondary as CachedFactory).get()
        return ContextService(context, settings as Settings)
    }

    /**
     * Result code 0 delivers the typeface to the callback; any other code is forwarded as a
     * failure. Both paths go through the executor, never inline.
     */
    fun onTypefaceResult(result: FontLoadResult) {
        val executor: CallbackExecutor = (this.secondary as CallbackExecutor)
        val callback: FontReadyCallback = (this.primary as FontReadyCallback)
        val code = result.resultCode
        if (code == 0) {
            val typeface = result.typeface
            executor.execute(TaggedRunnable(12, callback, typeface))
        } else {
            executor.execute(ResultRunnable(callback, code, 2))
        }
    }

    /**
     * Posts the event, with this adapter, to the handler; with a null handler the event is
     * silently dropped.
     */
    fun dispatchOnHandler(event: MediaEvent) {
        val handler = this.primary as Handler?
        handler?.post(PostedRunnable(23, this, event))
    }
}
