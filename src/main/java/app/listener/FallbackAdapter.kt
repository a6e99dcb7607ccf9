/*
 * Adapts two final stored objects to many callback, cache and factory interfaces; each method
 * casts `primary` and `secondary` to the types its role needs. The specialised constructors
 * prepare the pairs for specific roles: a serializer cache, a bitmap memory cache and a
 * list-with-indices pair. A subcomposition role implements the pending-precomposition methods
 * through the `nodeState` lookup. The other methods forward results to login, install referrer,
 * insets, image loading, playlist and logging collaborators.
 */
package app.listener

import android.graphics.Bitmap
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

import attribution.InstallReferrerInfo

import autofill.CaptureSessions
import autofill.ViewAutofill

import bitmaps.BitmapSizes

import bridge.DebugMessage
import bridge.WarnLogger

import cache.ClassKeyedCache
import cache.SerializerHolder
import cache.SerializerLookup
import cache.SoftEntry

import collect.ArrayFixedList
import collect.FixedList
import collect.TransformFunction

import com.android.installreferrer.api.InstallReferrerStateListener

import concurrent.InlineExecutor
import concurrent.PendingResult
import concurrent.PendingResults

import core.DefaultSdkLogger

import coroutines.DeferredResult

import dialog.CompletionListener

import errors.SdkException

import event.ObjectPair

import functions.BiMapper
import functions.Mapper

import java.lang.ref.SoftReference
import java.util.Locale
import java.util.Objects

import kotlinx.serialization.KSerializer

import layout.PendingPrecomposition
import layout.SlotHandle
import layout.SlotNodeState
import layout.SubcompositionState

import logging.LogLevel
import logging.LogTarget

import login.LoginRequest
import login.WebLoginHandler

import media.ImageLoader

import memory.BitmapLruCache
import memory.CacheKey
import memory.CacheValue
import memory.StoredEntry
import memory.StrongCache
import memory.WeakEntries

import messages.WarnMessage

import node.UiNode

import padding.InitialPadding
import padding.PaddingListener

import player.ItemMetadata

import playlist.MediaPlaylist
import playlist.MultivariantPlaylist
import playlist.PlaylistParserFactory

import referrer.ReferrerLog
import referrer.ReferrerSource

import referrerclient.ReferrerConnection

import reflection.ClassMapping

import runtime.PauseCheck

import snapshot.Snapshots

import state.Scope
import state.ValueTransformer

import support.WrappedImageLoader

import types.ClassToken

import upstream.ResponseParser

import viewcompat.CompatInsets
import viewcompat.InsetsListener

class FallbackAdapter : ValueTransformer, InsetsListener, SerializerLookup, InstallReferrerStateListener, CompletionListener, PendingPrecomposition, ImageLoader, PlaylistParserFactory, StrongCache, WarnLogger {

    /**
     * Fixed at construction; its meaning depends on the constructor, and calling a method from
     * another role throws ClassCastException.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Stores the arguments in reverse order; the Boolean's value is never read, it only selects
     * this overload.
     */
    constructor(first: Any?, second: Any?, swapped: Boolean) {
        this.primary = second
        this.secondary = first
    }

    /**
     * Serializer role: `primary` computes a serializer per type, and the class-keyed cache in
     * `secondary` memoizes the results.
     */
    constructor(factory: Mapper) {
        this.primary = factory
        this.secondary = ClassKeyedCache()
    }

    /**
     * Bitmap cache role: entries up to `maxSize` go to the LRU cache, and larger ones go to the
     * weak entries in `primary`.
     */
    constructor(maxSize: Int, weakEntries: WeakEntries) {
        this.primary = weakEntries
        this.secondary = BitmapLruCache(maxSize, this)
    }

    /**
     * Copies the list so later changes to the caller's list are not seen through `primary`.
     */
    constructor(list: ArrayFixedList, indices: IntArray) {
        this.primary = FixedList.copyOf(list)
        this.secondary = indices
    }

    companion object {
        @JvmStatic
        fun formatPair(p1: String, p2: String): String {
            return "$p1: $p2"
        }

        /**
         * Converts each "{}" placeholder to "%s" and formats with Locale.US. Example: ("Tag",
         * "x={}", 5) gives "Tag: x=5".
         */
        @JvmStatic
        fun formatLogMessage(tag: String, message: String, vararg args: Any?): String {
            val formattedMessage = message.replace("{}", "%s")
            return String.format(Locale.US, "$tag: $formattedMessage", *args)
        }
    }

    override fun combine(scope: Scope, value: Any?): Any? {
        return (this.primary as BiMapper).invoke(scope, value)
    }

