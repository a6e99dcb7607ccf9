package app.analytics

/** The video events: [eventName] is sent, [biValue] is the event's name parameter. */
enum class SettingKey(val eventName: String, val biValue: String) {
    VIDEO_LOADED("Video:Loaded", "galralix.bi.video.loaded"),
}
