package app.analytics

/** Keys of the video events' parameters. */
enum class AnalyticsKey(val key: String) {
    VIDEO_URL("video_url"),
}
