package calendar

import app.sync.DialogType
import java.util.concurrent.atomic.AtomicReference

/**
 * The calendar sync as the screen shows it: whether the course dates are in the device's calendar, the
 * dialog shown and the calendar name that its texts name, the count of sync requests, and the message
 * that the last sync left (taken once it is shown).
 */
data class CalendarSyncState(
    val isEnabled: Boolean = false,
    val dialog: DialogType = DialogType.NONE,
    val dialogText: String = "",
    val syncRequest: Int = 0,
    val syncResult: AtomicReference<String?> = AtomicReference(null),
)
