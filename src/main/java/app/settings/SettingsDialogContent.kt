package app.settings

import androidx.compose.runtime.Composable
import app.theme.AppTheme

/**
 * The settings dialog's body: variant 0 puts variant 1 in the app's theme; variant 1 is the dialog with
 * its two fields, closed with the fragment. The fields' values are not kept.
 */
@Composable
fun SettingsDialogContent(fragment: SettingsDialogFragment, variant: Int) {
    when (variant) {
        0 -> AppTheme { SettingsDialogContent(fragment, 1) }
        else -> DialogHost(onDismiss = { fragment.dismiss() }, onConfirm = { _, _ -> })
    }
}
