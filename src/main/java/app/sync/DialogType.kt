package app.sync

/** The calendar-sync dialogs; NONE shows none. */
enum class DialogType {
    SYNC_DIALOG,
    UN_SYNC_DIALOG,
    PERMISSION_DIALOG,
    EVENTS_DIALOG,
    OUT_OF_SYNC_DIALOG,
    LOADING_DIALOG,
    NONE,
}