    override fun transform(value: Any?): Any? {
        return (this.secondary as Mapper).invoke(value)
    }

    /**
     * Returns a new CacheValue holding the stored bitmap and extras, or null on a miss.
     */
    override fun lookup(key: CacheKey): CacheValue? {
        val entry = (this.secondary as BitmapLruCache).get(key) as StoredEntry?
        return if (entry != null) CacheValue(entry.bitmap, entry.extras) else null
    }

    override fun store(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val size: Int = BitmapSizes.allocationSize(bitmap)
        val cache = (this.secondary as BitmapLruCache)
        // Example: with a maximum of 4,000,000 and a bitmap needing 5,000,000, the entry skips the
        // LRU cache.
        if (size <= cache.maxSize()) {
            cache.put(key, StoredEntry(bitmap, extras, size))
            return
        }
        // Drops any older entry under the same key so a lookup cannot return a stale bitmap.
        cache.remove(key)
        (this.primary as WeakEntries).set(key, bitmap, extras, size)
    }

    /**
     * Level 40 or more clears the cache; levels 10 to 19 halve it; every other level leaves it
     * unchanged.
     */
    override fun trimMemory(level: Int) {
        val cache = (this.secondary as BitmapLruCache)
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * The wrapped loader's result is transformed on the completing thread, because the executor is
     * inline.
     */
    override fun decodeBitmap(bs: ByteArray): PendingResult {
        return PendingResults.transform((this.primary as WrappedImageLoader).decodeBitmap(bs), TransformFunction(this, 16), InlineExecutor.INSTANCE)
    }

    override fun loadBitmap(uri: Uri): PendingResult {
        return PendingResults.transform((this.primary as WrappedImageLoader).loadBitmap(uri), TransformFunction(this, 16), InlineExecutor.INSTANCE)
    }

    /**
     * Null from the wrapped loader is passed through without a transform.
     */
    override fun loadBitmapFromMetadata(metadata: ItemMetadata): PendingResult? {
        val result = (this.primary as WrappedImageLoader).loadBitmapFromMetadata(metadata) ?: return null
        return PendingResults.transform(result, TransformFunction(this, 16), InlineExecutor.INSTANCE)
    }

    /**
     * Forwards the result, or the error, to the handler together with the stored request.
     */
    override fun onComplete(values: Bundle?, error: SdkException?) {
        val handler = (this.primary as WebLoginHandler)
        val request = (this.secondary as LoginRequest)
        handler.handleCompletion(request, values, error)
    }

    /**
     * Completes the deferred exactly once here and then disconnects the referrer connection,
     * whatever the outcome.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val connection = (this.secondary as ReferrerConnection)
        val deferred: DeferredResult = (this.primary as DeferredResult)
        ReferrerLog.log("getGooglePlayStoreReferrerDetails onInstallReferrerSetupFinished response code: $responseCode")

        var info: InstallReferrerInfo? = null

        // Only response code 0 (OK) reads details; a failed read still completes the deferred,
        // with null.
        if (responseCode == 0) {
            try {
                val bundle: BaseBundle = connection.fetchDetails().bundle
                val source = ReferrerSource.Google_Play_Store.key()
                val installBegin = bundle.getLong("install_begin_timestamp_seconds")
                val referrer = bundle.getString("install_referrer")
                val click = bundle.getLong("referrer_click_timestamp_seconds")
                val details = InstallReferrerInfo()
                details.source = source
                details.installBeginTimestamp = installBegin
                details.referrer = referrer
                details.clickTimestamp = click
                info = details
            } catch (e: java.lang.Exception) {
                ReferrerLog.log("getGooglePlayStoreReferrerDetails installReferrer exception: $e")
            }
            deferred.complete(info)
        } else {
            deferred.complete(null)
        }

        connection.disconnect()
    }

    /**
     * Completes with null only if setup has not already completed it, so a later disconnect cannot
     * replace a result.
     */
    override fun onInstallReferrerServiceDisconnected() {
        val deferred: DeferredResult = (this.primary as DeferredResult)

        if (!deferred.isCompleted) {
            deferred.complete(null)
        }
    }

    /**
     * Passes a fresh copy of the initial padding on every call, so the listener may change it
     * without altering the stored values.
     */
    override fun onApplyWindowInsets(insets: CompatInsets, view: View): CompatInsets {
        val listener = (this.primary as PaddingListener)
        val initial = (this.secondary as InitialPadding)
        val padding = InitialPadding()
        padding.start = initial.start
        padding.top = initial.top
        padding.end = initial.end
        padding.bottom = initial.bottom
        return listener.onApplyInsets(view, insets, padding)
    }

    /**
     * Pairs the delegate's parser with the list in `secondary`.
     */
    override fun createMediaPlaylistParser(multivariantPlaylist: MultivariantPlaylist, previousPlaylist: MediaPlaylist?): ResponseParser {
        return ObjectPair(((this.primary as PlaylistParserFactory).createMediaPlaylistParser(multivariantPlaylist, previousPlaylist)), (this.secondary as List<*>))
    }

    override fun createPlaylistParser(): ResponseParser {
        return ObjectPair(((this.primary as PlaylistParserFactory).createPlaylistParser()), (this.secondary as List<*>))
    }

    /**
     * Looks up a per-class entry and memoizes the serializer behind a SoftReference, so memory
     * pressure can clear it and force recomputation.
     */
    override fun serializerFor(type: ClassToken): KSerializer<*>? {
        val entry = (this.secondary as ClassKeyedCache).get(ClassMapping.javaClassOf(type)) as SoftEntry
        var holder: Any? = entry.reference.get()
        // Double-checked: the reference is read again inside the entry's lock so concurrent
        // callers compute at most once per cleared reference.
        if (holder == null) {
            synchronized(entry) {
                holder = entry.reference.get()
                if (holder == null) {
                    // The holder is non-null even when the serializer is null, so a null result is
                    // cached as well.
                    holder = SerializerHolder((this.primary as Mapper).invoke(type) as KSerializer<*>?)
                    entry.reference = SoftReference(holder)
                }
            }
        }
        return (holder as SerializerHolder).serializer
    }

    /**
     * Applies any node state with a false flag before creating the slot handle for the id in
     * `secondary`.
     */
    override fun apply(): SlotHandle {
        val state = (this.primary as SubcompositionState)
        val nodeState = nodeState()
        if (nodeState != null) {
            state.applyNodeState(nodeState, false)
        }
        return state.createHandle(this.secondary)
    }

    /**
     * Disposes the slot only while a composition is still pending for it.
     */
    override fun cancel() {
        val nodeState = nodeState()
        if (nodeState?.pendingComposition != null) {
            SubcompositionState.disposeSlot((this.primary as SubcompositionState), this.secondary)
        }
    }

    /**
     * Resuming runs with read observation suspended, and the previous snapshot state is restored
     * even if `resume` throws.
     */
    override fun resume(pauseCheck: PauseCheck): Boolean {
        val nodeState = nodeState()
        val composition = nodeState?.pendingComposition
        if (composition != null && !composition.isComplete()) {
            // Resume without recording state reads in the current snapshot
            val previous = Snapshots.current()
            val observer = previous?.readObserver()
            val current = Snapshots.makeCurrentNonObservable(previous)
            try {
                return composition.resume(pauseCheck)
            } finally {
                Snapshots.restoreNonObservable(previous, current, observer)
            }
        }
        // Without a node or an unfinished composition there is nothing to resume, so the work
        // counts as done.
        return true
    }

    override fun isComplete(): Boolean {
        val nodeState = nodeState()
        if (nodeState != null) {
            val composition = nodeState.pendingComposition
            if (composition != null) {
                return composition.isComplete()
            }
        }
        return true
    }

    /**
     * Resolves slot id to node and then node to state; returns null when either lookup misses.
     */
    fun nodeState(): SlotNodeState? {
        val state = (this.primary as SubcompositionState)
        val node = state.slotNodes.get(this.secondary) as UiNode?
        if (node != null) {
            return state.nodeStates.get(node) as SlotNodeState?
        }
        return null
    }

    /**
     * Logs at warn level for the user target, and `isWarnEnabled` always reports true.
     */
    override fun warn(format: String, vararg arguments: Any?) {
        val level = LogLevel.WARN
        val target = LogTarget.USER
        val message = WarnMessage(this, format, arguments, 18)
        (this.primary as DefaultSdkLogger).log(level, target, message, null, false, null)
    }

    override fun isWarnEnabled(): Boolean {
        return true
    }

    fun debug(format: String, argument: Any?) {
        val level = LogLevel.DEBUG
        val target = LogTarget.MAINTAINER
        val message = DebugMessage(this, format, argument, 0)
        (this.primary as DefaultSdkLogger).log(level, target, message, null, false, null)
    }

    /**
     * Returns null below API level 29, where ContentCaptureSession is unavailable.
     */
    fun createAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            val session: ContentCaptureSession = (this.primary as ContentCaptureSession)
            // Throws NullPointerException if the view yields no autofill id box.
            val box = Objects.requireNonNull(ViewAutofill.getAutofillId(this.secondary as View))
            return CaptureSessions.newAutofillId(session, box.value as AutofillId, virtualId)
        }
        return null
    }

}
