package app.analytics

/** The app's analytics events: the name that the services get, and the value of its name parameter. */
enum class AnalyticsEvent(@JvmField val eventName: String, @JvmField val biValue: String) {
    WHATS_NEW_VIEW("Whats New: Viewed", "app.whats_new.viewed"),
    WHATS_NEW_DONE("Whats New: Done", "app.whats_new.done"),
    WHATS_NEW_CLOSE("Whats New: Close", "app.whats_new.close"),
}

/** The keys, and the fixed values, of the analytics events' parameters. */
enum class AnalyticsParam(@JvmField val key: String) {
    NAME("name"),
    CATEGORY("category"),
    WHATS_NEW("whats_new"),
    TOTAL_SCREENS("total_screens"),
    CURRENTLY_VIEWED("currently_viewed"),
}
