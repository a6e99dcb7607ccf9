/*
 * Runs one of several unrelated deferred actions chosen by an integer kind, reading its inputs
 * from three untyped fields that each branch casts to the types it needs. The branches resolve a
 * calendar context, join a surface to a sync group, call a JavaScript function in a web view,
 * store or load an anonymous id as TLV blocks in a file, remove a draw listener, and start emoji
 * font metadata loading. The writing and reading branches resolve the same file name, so the
 * reader parses what the writer stores. Each run works only on the instance's own fields.
 */
package app.telemetry2

import android.view.SurfaceView
import android.view.View
import androidx.media3.ui.PlayerView
import app.anonid.AnonymousIdReader
import app.anonid.AnonymousIdWriter
import app.anonid.ElementCountMismatchMessage
import app.anonid.MissingElementsMessage
import app.callbacks.SharedRunnable
import app.checks.StateChecks
import app.clip.ClipDataBuilderApi31
import app.context.SdkContext
import app.dispatch4.SwitchRunnable
import app.emoji.EmojiLoaderTask
import app.emojifont.DefaultEmojiConfigs
import app.emojifont.FontMetadataLoader
import app.emojifont.LoadCallback
import app.emojifont.LoaderCallback
import app.fetch.DatafileFetcher
import app.files.HtmlUnitBody
import app.identity.VersionedValue
import app.logging.InternalLogger
import app.logging.ReportAudience
import app.logging.ReportSeverity
import app.player2.ErrorChecker
import app.semantics.SurfaceTransactions
import app.surface.SurfaceSyncGroups
import app.tasks2.UuidDecoder
import app.tasks2.UuidEncoder
import app.telemetry.DispatchLambda
import app.tlv.InsufficientBytesMessage
import app.tlv.ParseResult
import app.tlv.TlvBlock
import app.tlv.TlvType
import app.tlv.UnknownTypeMessage
import app.ui2.logError
import app.util3.joinByteArrays
import app.util3.safeSubBytes
import app.vitals.DrawCallback
import app.vitals.DrawListenerRemovalMessage
import app.web.BridgeWebView
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ThreadPoolExecutor

/**
 * The meaning of target, data and callback depends on kind. If their runtime types do not match
 * what the chosen branch casts to, run throws ClassCastException. Any kind outside 0 to 5 runs the
 * emoji-loading branch.
 */
