package app.inboxanalytics

/** The inbox's analytics events: the name sent, and the value of its "name" parameter. */
enum class AnalyticsEvent(@JvmField val eventName: String, @JvmField val biValue: String) {
    NOTIFICATION_INBOX_VIEW("Notifications: Inbox Viewed", "notifications.inbox.viewed"),
    NOTIFICATION_INBOX_ITEM_CLICKED("Notifications: Inbox Item Clicked", "notifications.inbox.item.clicked"),
    INBOX_MENU_CLICKED("Notifications: Inbox Menu Clicked", "notifications.inbox.menu.clicked"),
    INBOX_MARK_ALL_READ_CLICKED("Notifications: Inbox Mark All Read Clicked", "notifications.inbox.mark_all_read.clicked"),
    INBOX_PUSH_NOTIFICATIONS_SETTINGS_CLICKED("Notifications: Inbox Push Settings Clicked", "notifications.inbox.push_settings.clicked"),
}

/** The inbox events' parameter names and values. */
enum class EventParam(@JvmField val key: String) {
    NAME("name"),
    CATEGORY("category"),
    NOTIFICATIONS("notifications"),
    DISCUSSION("discussion"),
    NOTIFICATION_DOMAIN("notification_app"),
    NOTIFICATION_TYPE("notification_type"),
    NOTIFICATION_ID("notification_id"),
    COURSE_ID("course_id"),
    TOPIC_ID("topic_id"),
    THREAD_ID("thread_id"),
    RESPONSE_ID("response_id"),
    COMMENT_ID("comment_id"),
}

/** Handed to the inbox's view model, which only keeps it. */
class EventKeys
