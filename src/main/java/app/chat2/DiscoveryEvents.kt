package app.chat2

/** The keys, and the fixed values, of the discovery screen's analytics parameters. */
enum class EventKey(val key: String) {
    NAME("name"),
    CATEGORY("category"),
    DISCOVERY("discovery"),
    SCREEN_NAME("screen_name"),
    URL("url"),
}

/** The screen names that discovery's events carry. */
enum class ScreenName(val screenName: String) {
    DISCOVERY("Discovery"),
}
