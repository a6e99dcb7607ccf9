package app.analytics

import app.util2.CrashLogger
import android.content.Context
import braze.BrazeDestination
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.RequestFactory
import app.settings.AnalyticsSettings
import config.ConfigStore
import app.settings.SegmentIoConfig
import config.BrazeConfigData
import app.settings.Destination
import firebase.FirebaseDestination

/**
 * [AnalyticsTracker] that sends telemetry to Segment.io.
 *
 * When analytics are routed through Segment, a Firebase destination is added with a
 * [SegmentEnrichmentPlugin]; a Braze destination is added as well when the Braze config is enabled.
 *
 * @param context Android [Context] passed to Segment and its destinations.
 * @param configStore Source of the Segment write key and the analytics settings.
 */
class SegmentTracker(
    context: Context,
    configStore: ConfigStore,
) : AnalyticsTracker {
    private val analytics: Analytics
    private val logger = CrashLogger("SegmentAnalytics")

    init {
        // Throws ClassCastException if the SEGMENT_IO entry is not a SegmentIoConfig.
        val writeKey = (configStore.getConfig(SegmentIoConfig::class.java, "SEGMENT_IO") as SegmentIoConfig).writeKey
        analytics =
            com.segment.analytics.kotlin.android.Analytics(writeKey, context) {
                trackApplicationLifecycleEvents = true
                // Events are flushed once 20 are queued or every 30 seconds, whichever comes
                // first.
                flushAt = 20
                flushInterval = 30
                // Segment's settings and uploads go to the configured API host, over its scheme.
                val host = configStore.getString("API_HOST_URL").trimEnd('/')
                apiHost = host.substringAfter("://") + "/segment/v1"
                cdnHost = apiHost
                requestFactory = object : RequestFactory() {
                    override fun openConnection(url: String) = super.openConnection(url.replaceBefore("://", host.substringBefore("://")))
                }
            }

        val settings: AnalyticsSettings = configStore.getAnalyticsSettings()
        // With analytics disabled or routed elsewhere, Segment runs with no Firebase or Braze
        // destination.
        if (settings.enabled && settings.provider == Destination.SEGMENT) {
            analytics.add(FirebaseDestination(context))
            // The enrichment plugin only runs for events sent to the Firebase destination.
            analytics.find(FirebaseDestination::class)?.add(SegmentEnrichmentPlugin())
        }

        // Braze needs the same two checks plus its own BRAZE config flag.
        val brazeSettings: AnalyticsSettings = configStore.getAnalyticsSettings()
        if (brazeSettings.enabled &&
            brazeSettings.provider == Destination.SEGMENT &&
            (configStore.getConfig(BrazeConfigData::class.java, "BRAZE") as BrazeConfigData).enabled
        ) {
            analytics.add(BrazeDestination(context))
        }

        logger.log("init", emptyMap())
    }

    /** Forwards [eventName] with [properties] to Segment. */
    override fun logEvent(
        eventName: String,
        properties: Map<String, Any?>,
    ) {
        // The raw name and properties are logged before sanitizing.
        logger.log("logEvent: $eventName", properties)
        analytics.track(
            name = EventPropertyMapper.sanitizeKey(eventName),
            properties = EventPropertyMapper.toJson(properties),
        )
    }

    /** Sends a Segment `screen` call with [screenName] and [properties]. */
    override fun logScreen(
        screenName: String,
        properties: Map<String, Any?>,
    ) {
        logger.log("logScreen: $screenName", properties)
        // No category is sent. An empty string is passed in its place.
        analytics.screen(
            title = EventPropertyMapper.sanitizeKey(screenName),
            category = "",
            properties = EventPropertyMapper.toJson(properties),
        )
    }

    /** Identifies the current user in Segment. */
    override fun setUserId(userId: Long) {
        logger.log("setUserId: $userId", emptyMap())
        // Segment takes the user ID as a string, so the Long is converted with toString.
        analytics.identify(userId.toString())
    }
}
