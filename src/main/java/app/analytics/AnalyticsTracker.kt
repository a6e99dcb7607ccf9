package app.analytics

/**
 * Where screens and events are reported, such as FirebaseEventTracker.
 */
interface AnalyticsTracker {
    fun logScreen(
        screenName: String,
        properties: Map<String, Any?>,
    )

    fun logEvent(
        eventName: String,
        properties: Map<String, Any?>,
    )

    fun setUserId(userId: Long)
}
