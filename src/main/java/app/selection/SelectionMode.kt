package app.selection

/** Whether a day of the calendar screen is selected. */
enum class SelectionMode {
    NONE,
    DAY,
}
