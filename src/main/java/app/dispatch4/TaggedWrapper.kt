/*
 * Wraps a single target object of varying type together with an integer kind, so one class can
 * serve as many different callbacks. Most methods cast target to the one type they need, so
 * calling a method on a wrapper built around a different type throws ClassCastException. The
 * constructors fix the kind and target pair, and a few methods (onSuccess, onStart, construct,
 * toString) also branch on kind. The work covers path-pattern lookup, MediaCodec input forwarding,
 * flattening a node tree into text, Gson instance creation, track-label building from Resources,
 * and passing on prepare, route, purchase and error events.
 */
package app.dispatch4

import android.app.Notification
import android.content.ClipDescription
import android.content.ComponentName
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import billing.PurchaseHelper
import codec.Detachable
import app.dispatch5.CallbackDispatcher
import com.android.billingclient.api.Purchase
import com.google.gson.JsonElement
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.internal.bind.TreeTypeAdapter
import content.ContentInfo
import contentcompat.Applier
import app.calendar.ui.CourseInfo
import debug.DebugLog
import decoder.CryptoInfo
import drawables.DrawableCallback
import errors.Args
import images.DrawableHost
import images.DrawableState
import app.coroutines.CoroutineLauncher
import layout.DepthSortedSet
import layout.LayoutNode
import layout.ZOrder
import lifecycles.Lifecycled
import media.Format
import media.MimeTypes
import media.TrackGroup
import nodes.Element
import nodes.Node
import nodes.TextNode
import paths.PathMatcher
import paths.PatternMap
import payments.PaymentErrorListener
import pool.SessionHandle
import pool.SessionKey
import pool.SessionPool
import purchases.PurchaseListener
import reflect.TypeToken
import reflection.ReflectionHelper
import routing.ChildHolder
import routing.MediaRouteDescriptor
import routing.RouteNode
import routing.RouteNodeInfoImpl
import schedulers.IoDispatcher
import scrolling.ScrollTarget
import sinks.BundleSink
import slots.SessionSlot
import source.ListenerCallback
import source.Payload
import source.PeriodCallback
import source.ScrollController
import state.ErrorCode
import state.Screen
import state.ViewState
import streams.Controller
import streams.Throttle
import tasks.SuspendBlock
import util.LogTags
import util.Logs
import visitors.NodeVisitor
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.Locale

