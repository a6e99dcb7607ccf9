/*
 * Defines the string constants for the notification primer's analytics. Each event pairs a
 * readable event name with a dotted value, and the events come in viewed/action pairs for three
 * stages: the discussion primer, the app's rationale dialog and the system permission dialog. The
 * parameter enum holds both parameter keys and the values sent under them.
 */
package app.permission

/** The notification primer's analytics events. */
enum class NotificationsPrimerEvent(val eventName: String, val biValue: String) {
    /**
     * eventName is the readable name and biValue the dotted key, and each must be given for every
     * constant.
     */
    DISCUSSION_PRIMER_VIEWED("Discussion: Primer Viewed", "app.notifications.discussion_primer.viewed"),
    DISCUSSION_PRIMER_ACTION("Discussion: Primer Action", "app.notifications.discussion_primer.action"),
    APP_PERMISSION_RATIONALE_DIALOG_VIEWED("Permission: Rationale Viewed", "app.notifications.permission_rationale.viewed"),
    APP_PERMISSION_RATIONALE_DIALOG_ACTION("Permission: Rationale Action", "app.notifications.permission_rationale.action"),
    SYSTEM_PERMISSION_DIALOG_VIEWED("Permission: System Dialog Viewed", "app.notifications.system_permission.viewed"),
    SYSTEM_PERMISSION_DIALOG_ACTION("Permission: System Dialog Action", "app.notifications.system_permission.action"),
}

/** The keys, and the values, of the notification primer's event parameters. */
enum class NotificationsPrimerParam(val key: String) {
    NAME("name"),
    CATEGORY("category"),
    NOTIFICATIONS("notifications"),
    ACTION("action"),
    SOURCE("source"),
    DISCUSSION_PRIMER("discussion_primer"),
    /**
     * This is the only constant whose string is not its own name in lower case. It is sent as
     * "frequency".
     */
    PRIMER_DIALOG_FREQUENCY("frequency"),
    NO_THANKS("no_thanks"),
    NOTIFY_ME("notify_me"),
    CONTINUE("continue"),
    CANCEL("cancel"),
    ALLOW("allow"),
    DONT_ALLOW("dont_allow"),
}