class DeferredTask(
    @JvmField
    val target: Any?,
    @JvmField
    val data: Any?,
    @JvmField
    val callback: Any?,
    @JvmField
    val kind: Int
) : Runnable {

    /**
     * Builds a kind 0 task, so run resolves tags for the calendar view model and hands the result
     * to the given callback.
     */
    constructor(c1: CalendarViewModel, d1: Set<EventListener>, e_: (SdkContext, CalendarPrefs) -> Unit) : this(
        c1, d1, e_, 0
    )

    override fun run() {
        when (kind) {
            0 -> {
                val c1 = target as CalendarViewModel
                val d1 = data as Set<EventListener>
                val e1 = callback
                (e1 as (SdkContext, CalendarPrefs) -> Unit)

                // When the core feature is not initialized, the task returns without calling the
                // callback at all, so the callback cannot be relied on to fire.
                if (!c1.coreFeature.initialized.get())
                    return

                // The resolved context is passed to the callback and also used to pick the storage
                // write scope, so both arguments come from the same context.
                c1.contextProvider.resolveTags(d1).also {
                    e1.invoke(it, c1.storage.getWriteScope(it))
                }
            }

            1 -> {
                val c1 = target as PlayerView.a_2
                val d1 = data as SurfaceView
                val e1 = callback as SwitchRunnable

                // Nothing is done when the view has no root surface control, and the switch
                // runnable is then not run either.
                val surfaceControl = d1.rootSurfaceControl
                if (surfaceControl != null) {
                    SurfaceSyncGroups.create()
                        .let {
                            // The new group is stored on c1 before the surface is added. The
                            // runnable runs next, and only after that is the draw-time transaction
                            // applied. The result of add goes through StateChecks.checkState.
                            c1.a = it
                            StateChecks.checkState(it.add(surfaceControl, SharedRunnable(12)))
                            e1.run()

                            ErrorChecker.applyOnDraw(surfaceControl, SurfaceTransactions.create())
                        }
                }
            }

            2 -> {

                val c1 = target as BridgeWebView
                val d1 = data as String
                val e1 = callback as ArrayList<*>

                // For d1 = "f" and a list holding 1 and x, this yields javascript:f(1,x). Each
                // element is written as its toString text, with no quoting or escaping added.
                val urlStr = buildString {
                    "javascript:".also(::append)
                    d1.also(::append)
                    "(".also(::append)
                    e1.joinToString(",").also(::append)
                    ")".also(::append)
                }

                c1.loadUrl(urlStr)

            }

            3 -> {
                val c1 = target as DatafileFetcher
                val d1 = data as UUID
                val e1 = callback as UuidEncoder
                // The writer's file resolver, context and directory give the file path. These are
                // the same inputs the kind 4 branch passes through its reader.
                val idWriter = c1.writer as AnonymousIdWriter

                val legacyKeyStore = idWriter.fileResolver
                val filename =
                    legacyKeyStore.resolveFile(
                        idWriter.storageContext,
                        "anonymous_id_key",
                        idWriter.storageDir
                    )
                // The stored id starts with a version block holding 0
                val versionRawByteArray =
                    ByteBuffer.allocate(Integer.BYTES).putInt(0).array()
                val versionEncryptedByteArray =
                    TlvBlock.serialize(
                        TlvBlock(
                            TlvType.VERSION_CODE,
                            versionRawByteArray,
                            idWriter.internalLogger
                        )
                    )
                // The encoder turns the UUID into text, and that text's UTF-8 bytes become the
                // DATA block.
                val networkType = e1.encode(d1)
                val networkRawByteArray =
                    networkType.toByteArray(Charsets.UTF_8)
                val networkEncryptedByteArray =
                    TlvBlock.serialize(
                        TlvBlock(
                            TlvType.DATA,
                            networkRawByteArray,
                            idWriter.internalLogger
                        )
                    )
                // If either block fails to serialize, nothing is written and any existing file is
                // left untouched.
                if (versionEncryptedByteArray != null && networkEncryptedByteArray != null) {
                    // The version block comes first and the data block second, joined with the
                    // writer's separator. The reading branch checks for this order.
                    val concatenatedByteArrays =
                        listOf(versionEncryptedByteArray, networkEncryptedByteArray)
                            .joinByteArrays(
                                AnonymousIdWriter.SEPARATOR,
                                idWriter.internalLogger
                            )
                    idWriter.fileWriter.writeData(filename, concatenatedByteArrays, false)
                }
            }

            4 -> {
                val c1 = target as DatafileFetcher
                val d1 = data as UuidDecoder
                val c2 = (callback as ClipDataBuilderApi31).callback as DispatchLambda
                val e1 = c1.reader as AnonymousIdReader

                val filename =
                    e1.fileResolver.resolveFile(
                        e1.storageContext,
                        "anonymous_id_key",
                        e1.storageDir
                    )
                // A missing file ends in c2.invoke(null) at the bottom. Every path through this
                // branch that completes normally invokes c2 exactly once.
                if (HtmlUnitBody.fileExists(filename, e1.internalLogger)) {
                    val e2 = e1.blockReader
                    // The file contents are cast to ByteArray, so any other returned type throws
                    // ClassCastException.
                    val readData = e2.fileReader.readData(filename) as ByteArray
                    val elementList = ArrayList<TlvBlock>()
                    var currentIndex = 0
                    // Each block is a 2-byte type code, a 4-byte length and the data itself
                    while (currentIndex < readData.size) {
                        // Take a block at index 0 holding 4 data bytes: the type is bytes 0 to 2,
                        // the length is bytes 2 to 6, the data is bytes 6 to 10, and the next
                        // block starts at 10.
                        val typeEnd = currentIndex + 2
                        val typeResult =
                            if (typeEnd > readData.size) {
                                e2.internalLogger.logError(
                                    ReportSeverity.WARN,
                                    ReportAudience.MAINTAINER,
                                    InsufficientBytesMessage
                                )
                                null
                            } else {
                                // The two type bytes are read big-endian, which is ByteBuffer's
                                // default order, and looked up in TlvType's code map. An unknown
                                // code is logged as a warning and ends parsing.
                                val typeCode =
                                    ByteBuffer.wrap(
                                        safeSubBytes(currentIndex, typeEnd, readData)
                                    ).short.toUShort()
                                val type = TlvType.codeMap()[typeCode]
                                if (type != null) {
                                    ParseResult(type, typeEnd)
                                } else {
                                    e2.internalLogger.logError(
                                        ReportSeverity.WARN,
                                        ReportAudience.MAINTAINER,
                                        UnknownTypeMessage(typeCode)
                                    )
                                    null
                                }
                            }

                        val element =
                            if (typeResult != null) {
                                val lengthStart = typeResult.nextIndex
                                val dataStart = lengthStart + 4
                                val dataResult =
                                    if (dataStart > readData.size) {
                                        e2.internalLogger.logError(
                                            ReportSeverity.WARN,
                                            ReportAudience.MAINTAINER,
                                            InsufficientBytesMessage
                                        )
                                        null
                                    } else {
                                        // The 4-byte length is read as a big-endian int and added
                                        // to dataStart, giving the index where this block's data
                                        // ends and the next block begins.
                                        val dataLimit =
                                            ByteBuffer.wrap(safeSubBytes(lengthStart, dataStart, readData)).int + dataStart
                                        val readMapData = safeSubBytes(dataStart, dataLimit, readData)
                                        ParseResult(readMapData, dataLimit)
                                    }
                                if (dataResult != null) {
                                    ParseResult(
                                        TlvBlock(
                                            typeResult.value,
                                            dataResult.value,
                                            e2.internalLogger
                                        ),
                                        dataResult.nextIndex
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }

                        // Parsing stops at the first block that cannot be read. Blocks read before
                        // it are kept and checked below.
                        if (element == null) {
                            break
                        }
                        elementList.add(element.value)
                        currentIndex = element.nextIndex
                    }

                    // The number of parsed blocks must equal the number of TlvType values, so
                    // missing, extra or truncated blocks all give null to the callback.
                    val size = elementList.size
                    val length = TlvType.values().size
                    if (size != length) {
                        e1.internalLogger.logError(
                            ReportSeverity.ERROR,
                            ReportAudience.MAINTAINER,
                            ElementCountMismatchMessage(size, length)
                        )
                        c2.invoke(null)
                        return
                    }

                    // Beyond the count, the first block must be VERSION_CODE and the second DATA,
                    // matching the order the writing branch stores them in.
                    val anonymousIdPair =
                        if (elementList[0].type != TlvType.VERSION_CODE || elementList[1].type != TlvType.DATA) {
                            e1.internalLogger.logError(
                                ReportSeverity.ERROR,
                                ReportAudience.MAINTAINER,
                                MissingElementsMessage
                            )
                            null
                        } else {
                            // The version is read as an int from the first block's bytes, and the
                            // decoder turns the UTF-8 text back into the id. Only the decoded
                            // value reaches c2; the version is not passed on.
                            VersionedValue(
                                ByteBuffer.wrap(elementList[0].data).int,
                                d1.decode(String(elementList[1].data, Charsets.UTF_8))
                            )
                        }

                    if (anonymousIdPair == null) {
                        c2.invoke(null)
                        return
                    }
                    c2.invoke(anonymousIdPair.value)
                    return
                }
                c2.invoke(null)
            }

            5 -> {
                val c1 = target as View
                val d1 = data as DrawCallback
                val e1 = callback as DatafileFetcher
                // A dead observer is skipped. If removal still throws IllegalStateException, it is
                // logged as a telemetry warning instead of propagating.
                if (c1.viewTreeObserver.isAlive()) {
                    try {
                        c1.viewTreeObserver.removeOnDrawListener(d1)
                    } catch (e: IllegalStateException) {
                        (e1.internalLogger as InternalLogger).logError(
                            ReportSeverity.WARN,
                            ReportAudience.TELEMETRY,
                            DrawListenerRemovalMessage,
                            e
                        )
                    }
                }
            }

            else -> {
                // Reached for every kind other than 0 to 5.
                val c1 = target as EmojiLoaderTask
                val d1 = data as LoadCallback
                val e1 = callback as ThreadPoolExecutor
                try {
                    // A null config becomes a RuntimeException, so it takes the same failure path
                    // as any other error: d1.onFailed is called and the executor is shut down.
                    val emojiCompat_FontProviderHelper_Api19Impl = DefaultEmojiConfigs.create(c1.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    (emojiCompat_FontProviderHelper_Api19Impl.metadataLoader as FontMetadataLoader).let { u0 ->
                        synchronized(u0.lock) {
                            // The executor is set under the loader's lock before load is called,
                            // so the loading uses e1.
                            u0.executor = e1
                        }
                    }
                    emojiCompat_FontProviderHelper_Api19Impl.metadataLoader.load(
                        LoaderCallback(d1, e1)
                    )
                } catch (t: Throwable) {
                    // Any Throwable reports the failure and shuts down the executor. On success,
                    // the executor is left running here.
                    d1.onFailed(t)
                    e1.shutdown()
                }
            }
        }
    }
}