// Shared wrapper: what target holds and how it is used depends on kind.
class TaggedWrapper : BundleSink, ObjectConstructor<Any?>, com.google.gson.t_2, com.google.gson.k_2,
    NodeVisitor, ListenerCallback, ScrollTarget, Detachable, Lifecycled,
    PurchaseListener, PaymentErrorListener, DrawableCallback {
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(resources: Resources) {
        this.kind = 15
        this.target = resources
    }

    /**
     * Kind 10 gets a Throttle; any other kind gets a DepthSortedSet, which is what add, remove and
     * the kind-8 toString expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            10 -> Throttle(5, 1.0f, false)
            else -> DepthSortedSet(ZOrder.comparator)
        }
    }

    constructor(clipData: Uri, description: ClipDescription, linkUri: Uri?) {
        this.kind = 5
        // On SDK 25 and later the platform-backed ContentInfo is used; older levels get Applier.
        this.target = if (Build.VERSION.SDK_INT >= 25) ContentInfo(clipData, description, linkUri) else Applier(clipData, description, linkUri)
    }

    constructor(notification: Notification) {
        this.kind = 6
        this.target = notification
    }

    private fun onErrorDrawable(drawable: Drawable?) {}

    private fun onClearedDrawable(drawable: Drawable?) {}

    /**
     * An unattached node only triggers a warning; the removal still goes ahead and its result is
     * returned.
     */
    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            DebugLog.warn("DepthSortedSet.remove called on an unattached node")
        }
        return (target as DepthSortedSet).remove(node)
    }

    /**
     * Passes the bundle to the wrapped codec unchanged.
     */
    override fun setParameters(bundle: Bundle?) {
        val mediaCodec = target as MediaCodec
        mediaCodec.setParameters(bundle)
    }

    // Ant-style matching ("*", "**") of the path against each pattern key; a "*" value maps to the path itself
    override fun apply(input: Any?): Any? {
        val path = input as String?
        val patternMap = target as PatternMap
        // Entries are tried in the map's iteration order, and the first key that matches decides
        // the result.
        for (entry in patternMap.patterns.entries) {
            val key = entry.key as String
            // A path is compared only with keys that agree on starting with "/". A null path never
            // matches, so it ends at the null return.
            if (path != null && path.startsWith("/") == key.startsWith("/")) {
                val patternParts = PathMatcher.split(key)
                val pathParts = PathMatcher.split(path)
                var patternEnd = patternParts.size - 1
                var pathEnd = pathParts.size - 1
                var patternStart = 0
                var pathStart = 0
                matching@ while (true) {
                    // First pass: match segments from the left until a "**" is reached or either
                    // side runs out. A plain break leaves the matching loop and moves on to the
                    // next key.
                    if (patternStart <= patternEnd && pathStart <= pathEnd) {
                        val part = patternParts[patternStart]
                        if ("**" != part) {
                            if (!PathMatcher.matchSegment(part, pathParts[pathStart])) {
                                break
                            }
                            patternStart++
                            pathStart++
                            continue
                        }
                    }
                    // Path segments are left over. If the pattern is used up, this key fails;
                    // otherwise segments are matched from the right end back to the nearest "**".
                    if (pathStart <= pathEnd) {
                        if (patternStart > patternEnd) {
                            break
                        }
                        while (patternStart <= patternEnd && pathStart <= pathEnd) {
                            val part = patternParts[patternEnd]
                            if (part == "**") {
                                break
                            }
                            if (!PathMatcher.matchSegment(part, pathParts[pathEnd])) {
                                break@matching
                            }
                            patternEnd--
                            pathEnd--
                        }
                        // The right-hand pass used up the path, so the match holds only if every
                        // remaining pattern part is "**".
                        if (pathStart > pathEnd) {
                            while (patternStart <= patternEnd) {
                                if (patternParts[patternStart] != "**") {
                                    break@matching
                                }
                                patternStart++
                            }
                        } else {
                            // Middle pass: each run of literal parts between two "**" is placed at
                            // the first path position where all of its parts match. For pattern
                            // parts [**, b, c, **] and path parts [x, b, c, y], segmentCount is 2
                            // and remaining is 4. Offset 0 fails on x and offset 1 fits, so
                            // pathStart moves past c and patternStart moves to the second "**".
                            while (patternStart != patternEnd && pathStart <= pathEnd) {
                                val next = patternStart + 1
                                var nextWildcard = next
                                while (true) {
                                    if (nextWildcard > patternEnd) {
                                        nextWildcard = -1
                                        break
                                    }
                                    if (patternParts[nextWildcard] == "**") {
                                        break
                                    }
                                    nextWildcard++
                                }
                                // Two adjacent "**" parts add nothing, so the first one is
                                // skipped.
                                if (nextWildcard == next) {
                                    patternStart = next
                                } else {
                                    val segmentCount = nextWildcard - patternStart - 1
                                    val remaining = pathEnd - pathStart + 1
                                    var offset = 0
                                    var found = -1
                                    search@ while (true) {
                                        // No offset leaves room for the run to fit in the
                                        // remaining path, so this key fails.
                                        if (offset > remaining - segmentCount) {
                                            found = -1
                                            break
                                        }
                                        for (index in 0 until segmentCount) {
                                            if (!PathMatcher.matchSegment(patternParts[patternStart + index + 1], pathParts[pathStart + offset + index])) {
                                                offset++
                                                continue@search
                                            }
                                        }
                                        found = pathStart + offset
                                        break
                                    }
                                    if (found == -1) {
                                        break@matching
                                    }
                                    pathStart = found + segmentCount
                                    patternStart = nextWildcard
                                }
                            }
                            // Any pattern parts still left after the middle pass must all be "**".
                            while (patternStart <= patternEnd) {
                                if (patternParts[patternStart] != "**") {
                                    break@matching
                                }
                                patternStart++
                            }
                        }
                    } else if (patternStart > patternEnd) {
                        // Both sides were used up together, so the key matches only if it agrees
                        // with the path on a trailing "/".
                        if (key.endsWith("/") != path.endsWith("/")) {
                            break
                        }
                    } else if (patternStart != patternEnd || patternParts[patternStart] != "*" || !path.endsWith("/")) {
                        // The path is used up but pattern parts remain. A single leftover "*"
                        // matches a path that ends in "/"; otherwise every leftover part must be
                        // "**". For pattern parts [a, **, c] and path parts [a, b, x, c], the left
                        // pass stops at "**", the right pass matches c, and the lone "**" left
                        // over is accepted.
                        while (patternStart <= patternEnd) {
                            if (patternParts[patternStart] != "**") {
                                break@matching
                            }
                            patternStart++
                        }
                    }
                    // Every branch that does not break ends here, meaning the key matched.
                    if ("*" == entry.value) {
                        return path
                    }
                    return entry.value as String
                }
            }
        }
        return null
    }

    /**
     * Always passes offset 0 and reorders the arguments into MediaCodec's order: presentation time
     * before flags.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * Hands the codec the platform crypto info held inside CryptoInfo, with offset 0.
     */
    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkInfo, presentationTimeUs, flags)
    }

    /**
     * Only kind 16 forwards the drawable; every other kind ignores it.
     */
    override fun onSuccess(drawable: Drawable?) {
        when (kind) {
            16 -> (target as CallbackDispatcher).invoke(drawable)
            else -> {}
        }
    }

    /**
     * For kinds other than 16, publishes a new DrawableState with the drawable wrapped by the
     * host; a null drawable gives a state holding null.
     */
    override fun onStart(drawable: Drawable?) {
        when (kind) {
            16 -> {}
            else -> {
                val host = target as DrawableHost
                host.update(DrawableState(if (drawable != null) host.wrap(drawable) else null))
            }
        }
    }

    override fun waitUntilIdle() {}

    override fun flush() {}

    /**
     * The loader argument is ignored; the controller's own callback is told, with the controller
     * as the source.
     */
    override fun onChanged(loader: ScrollController?) {
        val controller = target as Controller
        (controller.callback as ListenerCallback).onChanged(controller)
    }

    /**
     * A zero velocity returns false and leaves any running fling alone. Otherwise the running
     * fling is aborted first, and the velocity is truncated to an int.
     */
    override fun startFling(velocity: Float): Boolean {
        if (velocity == 0f) {
            return false
        }
        stopFling()
        (target as NestedScrollView).j(velocity.toInt())
        return true
    }

    override fun getScrollFactor(): Float {
        return -((target as NestedScrollView).getVerticalScrollFactorCompat())
    }

    /**
     * Runs after a node's children. When the element's tag has d set and its next sibling is text,
     * a space is added unless the builder already ends in whitespace, so neighbouring words do not
     * merge.
     */
    override fun tail(node: Node, depth: Int) {
        val sb = target as StringBuilder
        if (node is Element && node.tag.d && node.nextSibling() is TextNode && !TextNode.lastCharIsWhitespace(
                sb
            )
        ) {
            sb.append(' ')
        }
    }

    /**
     * Kind 2 allocates the class through UnsafeAllocator without running any constructor. Other
     * kinds call the stored no-argument Constructor. An InvocationTargetException is unwrapped so
     * the caller sees the constructor's own exception as the cause.
     */
    override fun construct(): Any? {
        return when (kind) {
            2 -> {
                val type = target as Class<*>
                try {
                    UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
                }
            }
            else -> {
                val constructor = target as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e)
                } catch (e2: InvocationTargetException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e2.cause)
                } catch (e3: IllegalAccessException) {
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3)
                }
            }
        }
    }

    override fun stopFling() {
        (target as NestedScrollView).e.abortAnimation()
    }

    /**
     * Only a purchase whose product id equals the session's sessionId is handled. It switches the
     * screen to full screen, stores the token on the session and starts a SuspendBlock on the IO
     * dispatcher in the view model's scope.
     */
    override fun onPurchase(purchase: Purchase) {
        val productId = PurchaseHelper.productId(purchase)
        val viewModel = target as CourseInfo
        val session = viewModel.session
        if (productId == session.sessionId) {
            viewModel.screenState.emit(null, ViewState(Screen.FULL_SCREEN))
            session.purchaseToken = purchase.b()
            val scope = androidx.lifecycle.o0_2.a(viewModel)
            CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, SuspendBlock(viewModel, session, null, 5), 2)
        }
    }

    /**
     * Runs before a node's children. Text is appended in normalised form. An element whose tag has
     * d set, or that is a br, adds a separating space when the builder is non-empty and does not
     * already end in whitespace.
     */
    override fun head(node: Node, depth: Int) {
        val sb = target as StringBuilder
        if (node is TextNode) {
            Element.appendNormalisedText(sb, node)
            return
        }
        if (node is Element) {
            if (sb.length > 0) {
                val tag = node.tag
                if ((tag.d || tag.b.equals("br")) && !TextNode.lastCharIsWhitespace(sb)) {
                    sb.append(' ')
                }
            }
        }
    }

    /**
     * Reports the SDK code and message to the view model under the PAYMENT_SDK_CODE error.
     */
    override fun onPaymentError(sdkCode: Int, message: String) {
        CourseInfo.report(target as CourseInfo, Args(ErrorCode.PAYMENT_SDK_CODE, sdkCode, message))
    }

    /**
     * As with remove, an unattached node is only logged and is still added.
     */
    fun add(node: LayoutNode) {
        if (!node.isAttached()) {
            DebugLog.warn("DepthSortedSet.add called on an unattached node")
        }
        (target as DepthSortedSet).add(node)
    }

    fun buildLanguageString(format: Format): String {
        val language = format.language
        val label = format.label
        var displayName: String
        // "und" is the BCP 47 code for an undetermined language, so it is treated like an empty
        // tag.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale = Locale.getDefault(Locale.Category.DISPLAY)
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                // Capitalises the first code point only, so a name such as "français" becomes
                // "Français". IndexOutOfBoundsException is caught and the name is kept as it was.
                try {
                    val offset = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offset).uppercase(displayLocale) + displayName.substring(offset)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val joined = joinNonEmpty(displayName, buildRoleString(format))
        // If both the language name and the role string are empty, falls back to the format's
        // label, or "" when that is empty too.
        return if (TextUtils.isEmpty(joined)) (if (TextUtils.isEmpty(label)) "" else label) else joined
    }

    /**
     * Each tested flag bit adds one resource string, in fixed order. With roleFlags 6, the strings
     * for bits 2 and 4 are joined, and bit 8 adds nothing.
     */
    fun buildRoleString(format: Format): String {
        val resources = target as Resources
        val roleFlags = format.roleFlags
        var strJoinNonEmpty = ""
        if (roleFlags and 2 != 0) {
            strJoinNonEmpty = resources.getString(2131952216)
        }
        if (roleFlags and 4 != 0) {
            strJoinNonEmpty = joinNonEmpty(strJoinNonEmpty, resources.getString(2131952219))
        }
        if (roleFlags and 8 != 0) {
            strJoinNonEmpty = joinNonEmpty(strJoinNonEmpty, resources.getString(2131952218))
        }
        // The 0x440 mask tests two bits; if either or both are set, one string is added.
        return if (roleFlags and 0x440 != 0) joinNonEmpty(strJoinNonEmpty, resources.getString(2131952217)) else strJoinNonEmpty
    }

    override fun shutdown() {}

    override fun start() {}

    /**
     * Marks the slot busy and looks up the session under the pool's lock, so both happen as one
     * step for other code that locks the pool. The slot stays marked busy even when no session is
     * found and null is returned.
     */
    fun openHandle(): SessionHandle? {
        val slot = target as SessionSlot
        val pool = slot.pool as SessionPool
        val session = synchronized(pool) {
            slot.markBusy(true)
            pool.find((slot.key as SessionKey).id)
        }
        if (session != null) {
            return SessionHandle(session)
        }
        return null
    }

    /**
     * Kind 8 delegates to the sorted set and kind 24 formats the wrapped ComponentName; other
     * kinds use the default.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> (target as DepthSortedSet).toString()
            24 -> {
                "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
            }
            else -> super.toString()
        }
    }

    /**
     * A null element gives null. Otherwise the element is read through a JsonTreeReader by the
     * Gson instance of the wrapped TreeTypeAdapter.
     */
    fun deserialize(jsonElement: JsonElement?, type: Type): Any? {
        val gson = (target as TreeTypeAdapter<*>).gson
        val typeToken = TypeToken.get(type)
        if (jsonElement == null) {
            return null
        }
        return gson.fromJson(JsonTreeReader(jsonElement), typeToken)
    }

    fun getTrackName(format: Format): String {
        val resources = target as Resources
        val sampleMimeType = format.sampleMimeType
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs
        // When the sample MIME type gives no track type (-1), the type is inferred. A video codec
        // in codecs gives 2, then an audio codec gives 1, then known width or height gives 2. If
        // channel count and sample rate are both unknown the type stays -1; otherwise it is 1.
        var trackType = MimeTypes.getTrackType(sampleMimeType)
        if (trackType == -1) {
            var videoMimeType: String? = null
            if (codecs != null) {
                for (codec in LogTags.splitCodecs(codecs)) {
                    val mimeType = MimeTypes.getMediaMimeType(codec)
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        videoMimeType = mimeType
                        break
                    }
                }
            }
            if (videoMimeType == null) {
                var audioMimeType: String? = null
                if (codecs != null) {
                    for (codec in LogTags.splitCodecs(codecs)) {
                        val mimeType = MimeTypes.getMediaMimeType(codec)
                        if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                            audioMimeType = mimeType
                            break
                        }
                    }
                }
                if (audioMimeType == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1
                    } else {
                        trackType = 1
                    }
                } else {
                    trackType = 1
                }
            } else {
                trackType = 2
            }
        }
        val sb: String
        // Video labels join the role string, a width-and-height string when both are known, and
        // the bitrate in millions. For example, bitrate 2500000 is passed as 2.5.
        if (trackType == 2) {
            sb = joinNonEmpty(buildRoleString(format), if (width != -1 && height != -1) resources.getString(2131952215, width, height) else "", if (bitrate != -1) resources.getString(2131952213, bitrate / 1000000.0f) else "")
        } else if (trackType == 1) {
            // The channel label picks one resource for 1, 2, 6 or 7, and 8 channels, and another
            // for any other count of at least 1. An unknown count adds nothing.
            sb = joinNonEmpty(buildLanguageString(format), if (channelCount != -1 && channelCount >= 1) {
                if (channelCount != 1) {
                    if (channelCount != 2) {
                        if (channelCount != 6 && channelCount != 7) {
                            if (channelCount != 8) resources.getString(2131952224) else resources.getString(2131952226)
                        } else resources.getString(2131952225)
                    } else resources.getString(2131952223)
                } else resources.getString(2131952214)
            } else "", if (bitrate != -1) resources.getString(2131952213, bitrate / 1000000.0f) else "")
        } else {
            // Track types other than 1 and 2, including -1, use only the language string.
            sb = buildLanguageString(format)
        }
        // When everything above is empty, falls back to a resource showing the raw language if it
        // is not blank, otherwise to a generic resource.
        if (sb.isNotEmpty()) {
            return sb
        }
        val language = format.language
        return if (language != null && !language.trim { it <= ' ' }.isEmpty()) resources.getString(2131952228, language) else resources.getString(2131952227)
    }

    /**
     * Empty items are skipped. The first non-empty item is kept as it is, and each later one is
     * combined with the result so far through a two-argument format resource. For example, ("",
     * "a", "b") gives that format applied to a and b.
     */
    fun joinNonEmpty(vararg strings: String): String {
        var joined = ""
        for (item in strings) {
            if (!item.isEmpty()) {
                if (TextUtils.isEmpty(joined)) {
                    joined = item
                } else {
                    joined = (target as Resources).getString(2131952212, joined, item)
                }
            }
        }
        return joined
    }

    /**
     * The error is always logged. The SinkErrorTask is posted only when the dispatcher has a
     * handler; otherwise nothing more happens.
     */
    fun onAudioSinkError(error: Exception) {
        Logs.error("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (target as ScrollState).audioEvents
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(SinkErrorTask(dispatcher, error, 7))
        }
    }

    fun onPrepared() {
        val controller = target as Controller
        // Each call counts down pendingPrepareCount. Only the call that brings it to zero or below
        // goes on to gather the groups.
        if (--controller.pendingPrepareCount > 0) {
            return
        }
        // Two passes: the first sizes the array, the second copies each track's groups in track
        // order. Tracks with 2 and 3 groups give 5 slots: indices 0 and 1 from the first track, 2
        // to 4 from the second.
        var total = 0
        for (track in controller.tracks) {
            track.prepare()
            total += track.trackGroups.length
        }
        val groups = arrayOfNulls<TrackGroup>(total)
        var index = 0
        for (track in controller.tracks) {
            track.prepare()
            val count = track.trackGroups.length
            var groupIndex = 0
            while (groupIndex < count) {
                track.prepare()
                groups[index] = track.trackGroups.get(groupIndex)
                groupIndex++
                index++
            }
        }
        controller.payload = Payload(groups)
        (controller.callback as PeriodCallback).onPrepared(controller)
    }

    /**
     * An update from the pending controller with a descriptor builds route info under the pending
     * provider. It then switches to that route and clears the pending request and controller.
     */
    fun onRouteUpdated(node: RouteNode, descriptor: MediaRouteDescriptor?, collection: Collection<String>) {
        val router = target as ChildHolder
        if (node === router.pendingController && descriptor != null) {
            val provider = router.pendingRequest.provider
            val id = descriptor.id()
            val uniqueId = router.resolveId(provider, id)
            val route = RouteNodeInfoImpl(provider, id, uniqueId)
            route.update(descriptor)
            if (router.selectedRoute !== route) {
                router.switchTo(router, route, router.pendingController, 3, true, router.pendingRequest, collection)
                router.pendingRequest = null
                router.pendingController = null
                return
            }
        } else if (node === router.selectedController) {
            if (descriptor != null) {
                router.applyDescriptor(router.selectedRoute, descriptor)
            }
            val groupRoute = router.selectedRoute.route()
            if (groupRoute != null) {
                groupRoute.notifyChanged(collection)
            }
        }
    }
}
