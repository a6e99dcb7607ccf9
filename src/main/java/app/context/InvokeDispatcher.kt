/*
 * Runs one of many two-argument function bodies, picked by the variant number fixed at
 * construction, so one class can serve as coroutine-context folds, dependency-scope factories, UI
 * content blocks and save/restore steps. Each call casts first and second to the types its branch
 * expects, so passing the wrong types for a variant throws ClassCastException. Variant 2 does the
 * most work: it reads the SDK key from ConfigStore, gives every unset part of an OptimizelyBuilder
 * a default, starts the event batch executor, builds the segments manager, initializes the client
 * from any cached datafile and may start a background DatafileTask. The UI variants share one
 * pattern: decode the change flags, ask ComposerImpl whether to run, then emit content or skip to
 * the group end. The instance holds only the variant number; any other state lives in shared
 * singletons, the composer's remembered slots or the scope.
 */
package app.context

import android.app.job.JobInfo
import android.content.Context
import android.content.res.Resources
import android.os.Build

import app.api.NotificationApi
import events.DaemonThreadFactory
import events.EventBatchFlushTask
import events.EventBatchProcessor
import events.EventProcessorConfig
import app.collections.ImmutableCollections
import app.dispatch5.MapUtils
import config.ConfigStore
import config.OptimizelyConfigData
import app.convert.ConvertBase
import app.data.DatafileRepository
import app.datafile.DatafileTask
import app.datafile.DefaultDatafileLoader
import app.device.DeviceIdManager
import app.device.OdpApiClient
import app.di.DependencyScope
import app.downloads.DownloadComposables
import app.downloads.PreviewCallback
import app.events.EventSender
import app.experiments.ExperimentClient
import app.optimizely.OptimizelyLiteLogger
import app.icons.CloseIcon
import app.inbox.NotificationsInboxViewModel
import app.layout.PaddingModifiers
import app.layout.SizeModifiers
import app.material.IconComposable
import app.suspend.MaterialThemeAccess
import app.suspend.TextComposable
import app.media.DownloadItem
import app.media.DownloadState
import app.media.PageStatus
import app.media.VideoType
import app.notifications.NotificationRepository
import app.notify.EventNotificationCenter
import app.odp.OdpEventSender
import app.odp.SegmentFetcher
import app.odp.SegmentsManager
import app.odp.SegmentsManagerBuilder
import app.optimizely.OptimizelyModule
import app.painter.PainterResources
import app.permission.NotificationsPrimerViewModel
import app.permission2.ViewModelImpl
import app.prefs.UserPreferences
import app.prompt.NotificationsPromptViewModel
import app.resources.StringResources
import app.runtime.Composer
import app.runtime.ComposerEmpty
import app.runtime.ComposerImpl
import app.sdk.OptimizelyBuilder
import app.sdk.OptimizelyManagerState
import app.semantics.PairValue
import app.semantics.ScopeValue
import app.shared.DatafileKey
import app.shared.FileCache
import app.storage.KeyValueStore
import app.support.NotificationsRemoteConfig
import app.support.StringLocalizer
import app.text.ParsedUrl
import app.text.StringResolver
import app.theme.AppThemeAccess
import app.ui.Modifier
import app.usecase.NotificationsUseCase
import app.userprofile.CachedUserProfiles
import app.userprofile.UserProfileDiskCache
import app.userprofile.UserProfileStore

import com.optimizely.ab.Optimizely
import com.optimizely.ab.config.ProjectConfig

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The variant never changes after construction, so one instance always runs the same branch.
 * Values 0 to 28 pick a specific branch, and any other value, negative ones included, falls to the
 * final else.
 */
