/*
 * Shows the calendar-sync dialogs: the type picks nothing, a loading dialog with a spinner, or an
 * alert whose four texts are string resources chosen for that type. Those texts and the caller's
 * callbacks go into a SyncViewModel, which SyncDialog reads for its labels and hands, with 0 or 1,
 * to a SyncCallbackRunner when a button is tapped. Both dialogs send their dismiss request to one
 * close runner built from onClose.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.sync.DialogActionRunner
import app.sync.DialogType
import app.sync.SyncCallbackRunner
import app.sync.SyncViewModel
import app.theme.appColors
import app.theme.appTypography
import org.galralix.app.R

/**
 * The calendar-sync dialog of type [dialog] (none for NONE), its texts naming the calendar [dialogText].
 * Its accept button runs [onConfirm], its decline button [onDismiss], each after [onClose]; back or a tap
 * outside runs [onClose] alone. Each gets the dialog's type.
 */
@Composable
fun CalendarSyncDialog(
    dialog: DialogType,
    dialogText: String,
    onConfirm: (DialogType) -> Unit,
    onDismiss: (DialogType) -> Unit,
    onClose: (DialogType) -> Unit,
) {
    // Built before the type is checked so that both dialogs share it; it carries index 2, while
    // the accept and decline runners below carry 0 and 1.
    val close = DialogActionRunner(onClose, dialog, 2)
    val texts = when (dialog) {
        // Returning here composes nothing and builds no SyncViewModel.
        DialogType.NONE -> return
        DialogType.LOADING_DIALOG -> {
            // The loading dialog has no buttons, so it returns before any alert texts are
            // resolved.
            LoadingDialog { close.invoke() }
            return
        }
        // Each list is headline, body, decline label, accept label; e.g. SYNC_DIALOG puts
        // calendar_sync_cancel on the decline button and calendar_sync_add on the accept button.
        DialogType.SYNC_DIALOG -> listOf(R.string.calendar_sync_add_title, R.string.calendar_sync_add_body, R.string.calendar_sync_cancel, R.string.calendar_sync_add)
        DialogType.UN_SYNC_DIALOG -> listOf(R.string.calendar_sync_remove_title, R.string.calendar_sync_remove_body, R.string.calendar_sync_cancel, R.string.calendar_sync_remove)
        DialogType.PERMISSION_DIALOG -> listOf(R.string.calendar_sync_permission_title, R.string.calendar_sync_permission_body, R.string.calendar_sync_not_now, R.string.calendar_sync_allow)
        DialogType.EVENTS_DIALOG -> listOf(R.string.calendar_sync_events_title, R.string.calendar_sync_events_body, R.string.calendar_sync_done, R.string.calendar_sync_view_events)
        // Here the decline button reads calendar_sync_remove, the text that UN_SYNC_DIALOG puts on
        // its accept button.
        DialogType.OUT_OF_SYNC_DIALOG -> listOf(R.string.calendar_sync_out_of_sync_title, R.string.calendar_sync_out_of_sync_body, R.string.calendar_sync_remove, R.string.calendar_sync_update)
    }
    // The body resource is formatted with dialogText as its argument; the third entry goes into
    // title and the fourth into message, which are the decline and accept labels.
    val viewModel = SyncViewModel(
        headline = stringResource(texts[0]),
        body = stringResource(texts[1], dialogText),
        title = stringResource(texts[2]),
        message = stringResource(texts[3]),
        onAccept = DialogActionRunner(onConfirm, dialog, 0),
        onDecline = DialogActionRunner(onDismiss, dialog, 1),
    )
    SyncDialog(viewModel) { close.invoke() }
}

/** A sync dialog: headline, body, and the decline and accept buttons, each of which first runs [onDismissRequest]. */
@Composable
private fun SyncDialog(viewModel: SyncViewModel, onDismissRequest: () -> Unit) {
    // Back and outside taps call onDismissRequest directly, while the buttons pass it to a
    // SyncCallbackRunner instead.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            Text(
                viewModel.headline,
                color = MaterialTheme.appColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.appTypography.title,
            )
        },
        text = { Text(viewModel.body, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.body) },
        confirmButton = {
            TextButton(onClick = { SyncCallbackRunner(0, viewModel, onDismissRequest).invoke() }, modifier = Modifier.testTag("btn_confirm")) {
                // message holds the list's fourth entry, the accept label.
                Text(viewModel.message)
            }
        },
        dismissButton = {
            TextButton(onClick = { SyncCallbackRunner(1, viewModel, onDismissRequest).invoke() }, modifier = Modifier.testTag("btn_dismiss")) {
                // title holds the list's third entry, the decline label, not the headline.
                Text(viewModel.title)
            }
        },
    )
}

/** The dialog shown while the calendar is written: its title and a spinner. */
@Composable
private fun LoadingDialog(onDismissRequest: () -> Unit) {
    // A bare Dialog with no buttons, so back or an outside tap is its only way to close.
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = MaterialTheme.shapes.large, color = MaterialTheme.appColors.surfaces.container) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    stringResource(R.string.calendar_sync_loading),
                    color = MaterialTheme.appColors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.appTypography.title,
                )
                Box(Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = MaterialTheme.appColors.primary.main)
                }
            }
        }
    }
}
