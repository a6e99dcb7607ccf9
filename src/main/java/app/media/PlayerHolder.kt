/*
 * Holds two untyped slots, owner and cache, and implements several unrelated interfaces. Each
 * method casts the slots to the types its own role needs, so a holder whose slots hold other types
 * throws ClassCastException when that method is called. The roles range from building client
 * context and request headers to serializer caching, span collection, event dispatch, reflective
 * extractor creation and wake-lock control. The secondary constructors fix the cache slot for some
 * roles. Some methods also replace a slot, so later calls on the same instance see that state.
 */
package app.media

import callbacks.ResultListener
import logging.LogHelper
import timeutil.timeSnapshot
import collectionutils.sizeOrDefault
import app.listener.DispatchAdapter
import app.tasks2.DispatchRunnable
import app.telemetry2.TagResolver
import app.telemetry2.ViewRefresher
import core.PlayerState
import app.callback2.CallbackAdapter
import app.events.internal.FeatureDispatcher
import telemetry.TelemetryLambda
import logs.Logs
import serializers.SerializerKey
import serializers.SoftCacheEntry
import serializers.SerializerCache
import serializers.SerializerProvider
import serializers.SerializerRegistry
import serializers.SerializerFactory
import clientcontext.RuntimeFlags
import clientcontext.ClientContext
import clientcontext.DeviceInfo
import clientcontext.LocaleInfo
import descriptors.SerializerDescriptor
import descriptors.SerializerArgument
import results.SerializerResult
import reflection.StringResources
import extractors.Extractor
import handlers.SettingsHandler
import wrappers.ResponseWrapper
import tracecontext.RequestContext
import tracing.RequestInterceptor
import propagators.ResponseResolver
import propagators.ResponseInterceptor
import responses.ActiveResponse
import reporting.Reporter
import reporting.ReportSeverity
import reporting.ReportAudience
import retry.DispatchHandler
import upstream.LoadOptions
import manifests.MediaSourceResult
import loaders.MediaSourceLoader
import spans.SpanApplier
import spans.SpanInfo
import spans.SpannableWrapper
import spans.SpanEntry
import playback.SourceEvent
import functions.Function2
import functions.Function3
import androidx.lifecycle.A0_2
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.PowerManager
import android.text.Spannable
import android.text.SpannableString
import kotlinx.serialization.KSerializer
import okhttp3.Request
import org.jsoup.parser.C_2
import org.jsoup.parser.D_2
import org.jsoup.parser.b_2
import org.slf4j.Logger
import java.io.IOException
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** Two-slot holder; what [owner] and [cache] contain depends on the role it is used in. */
class PlayerHolder(@JvmField var owner: Any?, @JvmField var cache: Any?) : RequestInterceptor,
    SerializerProvider, TagResolver, MediaSourceLoader, SpanApplier {

    constructor(settings: b_2) : this(C_2(0), D_2.c)

    /**
     * Pairs a function that builds serializers with a fresh SerializerRegistry, the layout
     * getCachedSerializer reads.
     */
    constructor(handler: Function2<Any?, Any?, Any?>) : this(handler, SerializerRegistry())

    /**
     * Pairs a FeatureDispatcher with a fresh flag, the layout createExtractor reads.
     */
    constructor(proxy: FeatureDispatcher) : this(proxy, AtomicBoolean())

    /**
     * Empty holder, the layout applySpan starts from before it fills owner.
     */
    constructor() : this(null, null)

    /**
     * Reads each field from the PlayerState in owner and builds DeviceInfo, with a nested
     * LocaleInfo, before the final ClientContext. Arguments are positional, so their order below
     * has to follow the constructor signatures rather than the order of the reads.
     */
    override fun resolveTags(withFeatureContexts: Set<String>): ClientContext {
        val state = owner as PlayerState
        val environment = state.environment
        val clientToken = state.clientToken
        val serviceName = state.serviceName
        val envName = state.envName
        val version = state.versionProvider.version
        val versionCode = state.versionProvider.versionCode()
        val publicIdentifier = state.publicIdentifier
        val sdkVersion = state.sdkVersion
        val secondaryKey = state.secondaryKey
        // The time is captured once, so the whole context shares this one snapshot.
        val snapshot = state.timeSource.timeSnapshot()
        val runtimeFlag = state.runtimeFlag
        val runtimeFlags = RuntimeFlags(runtimeFlag)
        val configInfo = state.configProvider.configInfo()
        val metadata = state.appMetadata
        val deviceId = metadata.deviceId()
        val storeId = metadata.storeId()
        val deviceType = metadata.deviceType
        val deviceModel = metadata.deviceModel
        val ip = metadata.ip()
        val releaseVersion = metadata.releaseVersion()
        val carrier = metadata.carrier()
        val countryCode = metadata.countryCode()
        val appVersion = metadata.appVersion()
        val gmtOffset = metadata.gmtOffset()
        val localeMetadata = state.appMetadata
        val supportedLocales = localeMetadata.supportedLocales()
        val primaryLanguage = localeMetadata.primaryLanguage()
        val primaryCountry = localeMetadata.primaryCountry()
        val localeInfo = LocaleInfo(
            primaryLanguage,
            primaryCountry,
            supportedLocales
        )
        val deviceInfo = DeviceInfo(
            deviceId,
            storeId,
            deviceModel,
            deviceType,
            ip,
            releaseVersion,
            countryCode,
            carrier,
            appVersion,
            gmtOffset,
            localeInfo
        )
        val networkInfo = state.networkInfoProvider.networkInfo()
        val consentState = state.consentProvider.consentState()
        val buildId = state.buildId
        // The LinkedHashMap keeps feature contexts in the iteration order of withFeatureContexts.
        // A feature whose context list is empty is left out, so an empty input set gives an empty
        // map.
        val featureContexts = LinkedHashMap<String, Map<String, Any?>>()
        for (featureContext in withFeatureContexts) {
            // For this role, cache must be a CallbackAdapter whose target is a ViewRefresher.
            val refreshers = (this.cache as CallbackAdapter).target as ViewRefresher
            val list = refreshers.getFeatureContext(featureContext)
            if (list.isNotEmpty()) featureContexts[featureContext] = list
        }

        return ClientContext(
            environment,
            clientToken,
            serviceName,
            envName,
            version,
            versionCode,
            publicIdentifier,
            secondaryKey,
            sdkVersion,
            snapshot,
            runtimeFlags,
            configInfo,
            deviceInfo,
            networkInfo,
            consentState,
            buildId,
            featureContexts
        )
    }

    @Throws(IOException::class)
    override fun load(
        uri: Uri,
        options: LoadOptions
    ): Any? {
        // owner is the wrapped loader, and an IOException from it propagates unchanged.
        val result = (owner as MediaSourceLoader).load(uri, options) as MediaSourceResult
        // Only a non-empty list in cache changes the result. A null or empty list returns the
        // delegate's result as it is.
        val libraries = cache as List<*>?
        val mediaSource = if (!libraries.isNullOrEmpty()) {
            result.copyWith(libraries) as MediaSourceResult
        } else {
            result
        }
        return mediaSource
    }

    /**
     * Delegates extraction to the ResponseResolver in the adapter's secondary slot and wraps a hit
     * in ResponseWrapper, the type addHeaders later requires. If nothing is extracted, the result
     * is null.
     */
    override fun resolve(request: Request, getter: Function2<Any?, Any?, Any?>): RequestContext? {
        val adapter = this.cache as DispatchAdapter
        val listener = ResultListener(getter)
        val resolver = adapter.secondary as ResponseResolver
        val extracted = resolver.extract(request, listener)
        return if (extracted != null) ResponseWrapper(extracted) else null
    }

    override fun addHeaders(context: RequestContext, builder: Request.Builder, setter: Function3<Any?, Any?, Any?>) {
        // A context that did not come from resolve is reported as an error through the Reporter in
        // owner, and no headers are added.
        if (context !is ResponseWrapper) {
            val target = this.owner as Reporter
            val details = TelemetryLambda(this, context)
            LogHelper.log(target, ReportSeverity.ERROR, ReportAudience.USER, details, null, false, 56)
            return
        }
        val adapter = this.cache as DispatchAdapter

        val lambda = SettingsHandler(setter, 8)

        val response = context.traceContext
        // Headers are injected only for an active response. Its delegate is prepared first, then
        // the interceptor in the adapter's primary slot injects them.
        if (response !is ActiveResponse) return
        response.delegate.prepare()
        val proxy = adapter.primary as ResponseInterceptor
        proxy.inject(response, builder, lambda)
    }

    /**
     * Works as a two-level cache. A registry lookup by the descriptor's Java class gives a
     * SoftCacheEntry holding a SerializerCache. That cache maps the list of type arguments to a
     * stored result.
     */
    override fun getCachedSerializer(
        descriptor: SerializerDescriptor,
        registry: ArrayList<SerializerArgument>
    ): Any? {
        val registry1 = this.cache as SerializerRegistry
        val key1 = StringResources.javaClassOf(descriptor)
        val existing = registry1[key1]
        val wrapper = existing as SoftCacheEntry
        val value0 = wrapper.reference.get()

        // The per-class cache is held softly and recreated once collected.
        val cache = if (value0 == null) {
            val lambda = SerializerFactory()
            // The reference is read again under the entry's lock, so only one thread builds a
            // replacement once the old cache has been collected.
            synchronized(wrapper) {
                val value = wrapper.reference.get()
                if (value == null) {
                    val value1 = lambda.invoke()
                    wrapper.reference = SoftReference(value1)
                    value1
                } else {
                    value
                }
            }
        } else {
            value0
        }
        val serializerCache = cache as SerializerCache

        // Results are keyed by the type arguments.
        val list = ArrayList<SerializerKey>(registry.sizeOrDefault(10))
        for (item in registry) {
            val wrapper1 = SerializerKey(item)
            list.add(wrapper1)
        }
        // The list of SerializerKey wrappers is the map key, so a lookup hits only when the list
        // equals a stored key list.
        val key = list
        val entries = serializerCache.entries
        val map = entries as ConcurrentHashMap<Any?, Any?>
        val existing1 = map.get(key)
        // On a miss, the function in owner builds the serializer. A thrown error is stored as a
        // failure result, so the same argument list is not rebuilt on later calls.
        val value2Result = if (existing1 == null) {
            val result1 = try {
                SerializerResult.marker
                val handler = owner as Function2<Any?, Any?, Any?>
                val typeHolder = handler.invoke(descriptor, registry)

                val serializer = typeHolder as KSerializer<*>

                SerializerResult(serializer)
            } catch (t: Throwable) {
                SerializerResult.marker
                val failure = A0_2.s(t)
                SerializerResult(failure)
            }
            // putIfAbsent makes concurrent misses agree: a thread that loses the race returns the
            // result stored first and discards its own.
            val existingFallback = map.putIfAbsent(key, result1)
            existingFallback ?: result1
        } else {
            existing1
        }
        return (value2Result as SerializerResult<*>)
            .value
    }

    /**
     * When bit 4 of the flags is set, no span is added but the call still reports success.
     */
    override fun applySpan(sequence: CharSequence, start: Int, end: Int, spanInfo: SpanInfo): Boolean {
        val i = spanInfo.flags and 4
        if (i > 0) return true
        // The wrapper is created on the first applied span. A sequence that is already Spannable
        // is reused, and any other is copied into a SpannableString. Later calls add to the same
        // wrapper and ignore their sequence argument.
        if ((owner as SpannableWrapper?) == null) {
            val charSequence = sequence as? Spannable ?: SpannableString(sequence)
            owner = SpannableWrapper(charSequence)
        }
        val span = SpanEntry(spanInfo)
        val builder1 = owner as SpannableWrapper
        builder1.setSpan(
            span,
            start,
            end,
            33
        )
        return true
    }

    /**
     * Stays null until applySpan has added at least one span.
     */
    override fun getResult(): Any? {
        return owner as SpannableWrapper?
    }

    fun notifyListener(e: SourceEvent) {
        synchronized(e) {}
        // Does nothing when owner holds no Handler. Otherwise the event is wrapped in a
        // DispatchRunnable and posted to run on the handler's thread.
        val handler = owner as Handler?
        if (handler != null) {
            val runnable = DispatchRunnable(9, this, e)
            handler.post(runnable)
        }
    }

    /**
     * Looks up the constructor under the flag's lock, then creates the instance outside the lock,
     * passing args to the constructor. Any failure other than a missing class is rethrown wrapped.
     */
    fun createExtractor(vararg args: Any): Extractor? {
        val atomicBoolean = cache as AtomicBoolean
        // Once the extension class is known to be missing, later calls skip the lookup.
        val lock = synchronized(atomicBoolean) {
            if (atomicBoolean.get()) {
                return null
            }
            return@synchronized try {
                val feature = owner as FeatureDispatcher
                val constructor = feature.getExtractorConstructor()

                constructor
            } catch (cnfe: ClassNotFoundException) {
                atomicBoolean.set(true)
                return@synchronized null
            } catch (e: Exception) {
                // Lookup failures other than a missing class do not set the flag, so the next call
                // tries the lookup again.
                throw RuntimeException("Error instantiating extension", e)
            }
        }
        if (lock == null) {
            return null
        }
        return try {
            lock.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Packs this holder and the event into a DispatchAdapter and hands it to the DispatchHandler
     * in owner. The Logger in cache records completion once execute has returned.
     */
    fun sendEvent(msg: TelemetryEvent): Boolean {
        val adapter = DispatchAdapter()
        adapter.secondary = this
        adapter.primary = msg

        val proxy = owner as DispatchHandler
        val obj = proxy.execute(adapter, 2, 5)
        // A null result counts as false.
        val success = obj as Boolean? ?: false

        (cache as Logger).debug("SendEvent completed: {}", msg)
        return success
    }

    companion object {
        /**
         * Synchronizes on the holder, so concurrent calls cannot create two wake locks or
         * interleave acquire and release. owner must be a Context, and cache holds the lock once
         * it has been created.
         */
        @JvmStatic
        fun updateWakeLock(wakeLockManager: PlayerHolder, hasData: Boolean, isActive: Boolean) {
            synchronized(wakeLockManager) {
                // A lock is created only when hasData is true. With no lock yet and hasData false,
                // the method returns at the null check below.
                if (hasData && (wakeLockManager.cache as PowerManager.WakeLock?) == null) {
                    val context = wakeLockManager.owner as Context
                    val permissionCheck =
                        context.checkSelfPermission("android.permission.WAKE_LOCK")
                    // Any result other than granted, which Android reports as 0, skips creation,
                    // and a later call with data tries again.
                    if (permissionCheck != 0) {
                        Logs.warn(
                            "WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback"
                        )
                        return@synchronized
                    }

                    val context0 = wakeLockManager.owner as Context
                    val powerManager = context0.getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        Logs.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return@synchronized
                    }

                    val wakeLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    wakeLockManager.cache = wakeLock
                    // The lock is not reference-counted, so a single release undoes any number of
                    // acquire calls.
                    wakeLock.setReferenceCounted(false)
                }

                val wakeLock = wakeLockManager.cache as PowerManager.WakeLock?
                if (wakeLock == null) return
                // The lock is held only while both flags are true, and any other combination
                // releases it. Example: hasData true with isActive false releases a lock that was
                // acquired earlier.
                if (hasData && isActive) {
                    wakeLock.acquire()
                } else {
                    wakeLock.release()
                }
            }
        }
    }
}
