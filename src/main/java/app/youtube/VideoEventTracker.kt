package app.youtube

import app.analytics.AnalyticsParam as AnalyticsKey
import app.analytics.Tracker as AnalyticsSource
import app.analytics.AnalyticsEvent as SettingKey
import app.ui5.BaseViewModel as BaseTracker

open class VideoEventTracker(
    val courseId: String,
    val blockId: String,
    val analytics: AnalyticsSource,
) : BaseTracker() {
    /**
     * Sends only the name and play medium. Course, block and category are not included.
     */
    fun trackEvent(event: SettingKey) {
        analytics.track(event.eventName, buildMap<String, Any> {
            put(AnalyticsKey.NAME.key, event.biValue)
            put(AnalyticsKey.PLAY_MEDIUM.key, AnalyticsKey.GOOGLE_CAST.key)
        })
    }

    fun trackEventWithParams(event: SettingKey, params: Map<String, Any>) {
        analytics.track(event.eventName, buildMap<String, Any> {
            put(AnalyticsKey.NAME.key, event.biValue)
            put(AnalyticsKey.COURSE_ID.key, courseId)
            put(AnalyticsKey.BLOCK_ID.key, blockId)
            put(AnalyticsKey.CATEGORY.key, AnalyticsKey.VIDEOS.key)
            // Added last, so caller params overwrite the name, course, block or category on a key
            // clash.
            putAll(params)
        })
    }
}
