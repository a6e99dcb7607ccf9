package app.analytics

import app.util2.CrashLogger
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * [AnalyticsTracker] backed by Firebase Analytics.
 *
 * Names are sanitized with [EventPropertyMapper.sanitizeKey] and properties are converted with
 * [EventPropertyMapper.toBundle] before they are passed to the Firebase Analytics SDK.
 *
 * @param context Context used to obtain the [FirebaseAnalytics] instance.
 */
class FirebaseEventTracker(
    context: Context,
) : AnalyticsTracker {
    private val firebase: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val logger = CrashLogger("FirebaseAnalytics")

    /**
     * Logs a Firebase event named after the screen.
     *
     * @param screenName Screen name, used as the event name.
     * @param properties Optional screen context, converted with [EventPropertyMapper.toBundle].
     */
    override fun logScreen(
        screenName: String,
        properties: Map<String, Any?>,
    ) {
        // The screen is logged as an ordinary event named after it. The logger receives the raw
        // name and properties, not the sanitized ones.
        firebase.logEvent(EventPropertyMapper.sanitizeKey(screenName), EventPropertyMapper.toBundle(properties))
        logger.log("logScreen: $screenName", properties)
    }

    /**
     * Logs a custom Firebase analytics event.
     *
     * @param eventName Event name, sanitized with [EventPropertyMapper.sanitizeKey].
     * @param properties Event parameters, converted with [EventPropertyMapper.toBundle].
     */
    override fun logEvent(
        eventName: String,
        properties: Map<String, Any?>,
    ) {
        // The event is sent to Firebase before it is logged locally.
        firebase.logEvent(EventPropertyMapper.sanitizeKey(eventName), EventPropertyMapper.toBundle(properties))
        logger.log("logEvent: $eventName", properties)
    }

    /**
     * Sets the Firebase Analytics user ID.
     *
     * @param userId The signed-in user's ID.
     */
    override fun setUserId(userId: Long) {
        // Firebase takes the user ID as a string, so 42 is sent as "42".
        firebase.setUserId(userId.toString())
        logger.log("setUserId: $userId", emptyMap())
    }
}
