package app.permission

/**
 * What the notification primer shows: the primer itself; nothing, while the system's permission
 * dialog is up; a progress spinner while the settings load; the rationale after a denial; or it
 * is dismissed.
 */
enum class ParsedUrl { Primer, Dismissed, Pending, Settings, Error }
