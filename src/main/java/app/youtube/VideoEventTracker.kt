/*
 * Base view model that sends analytics events through `Tracker`, always putting the event's
 * `biValue` under the NAME key.
 */
package app.youtube

import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.analytics.AnalyticsEvent
import app.ui5.BaseViewModel

open class VideoEventTracker(
    val courseId: String,
    val blockId: String,
    val analytics: Tracker,
) : BaseViewModel() {
    fun trackEvent(event: AnalyticsEvent) {
        analytics.track(event.eventName, buildMap<String, Any> {
            put(AnalyticsParam.NAME.key, event.biValue)
            // `trackEvent` marks the play medium as Google Cast and sends neither the course id
            // nor the block id.
            put(AnalyticsParam.PLAY_MEDIUM.key, AnalyticsParam.GOOGLE_CAST.key)
        })
    }

    fun trackEventWithParams(event: AnalyticsEvent, params: Map<String, Any>) {
        analytics.track(event.eventName, buildMap<String, Any> {
            put(AnalyticsParam.NAME.key, event.biValue)
            put(AnalyticsParam.COURSE_ID.key, courseId)
            put(AnalyticsParam.BLOCK_ID.key, blockId)
            put(AnalyticsParam.CATEGORY.key, AnalyticsParam.VIDEOS.key)
            // `putAll` runs last, so caller params replace base keys on collision. For example, a
            // caller-supplied NAME would overwrite `biValue`.
            putAll(params)
        })
    }
}
