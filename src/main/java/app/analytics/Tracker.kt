package app.analytics

import app.whatsnew.analytics.AnalyticsSource

/** Sends each event to every analytics service that the config switches on. */
class Tracker(private val trackers: List<AnalyticsTracker>) : AnalyticsSource {

    fun track(eventName: String, properties: Map<String, Any?>) {
        trackers.forEach { it.logEvent(eventName, properties) }
    }

    fun logEvent(event: String, parameters: Map<String, Any?>) = track(event, parameters)

    /** The services send each event as it comes, so this is [logEvent]. */
    fun logEventImmediately(event: String, parameters: Map<String, Any?>) = track(event, parameters)
}
