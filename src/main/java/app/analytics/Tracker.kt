package app.analytics

import app.whatsnew.analytics.AnalyticsSource

/** Where view models send their events and screens. */
interface Analytics

/** Sends each event to every analytics service that the config switches on. */
class Tracker(private val trackers: List<AnalyticsTracker>) : AnalyticsTracker, Analytics, AnalyticsSource {

    fun track(eventName: String, properties: Map<String, Any?>) {
        trackers.forEach { it.logEvent(eventName, properties) }
    }

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun logEvent(event: String, parameters: Map<String, Any?>) = track(event, parameters)

    /** The services send each event as it comes, so this is [logEvent]. */
    fun logEventImmediately(event: String, parameters: Map<String, Any?>) = track(event, parameters)

    override fun logScreen(screenName: String, properties: Map<String, Any?>) {
        trackers.forEach { it.logScreen(screenName, properties) }
    }

    override fun setUserId(userId: Long) {
        trackers.forEach { it.setUserId(userId) }
    }
}