class InvokeDispatcher(val variant: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                // Works as a fold step over a context's elements. The accumulator starts empty, so
                // the first element is written alone and each later one follows a comma and space.
                // For example, "" with A gives "A", then "A" with B gives "A, B".
                val accumulator = first as String
                val element = second as CoroutineContext.Element
                return if (accumulator.isEmpty()) element.toString() else "$accumulator, $element"
            }
            1 -> {
                // Adds an element to a context while keeping the interceptor last
                val left = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Removing the element's own key first means an element whose key is already
                // present replaces the old one instead of appearing twice.
                val minusKey: CoroutineContext = left.minusKey(element.key)
                // When left held nothing else (it was empty, or held only an element with the same
                // key), the new element alone is the whole result, with no wrapper.
                if (minusKey === EmptyCoroutineContext) return element
                val interceptorKey = ContinuationInterceptor.Key
                // The interceptor is looked up in what remains. When there is none, the element is
                // simply paired with the remainder.
                val cInterceptor = minusKey[interceptorKey]
                return if (cInterceptor == null) {
                    CombinedContext(element, minusKey)
                } else {
                    // When an interceptor is present, it is taken out and re-attached as the outer
                    // partner, so it keeps the same position however many elements are added.
                    // Example: left holds a job and an interceptor, and the element is a name.
                    // minusKey leaves the job and the interceptor, left2 is just the job, and the
                    // result is CombinedContext(interceptor, CombinedContext(name, job)).
                    val left2: CoroutineContext = minusKey.minusKey(interceptorKey)
                    // If the interceptor was the only thing left, the result pairs it directly
                    // with the element and skips the inner wrapper.
                    if (left2 === EmptyCoroutineContext) {
                        CombinedContext(cInterceptor, element)
                    } else {
                        CombinedContext(cInterceptor, CombinedContext(element, left2))
                    }
                }
            }
            2 -> {
                // Cache timeout in seconds for the segment fetcher built below. It is also the
                // timeout used when both cache size and timeout are unset.
                val cacheTimeoutSeconds = 600
                // Context, ConfigStore and DatafileRepository are resolved from the scope by type,
                // with no qualifier or parameters.
                val store = first as DependencyScope
                val context: Context = store.get(Context::class, null, null)
                val configStore: ConfigStore = store.get(ConfigStore::class, null, null)
                val datafileRepository: DatafileRepository = store.get(DatafileRepository::class, null, null)
                val experimentClient = ExperimentClient()
                val builder = OptimizelyBuilder()
                // The SDK key comes from the OPTIMIZELY config entry. A null key here makes the
                // build block below log an error and yield null.
                builder.sdkKey =
                    (configStore.getConfig(OptimizelyConfigData::class.java, "OPTIMIZELY") as OptimizelyConfigData).optimizelySdkKey
                val unit = TimeUnit.MINUTES
                // The two intervals use different units: the datafile interval is 15 minutes in
                // seconds (900), and the event dispatch interval is 15 minutes in milliseconds
                // (900000).
                builder.datafileDownloadInterval = unit.toSeconds(15L)
                builder.eventDispatchInterval = unit.toMillis(15L)
                // A logger is created only when none was set. The slf4j lookup is tried first;
                // both Exception and Error fall back to OptimizelyLiteLogger, which then records
                // the failure.
                if (builder.logger == null) {
                    try {
                        builder.logger = LoggerFactory.getLogger("com.optimizely.ab.android.sdk.OptimizelyManager")
                    } catch (e: Exception) {
                        val fallbackLogger = OptimizelyLiteLogger()
                        builder.logger = fallbackLogger
                        fallbackLogger.error("Unable to generate logger from class.", e)
                    } catch (e: Error) {
                        val fallbackLogger = OptimizelyLiteLogger()
                        builder.logger = fallbackLogger
                        fallbackLogger.error("Unable to generate logger from class.", e)
                    }
                }
                // Polling is clamped to the platform's minimum JobInfo period. A zero or negative
                // interval skips the check entirely.
                if (builder.datafileDownloadInterval > 0L) {
                    // minMinutes only feeds the warning text; the comparison itself is done in
                    // seconds.
                    val minSeconds = TimeUnit.MILLISECONDS.toSeconds(JobInfo.getMinPeriodMillis())
                    val minMinutes = TimeUnit.SECONDS.toMinutes(minSeconds)
                    // For example, a 900000 ms platform minimum gives minSeconds 900. Since 900 is
                    // not below 900, the 15-minute setting stands and no warning is logged.
                    if (builder.datafileDownloadInterval < minSeconds) {
                        builder.datafileDownloadInterval = minSeconds
                        builder.logger.warn(
                            "Minimum datafile polling interval is {} minutes. Defaulting to the minimum.",
                            minMinutes
                        )
                    }
                }
                // The labelled run block lets an early return@build produce a null manager without
                // leaving invoke. Every builder field left null is given a default before the
                // state is assembled.
                val manager: OptimizelyManagerState? = run build@{
                    if (builder.datafileConfig == null) {
                        val sdkKey = builder.sdkKey
                        if (sdkKey == null) {
                            // Reached only when neither a datafile config nor an SDK key exists.
                            builder.logger.error("ProjectId and SDKKey cannot both be null")
                            return@build null
                        }
                        // Without a datafile config, one is made from the SDK key alone, with no
                        // project id.
                        builder.datafileConfig = DatafileKey(null, sdkKey)
                    }
                    if (builder.datafileHandler == null) {
                        // A DefaultDatafileLoader is installed when none is set. The cast in the
                        // datafile loading step below relies on this type.
                        builder.datafileHandler = DefaultDatafileLoader()
                    }
                    // Default user profile storage is built in layers: a disk cache keyed by the
                    // datafile config key and writing through a single-thread executor, wrapped by
                    // an in-memory ConcurrentHashMap cache, then wrapped by the UserProfileStore
                    // set on the builder.
                    if (builder.userProfileService == null) {
                        val key = builder.datafileConfig.key()
                        val cacheLogger = LoggerFactory.getLogger(FileCache::class.java)
                        val fileCache = FileCache(context, cacheLogger)
                        val executor = Executors.newSingleThreadExecutor()
                        val diskCacheLogger = LoggerFactory.getLogger(UserProfileDiskCache::class.java)
                        val diskCache = UserProfileDiskCache(fileCache, executor, diskCacheLogger, key, 0)
                        val profilesLogger = LoggerFactory.getLogger(CachedUserProfiles::class.java)
                        val memoryCache = ConcurrentHashMap<Any, Any>()
                        val profiles = CachedUserProfiles(diskCache, profilesLogger, memoryCache)
                        val storeLogger = LoggerFactory.getLogger(UserProfileStore::class.java)
                        builder.userProfileService = UserProfileStore(profiles, storeLogger)
                    }
                    if (builder.eventHandler == null) {
                        val eventSender = EventSender(context)
                        // The sender's own dispatchInterval is set to -1, while the 900000 ms
                        // interval is passed to the batch processor's flushInterval below.
                        eventSender.dispatchInterval = -1L
                        builder.eventHandler = eventSender
                    }
                    if (builder.notificationCenter == null) {
                        builder.notificationCenter = EventNotificationCenter()
                    }
                    // Default event processor: its config takes the notification center and event
                    // handler just set, plus the 900000 ms dispatch interval as the flush
                    // interval. Each invalid numeric setting is then reset with a warning.
                    if (builder.eventProcessor == null) {
                        val processorConfig = EventProcessorConfig()
                        processorConfig.notificationCenter = builder.notificationCenter
                        processorConfig.eventHandler = builder.eventHandler
                        processorConfig.flushInterval = builder.eventDispatchInterval
                        val defaultBatchSize = 10
                        // Only negative batch sizes are replaced. For example, -5 becomes 10,
                        // while zero is kept.
                        if (processorConfig.batchSize < 0) {
                            EventBatchProcessor.LOGGER.warn(
                                "Invalid batchSize of {}, Defaulting to {}",
                                processorConfig.batchSize,
                                defaultBatchSize
                            )
                            processorConfig.batchSize = defaultBatchSize
                        }
                        // A negative flush interval falls back to the processor default; the
                        // 900000 ms value set above passes this check.
                        if (processorConfig.flushInterval < 0L) {
                            val defaultFlushInterval = EventBatchProcessor.DEFAULT_FLUSH_INTERVAL
                            EventBatchProcessor.LOGGER.warn(
                                "Invalid flushInterval of {}, Defaulting to {}",
                                processorConfig.flushInterval,
                                defaultFlushInterval
                            )
                            processorConfig.flushInterval = defaultFlushInterval
                        }
                        // A negative timeout likewise falls back to the processor default.
                        if (processorConfig.timeoutMillis < 0L) {
                            val defaultTimeout = EventBatchProcessor.DEFAULT_TIMEOUT
                            EventBatchProcessor.LOGGER.warn(
                                "Invalid timeoutMillis of {}, Defaulting to {}",
                                processorConfig.timeoutMillis,
                                defaultTimeout
                            )
                            processorConfig.timeoutMillis = defaultTimeout
                        }
                        // The event handler was filled in above when missing, so on this path the
                        // guard does not throw.
                        if (processorConfig.eventHandler == null) {
                            throw IllegalArgumentException("EventHandler was not configured")
                        }
                        // An executor is created only when the config has none. Because it is
                        // single-threaded, flush work runs one task at a time.
                        if (processorConfig.executor == null) {
                            val factory = Executors.defaultThreadFactory()
                            processorConfig.executor = Executors.newSingleThreadExecutor(DaemonThreadFactory(factory, 0))
                        }
                        val processor = EventBatchProcessor(
                            processorConfig.queue,
                            processorConfig.eventHandler,
                            processorConfig.batchSize,
                            processorConfig.flushInterval,
                            processorConfig.timeoutMillis,
                            processorConfig.executor,
                            processorConfig.notificationCenter
                        )
                        // Start-up runs under the processor's lock, so the started flag and the
                        // submitted flush task change together. A second start only logs a
                        // message, and the finally block releases the lock even if submit throws.
                        val lock = processor.lock
                        lock.lock()
                        try {
                            if (processor.started) {
                                EventBatchProcessor.LOGGER.info("Executor already started.")
                            } else {
                                processor.started = true
                                // The flush task's future is kept on the processor.
                                processor.future = processor.executor.submit(EventBatchFlushTask(processor))
                            }
                        } finally {
                            lock.unlock()
                        }
                        builder.eventProcessor = processor
                    }
                    // The shared DeviceIdManager is created at most once, under its class lock,
                    // and reused on later calls.
                    val deviceIdManager = synchronized(DeviceIdManager.LOCK) {
                        var current = DeviceIdManager.instance
                        if (current == null) {
                            current = DeviceIdManager(0)
                            DeviceIdManager.instance = current
                        }
                        current
                    }
                    // Drops the stored device id from the "optly" preferences
                    synchronized(deviceIdManager) {
                        val storageKey = deviceIdManager.storageKey
                        // Mode 0 opens the preferences file privately, and apply queues the
                        // removal to disk without blocking this thread.
                        context.getSharedPreferences("optly", 0).edit().remove(storageKey).apply()
                    }
                    val model = Build.MODEL
                    val osVersion = Build.VERSION.RELEASE
                    // Common data sent with segment events: fixed os and device_type values, plus
                    // the device model and OS release read from Build.
                    val commonData = HashMap<String, Any?>()
                    commonData["os"] = "Android"
                    commonData["os_version"] = osVersion
                    commonData["device_type"] = "Phone"
                    commonData["model"] = model
                    // No common identifiers are supplied, but the empty map is still passed on to
                    // the event sender.
                    val commonIdentifiers = Collections.EMPTY_MAP
                    val apiClient = OdpApiClient(context)
                    val segmentsBuilder = SegmentsManagerBuilder()
                    segmentsBuilder.apiClient = apiClient
                    // Size 100 and timeout 600 are both set here while the fetcher and sender are
                    // cleared, so the defaulting logic below builds both from the api client.
                    segmentsBuilder.cacheSize = 100
                    segmentsBuilder.cacheTimeout = cacheTimeoutSeconds
                    segmentsBuilder.segmentFetcher = null
                    segmentsBuilder.eventSender = null
                    segmentsBuilder.commonData = commonData
                    segmentsBuilder.commonIdentifiers = commonIdentifiers
                    // Used for whichever of cache size or timeout is missing when only one of them
                    // is set.
                    val unsetValue = -1
                    val segmentFetcher = segmentsBuilder.segmentFetcher
                    val segmentsManager: SegmentsManager?
                    if (segmentFetcher != null && segmentsBuilder.eventSender != null || segmentsBuilder.apiClient != null) {
                        if (segmentFetcher == null) {
                            val cacheSize = segmentsBuilder.cacheSize
                            // With both values null, the fetcher gets size 10000 and timeout 600.
                            // Here neither is null, so the else branch yields
                            // SegmentFetcher(apiClient, 100, 600). Had only one been null, that
                            // one would become -1.
                            if (cacheSize == null && segmentsBuilder.cacheTimeout == null) {
                                val defaultCacheSize = 10000
                                segmentsBuilder.segmentFetcher =
                                    SegmentFetcher(segmentsBuilder.apiClient, defaultCacheSize, cacheTimeoutSeconds)
                            } else {
                                if (cacheSize == null) {
                                    segmentsBuilder.cacheSize = unsetValue
                                }
                                if (segmentsBuilder.cacheTimeout == null) {
                                    segmentsBuilder.cacheTimeout = unsetValue
                                }
                                segmentsBuilder.segmentFetcher = SegmentFetcher(
                                    segmentsBuilder.apiClient,
                                    segmentsBuilder.cacheSize,
                                    segmentsBuilder.cacheTimeout
                                )
                            }
                        }
                        // The sender was cleared above, so a new OdpEventSender over the same api
                        // client is made. Common data and identifiers are copied onto it only when
                        // they are non-null.
                        if (segmentsBuilder.eventSender == null) {
                            segmentsBuilder.eventSender = OdpEventSender(segmentsBuilder.apiClient)
                        }
                        val dataSender = segmentsBuilder.eventSender
                        val data = segmentsBuilder.commonData
                        if (data != null) {
                            dataSender.commonData = data
                        }
                        val identifiersSender = segmentsBuilder.eventSender
                        val identifiers = segmentsBuilder.commonIdentifiers
                        if (identifiers != null) {
                            identifiersSender.commonIdentifiers = identifiers
                        }
                        // The manager ties the fetcher and sender together. The else branch below
                        // logs a warning and leaves the segments manager null.
                        segmentsManager = SegmentsManager(segmentsBuilder.segmentFetcher, segmentsBuilder.eventSender)
                    } else {
                        SegmentsManager.LOGGER.warn("ApiManager instance is needed when using default EventManager or SegmentManager")
                        segmentsManager = null
                    }
                    // Arguments are positional, so their order must match the
                    // OptimizelyManagerState constructor.
                    OptimizelyManagerState(
                        builder.sdkKey,
                        builder.datafileConfig,
                        builder.logger,
                        builder.datafileDownloadInterval,
                        builder.datafileHandler,
                        builder.eventHandler,
                        builder.eventProcessor,
                        builder.userProfileService,
                        builder.notificationCenter,
                        segmentsManager
                    )
                }
                // The build block yields null only when no SDK key was available. The !! then
                // throws NullPointerException here, outside the try, so the caller receives it.
                val managerLogger = manager!!.logger
                try {
                    // The cached flag is captured once, before loading, and it later decides
                    // whether the background task starts.
                    val datafileCached = manager.isDatafileCached(context)
                    var datafile: String? = null
                    try {
                        // The saved datafile is read through DefaultDatafileLoader, so a different
                        // handler type would fail the cast. With no cached file, the datafile
                        // stays null.
                        if (manager.isDatafileCached(context)) {
                            datafile = (manager.datafileHandler as DefaultDatafileLoader)
                                .loadSavedDatafile(context, manager.datafileConfig)
                        }
                        // A null datafile is only logged; initialization still runs with null.
                        if (datafile == null) {
                            manager.logger.error("Invalid datafile resource ID.")
                        }
                    } catch (e: NullPointerException) {
                        managerLogger.error("Unable to find compiled data file in raw resource", e)
                    } catch (e: Resources.NotFoundException) {
                        managerLogger.error("Unable to find compiled data file in raw resource", e)
                    }
                    // The client is stored on the manager and also read below.
                    val client = manager.initialize(context, datafile)
                    manager.client = client
                    if (datafileCached) {
                        val profileService = manager.userProfileService
                        // The background task needs a project config, which is read only from a
                        // valid Optimizely instance. Otherwise a warning is logged and no task
                        // starts.
                        if (profileService is UserProfileStore) {
                            val optimizely = client.optimizely as Optimizely?
                            val projectConfig: ProjectConfig?
                            if (if (optimizely != null) optimizely.isValid else false) {
                                projectConfig = optimizely!!.projectConfig
                            } else {
                                (client.logger as Logger).warn("Optimizely is not initialized, could not get project config")
                                projectConfig = null
                            }
                            if (projectConfig != null) {
                                // DatafileTask runs on its own new thread, so this call returns
                                // without waiting for it.
                                Thread(DatafileTask(manager, projectConfig, profileService, 1)).start()
                            }
                        }
                    }
                } catch (e: NullPointerException) {
                    managerLogger.error("Unable to find compiled data file in raw resource", e)
                }
                // The result is the ExperimentClient created at the start of this branch.
                return experimentClient
            }
            3 -> {
                // Resolves the qualified ExperimentClient only when the OPTIMIZELY config is
                // enabled.
                val store = first as DependencyScope
                val configStore: ConfigStore = store.get(ConfigStore::class, null, null)
                val modules = ArrayList<Any?>()
                if ((configStore.getConfig(OptimizelyConfigData::class.java, "OPTIMIZELY") as OptimizelyConfigData).isEnabled) {
                    val qualifier = OptimizelyModule.OPTIMIZELY_MODULE
                    modules.add(store.get(ExperimentClient::class, null, qualifier))
                }
                // A new OptimizelyLiteLogger is returned whether or not the flag is set.
                return OptimizelyLiteLogger()
            }
            4 -> {
                val composer = first as Composer
                val value = second as Int
                // The low two bits decide whether content may be skipped: only the pattern 2
                // (binary 10) gives false. Examples: value 2 gives shouldCompose false and changed
                // 0; value 3 gives true and 1; value 0 gives true and 0.
                val shouldCompose = (value and 3) != 2
                // Bit 0 is passed to shouldExecute together with the flag above.
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                // When shouldExecute returns false, nothing is emitted and the composer skips to
                // the end of the current group instead.
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    // Draws the close icon with a label from a string resource and the theme's
                    // icon tint.
                    IconComposable.icon(
                        CloseIcon.imageVector(),
                        StringResources.stringResource(2131951861, composerImpl),
                        null,
                        AppThemeAccess.of(MaterialThemeAccess.INSTANCE, composerImpl).colors.iconTint(),
                        composerImpl,
                        0,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                // Every UI variant returns Unit, whichever path ran.
                return Unit
            }
            5 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    IconComposable.icon(
                        CloseIcon.imageVector(),
                        StringResources.stringResource(2131951861, composerImpl),
                        null,
                        AppThemeAccess.of(MaterialThemeAccess.INSTANCE, composerImpl).colors.iconTint(),
                        composerImpl,
                        0,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                // Same flag handling as the icon variants above, but with a different label
                // resource and the accent tint.
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    IconComposable.icon(
                        CloseIcon.imageVector(),
                        StringResources.stringResource(2131952018, composerImpl),
                        null,
                        AppThemeAccess.of(MaterialThemeAccess.INSTANCE, composerImpl).colors.accentTint(),
                        composerImpl,
                        0,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                // This variant emits no content of its own. It skips to the group end when
                // shouldExecute returns false and otherwise does nothing.
                if (!composerImpl.shouldExecute(changed, shouldCompose)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                // Identical to variant 7.
                if (!composerImpl.shouldExecute(changed, shouldCompose)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    // Variants 9, 12 and 13 repeat variant 6 exactly.
                    IconComposable.icon(
                        CloseIcon.imageVector(),
                        StringResources.stringResource(2131952018, composerImpl),
                        null,
                        AppThemeAccess.of(MaterialThemeAccess.INSTANCE, composerImpl).colors.accentTint(),
                        composerImpl,
                        0,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    // Preview item with fixed sample values: a 4000L field, DOWNLOADING state,
                    // progress 0.0 and empty sets.
                    val item = DownloadItem(
                        "",
                        "Problems of society",
                        4000L,
                        "",
                        "",
                        VideoType.VIDEO,
                        DownloadState.DOWNLOADING,
                        0.0f,
                        ImmutableCollections.emptySet(),
                        ImmutableCollections.emptySet(),
                        PageStatus.NOT_DOWNLOADED
                    )
                    // The first pass finds the EMPTY marker, creates PreviewCallback(0) and stores
                    // it. Later passes read back the stored callback instead of making a new one.
                    var onClose = composerImpl.rememberedValue()
                    if (onClose === ComposerEmpty.EMPTY) {
                        onClose = PreviewCallback(0)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    // 10L and 30L are passed straight to the row, along with the remembered close
                    // callback.
                    DownloadComposables.downloadItemRow(
                        item,
                        10L,
                        30L,
                        onClose as Function1<Any?, Unit>,
                        composerImpl,
                        3512
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    // The course card is given full width (fraction 1.0), then 24 and 12 padding.
                    val modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f)
                    DownloadComposables.courseCard(
                        PaddingModifiers.padding(modifier, 24, 12),
                        PainterResources.painterResource(2131231160, composerImpl),
                        StringResources.formattedStringResource(2131952080, arrayOf<Any?>("Demo Course"), composerImpl),
                        StringResources.stringResource(2131952079, composerImpl),
                        null,
                        composerImpl,
                        70,
                        16
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    IconComposable.icon(
                        CloseIcon.imageVector(),
                        StringResources.stringResource(2131952018, composerImpl),
                        null,
                        AppThemeAccess.of(MaterialThemeAccess.INSTANCE, composerImpl).colors.accentTint(),
                        composerImpl,
                        0,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    IconComposable.icon(
                        CloseIcon.imageVector(),
                        StringResources.stringResource(2131952018, composerImpl),
                        null,
                        AppThemeAccess.of(MaterialThemeAccess.INSTANCE, composerImpl).colors.accentTint(),
                        composerImpl,
                        0,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    // Unlike the other icon variants, the label is the literal "close", the tint
                    // is closeTint, and 48 is passed where the others pass 0.
                    IconComposable.icon(
                        CloseIcon.imageVector(),
                        "close",
                        null,
                        AppThemeAccess.of(MaterialThemeAccess.INSTANCE, composerImpl).colors.closeTint(),
                        composerImpl,
                        48,
                        4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    // Plain text from a string resource, with every style argument left at its
                    // empty or zero value.
                    TextComposable.text(
                        StringResources.stringResource(2131952011, composerImpl),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    // The sample list is read from DownloadComposables rather than built here.
                    val sampleDownloads = DownloadComposables.sampleDownloads
                    val state = DownloadState.DOWNLOADED
                    val empty = ComposerEmpty.EMPTY
                    // Two remembered slots are read in sequence, PreviewCallback(1) first and
                    // PreviewCallback(2) second. Each check pairs with the update right after it,
                    // so this order has to stay the same on every pass.
                    var onProgress = composerImpl.rememberedValue()
                    if (onProgress === empty) {
                        onProgress = PreviewCallback(1)
                        composerImpl.updateRememberedValue(onProgress)
                    }
                    val progressCallback = onProgress as Function1<Any?, Unit>
                    var onAction = composerImpl.rememberedValue()
                    if (onAction === empty) {
                        onAction = PreviewCallback(2)
                        composerImpl.updateRememberedValue(onAction)
                    }
                    // Shows the sample download list in DOWNLOADED state with the two remembered
                    // callbacks.
                    DownloadComposables.downloadedList(
                        sampleDownloads,
                        state,
                        progressCallback,
                        onAction as Function1<Any?, Unit>,
                        composerImpl,
                        3512
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    // Variants 17 and 18 differ from 15, 19 and 20 only in the text resource they
                    // show.
                    TextComposable.text(
                        StringResources.stringResource(2131952040, composerImpl),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    TextComposable.text(
                        StringResources.stringResource(2131952039, composerImpl),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    // Variants 19 and 20 show the same resource as variant 15.
                    TextComposable.text(
                        StringResources.stringResource(2131952011, composerImpl),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = first as Composer
                val value = second as Int
                val shouldCompose = (value and 3) != 2
                val changed = value and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed, shouldCompose)) {
                    TextComposable.text(
                        StringResources.stringResource(2131952011, composerImpl),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                // Each factory below resolves its dependencies from the scope by type, with no
                // qualifier or parameters, and returns a new instance on every call.
                val store = first as DependencyScope
                val useCase: NotificationsUseCase = store.get(NotificationsUseCase::class, null, null)
                val preferences: KeyValueStore = store.get(KeyValueStore::class, null, null)
                val remoteConfig: NotificationsRemoteConfig = store.get(NotificationsRemoteConfig::class, null, null)
                return NotificationsPrimerViewModel(useCase, preferences, remoteConfig)
            }
            22 -> {
                val store = first as DependencyScope
                val api: NotificationApi = store.get(NotificationApi::class, null, null)
                val preferences: KeyValueStore = store.get(KeyValueStore::class, null, null)
                return NotificationRepository(api, preferences)
            }
            23 -> {
                val store = first as DependencyScope
                // Builds the use case from a NotificationRepository resolved from the scope;
                // variant 22 constructs that type from the API and preferences.
                val repository: NotificationRepository = store.get(NotificationRepository::class, null, null)
                return NotificationsUseCase(repository)
            }
            24 -> {
                val store = first as DependencyScope
                val useCase: NotificationsUseCase = store.get(NotificationsUseCase::class, null, null)
                // The inbox view model adds a StringLocalizer and UserPreferences to the use case
                // and remote config.
                val stringLocalizer: StringLocalizer = store.get(StringLocalizer::class, null, null)
                val userPreferences: UserPreferences = store.get(UserPreferences::class, null, null)
                val remoteConfig: NotificationsRemoteConfig = store.get(NotificationsRemoteConfig::class, null, null)
                return NotificationsInboxViewModel(useCase, stringLocalizer, userPreferences, remoteConfig)
            }
            25 -> {
                val store = first as DependencyScope
                // Unlike the other notification view models here, this one also takes the Android
                // Context.
                val context: Context = store.get(Context::class, null, null)
                val useCase: NotificationsUseCase = store.get(NotificationsUseCase::class, null, null)
                val remoteConfig: NotificationsRemoteConfig = store.get(NotificationsRemoteConfig::class, null, null)
                val preferences: KeyValueStore = store.get(KeyValueStore::class, null, null)
                return ViewModelImpl(context, useCase, remoteConfig, preferences)
            }
            26 -> {
                // Same three dependencies as variant 21, passed in the same order to a different
                // view model.
                val store = first as DependencyScope
                val useCase: NotificationsUseCase = store.get(NotificationsUseCase::class, null, null)
                val preferences: KeyValueStore = store.get(KeyValueStore::class, null, null)
                val remoteConfig: NotificationsRemoteConfig = store.get(NotificationsRemoteConfig::class, null, null)
                return NotificationsPromptViewModel(useCase, preferences, remoteConfig)
            }
            27 -> {
                // Save step: the parsed text is stored as-is, and the selection is saved through
                // selectionSaver with the same ConvertBase scope. Both values then go into one
                // list.
                val array = first as ConvertBase
                val parsed = second as ParsedUrl
                return MapUtils.listOf(
                    arrayOf<Any?>(
                        parsed.text,
                        StringResolver.save(parsed.selection, StringResolver.selectionSaver, array)
                    )
                )
            }
            28 -> {
                first as ConvertBase
                // Restore step for a ScopeValue: the first argument is only type-checked, and the
                // wrapped value is returned.
                return (second as ScopeValue).value
            }
            else -> {
                // Every variant not matched above lands here. It packs the pair's two floats into
                // a list, so any other argument types throw ClassCastException.
                first as ConvertBase
                val pair = second as PairValue
                return MapUtils.listOf(arrayOf<Float?>(pair.first, pair.second))
            }
        }
    }
}
