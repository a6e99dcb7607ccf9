/*
 * Wraps Material 3 buttons and an AlertDialog so that each carries a fixed test tag for UI tests
 * to find it.
 */
package app.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The tag is added after the caller's modifier and never changes, so every PrimaryButton on a
    // screen shares "btn_primary".
    Button(onClick = onClick, modifier = modifier.testTag("btn_primary")) { Text(text) }
}

@Composable
fun SecondaryButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.testTag("btn_secondary")) { Text(text) }
}

/** A dialog that asks to confirm; dismissing it, or its dismiss button, calls [onDismiss]. */
@Composable
fun ConfirmDialog(title: String, text: String, confirmText: String, dismissText: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The confirm button only calls onConfirm, so hiding the dialog afterwards is up to the
    // caller, which controls whether it is composed.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm, modifier = Modifier.testTag("btn_confirm")) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss, modifier = Modifier.testTag("btn_dismiss")) { Text(dismissText) } },
    )
}
