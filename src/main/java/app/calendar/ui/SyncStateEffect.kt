package app.calendar.ui

import androidx.compose.runtime.State
import app.sync.DialogType
import calendar.CalendarSettingsFragment
import calendar.CalendarSyncState
import kotlinx.coroutines.CoroutineScope

/**
 * The effects of the sync state, by constructor: (fragment, state) answers a sync request, and
 * (state, fragment) shows the message that a sync left.
 */
class SyncStateEffect private constructor(
    private val fragment: CalendarSettingsFragment,
    private val syncState: State<CalendarSyncState>,
    private val onRequest: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: CalendarSettingsFragment, syncState: State<CalendarSyncState>) : this(fragment, syncState, true)

    constructor(syncState: State<CalendarSyncState>, fragment: CalendarSettingsFragment) : this(fragment, syncState, false)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = syncState.value
        if (onRequest) {
            // The first composition has no request yet.
            if (state.syncRequest == 0) return
            val viewModel = fragment.viewModel
            // Without the calendar permissions, their dialog comes first; else the sync, or with the
            // dates already in the calendar, their removal.
            viewModel.showDialog(
                when {
                    !viewModel.calendarHelper.hasPermissions() -> DialogType.PERMISSION_DIALOG
                    state.isEnabled -> DialogType.UN_SYNC_DIALOG
                    else -> DialogType.SYNC_DIALOG
                }
            )
        } else {
            // Each message is shown once.
            val message = state.syncResult.getAndSet(null) ?: return
            CalendarDialogActionFunction(fragment, 4)(message)
        }
    }
}
