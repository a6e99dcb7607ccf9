package domain

/** Whether the user gets push notifications of discussion activity. */
data class NotificationSettings(val enabled: Boolean)
