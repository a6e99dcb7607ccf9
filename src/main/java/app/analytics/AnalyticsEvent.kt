package app.analytics

/** The app's analytics events: the name that the services get, and the value of its name parameter. */
enum class AnalyticsEvent(@JvmField val eventName: String, @JvmField val biValue: String) {
    WHATS_NEW_VIEW("Whats New: Viewed", "app.whats_new.viewed"),
    WHATS_NEW_DONE("Whats New: Done", "app.whats_new.done"),
    WHATS_NEW_CLOSE("Whats New: Close", "app.whats_new.close"),
    EDIT_CLICKED("Profile: Edit Clicked", "app.profile.edit.clicked"),
    EDIT_DONE_CLICKED("Profile: Edit Done Clicked", "app.profile.edit_done.clicked"),
    DELETE_ACCOUNT_CLICKED("Profile: Delete Account Clicked", "app.profile.delete_account.clicked"),
    USER_DELETE_ACCOUNT_CLICKED("Profile: User Delete Account Clicked", "app.profile.user_delete_account.clicked"),
    DELETE_ACCOUNT_SUCCESS("Profile: Delete Account Success", "app.profile.delete_account.success"),
    SUBSCRIPTION_BANNER_VIEWED("Subscription Banner: Viewed", "app.subscription_banner.viewed"),
    SUBSCRIPTION_BANNER_DISMISSED("Subscription Banner: Dismissed", "app.subscription_banner.dismissed"),
    SUBSCRIPTION_BANNER_CTA_CLICKED("Subscription Banner: CTA Clicked", "app.subscription_banner.cta.clicked"),
    APP_THEME_CHANGED("Profile: App Theme Changed", "app.profile.app_theme.changed"),
    WIFI_TOGGLE("Profile: Wifi Toggle", "app.profile.wifi.toggle"),
    VIDEO_STREAMING_QUALITY_CHANGED("Profile: Video Streaming Quality Changed", "app.profile.video_streaming_quality.changed"),
    VIDEO_DOWNLOAD_QUALITY_CHANGED("Profile: Video Download Quality Changed", "app.profile.video_download_quality.changed"),
    DATES_CALENDAR_SYNC_DIALOG_ACTION("Dates: Calendar Sync Dialog Action", "app.dates.calendar_sync.dialog_action"),
    RESET_PASSWORD_CLICKED("Reset Password: Clicked", "app.reset_password.clicked"),
    RESET_PASSWORD_SUCCESS("Reset Password: Success", "app.reset_password.success"),
}

/** The keys, and the fixed values, of the analytics events' parameters. */
enum class AnalyticsParam(@JvmField val key: String) {
    NAME("name"),
    CATEGORY("category"),
    WHATS_NEW("whats_new"),
    TOTAL_SCREENS("total_screens"),
    CURRENTLY_VIEWED("currently_viewed"),
    PROFILE("profile"),
    SCREEN_NAME("screen_name"),
    SESSION_COUNT("session_count"),
    MAX_SESSIONS("max_sessions"),
    URL("url"),
    SUCCESS("success"),
    PREVIOUS_MODE("previous_mode"),
    NEW_MODE("new_mode"),
    ACTION("action"),
    VALUE("value"),
    OLD_VALUE("old_value"),
    ADD("add"),
    REMOVE("remove"),
    UPDATE("update"),
    CONFIRMED("confirmed"),
    PERMISSION("permission"),
}
