/*
 * Two composables bound to the calendar settings fragment. One collects the view model's sync
 * state, ties effects to its request and result, and shows the sync dialog. The other renders the
 * calendar screen. Both hand remembered CalendarDialogActionFunction instances to their content as
 * callbacks, with the variant choosing the behaviour.
 */
package app.calendar.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.dialog.CalendarSyncDialog
import calendar.CalendarSettingsFragment as CalendarFragment

/** Shows the calendar sync dialogs and runs the effects tied to the sync state. */
@Composable
fun CalendarSyncDialogHost(fragment: CalendarFragment) {
    val syncState = fragment.viewModel.syncState.collectAsState()
    // The effect is cancelled and relaunched each time the sync request value changes.
    LaunchedEffect(
        syncState.value.syncRequest,
        remember(syncState, fragment) { SyncStateEffect(fragment, syncState) }
    )
    // This second effect is keyed separately, so a new sync result restarts only this effect.
    LaunchedEffect(
        syncState.value.syncResult.get(),
        remember(syncState, fragment) { SyncStateEffect(syncState, fragment) }
    )
    // Variants 0, 1 and 2 handle confirming, dismissing and closing whichever dialog is shown.
    CalendarSyncDialog(
        syncState.value.dialog,
        syncState.value.dialogText,
        remember(fragment) { CalendarDialogActionFunction(fragment, 0) },
        remember(fragment) { CalendarDialogActionFunction(fragment, 1) },
        remember(fragment) { CalendarDialogActionFunction(fragment, 2) },
    )
}

@Composable
fun CalendarScreenContent(fragment: CalendarFragment) {
    CalendarScreen(
        fragment.viewModel,
        fragment.isResumed,
        fragment.requireActivity(),
        remember(fragment) { CalendarDialogActionFunction(fragment, 5) },
    )
}
