/*
 * Draws the settings list and its two dialogs from caller-owned state. Every row click becomes a
 * SettingsAction handed to onAction, the one switch reports through onDatadogChanged, and
 * restore-purchase progress arrives as restoreState. The screen itself owns only the snackbar host
 * and the logout-confirm flag. Snackbar text comes from the messages flow, and the restore dialog
 * stays up for as long as the caller keeps restoreState non-null.
 */
package app.course.effects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.iap.IapAction
import app.ui5.SnackbarData
import args.Args
import kotlinx.coroutines.flow.Flow
import org.galralix.app.R

/**
 * The settings screen: a row per setting, page and action; support only where [UnitFeatureReady]
 * allows it, FAQ and the feedback form through [OpenLinkAction], logout after its confirm dialog.
 */
@Composable
fun SettingsScreen(
    state: UnitFeatureReady,
    datadogEnabled: Boolean,
    messages: Flow<SnackbarData>,
    restoreState: Any?,
    onIapAction: (IapAction, Args?) -> Unit,
    onBack: () -> Unit,
    onAction: (SettingsAction) -> Unit,
    onDatadogChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val hostState = remember { SnackbarHostState() }
    // Keyed on the flow, so passing a different Flow restarts collection. showSnackbar suspends
    // until the snackbar is gone, so messages are shown one after another rather than replacing
    // each other.
    LaunchedEffect(messages) { messages.collect { hostState.showSnackbar(it.message) } }
    // Plain remember, not rememberSaveable, so the confirm dialog's open flag lasts only as long
    // as this composition.
    var logoutDialog by remember { mutableStateOf(false) }
    Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Text(stringResource(R.string.settings))
            }
            SettingsRow(stringResource(R.string.video_settings_title)) { onAction(VideoSettingsClick.instance) }
            SettingsRow(stringResource(R.string.calendar_settings_title)) { onAction(CalendarSettingsClick.instance) }
            SettingsRow(stringResource(R.string.appearance)) { onAction(AppearanceClick.instance) }
            SettingsRow(stringResource(R.string.push_notifications)) { onAction(PushNotificationsClick.instance) }
            SettingsRow(stringResource(R.string.manage_account)) { onAction(ManageAccountClick.instance) }
            // This row is not a SettingsRow: the row itself takes no tap, only the switch does.
            // The switch shows datadogEnabled and hands the new value to onDatadogChanged, so it
            // flips only once the caller passes the changed value back in.
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the label take the remaining width, which pushes the switch to
                // the end.
                Text(stringResource(R.string.settings_datadog), Modifier.weight(1f))
                Switch(datadogEnabled, onDatadogChanged, Modifier.testTag("sw_datadog"))
            }
            SettingsRow(stringResource(R.string.privacy_policy)) { onAction(PrivacyPolicyClick.instance) }
            SettingsRow(stringResource(R.string.cookie_policy)) { onAction(CookiePolicyClick.instance) }
            SettingsRow(stringResource(R.string.data_to_third_parties)) { onAction(DataSellClick.instance) }
            SettingsRow(stringResource(R.string.terms_of_service)) { onAction(TermsClick.instance) }
            SettingsRow(stringResource(R.string.settings_faq), onClick = OpenLinkAction(uriHandler, state, context, onAction, 1))
            if (state.settings.support) {
                SettingsRow(stringResource(R.string.settings_support)) { onAction(SupportClick.instance) }
            }
            SettingsRow(stringResource(R.string.settings_feedback_form), onClick = OpenLinkAction(uriHandler, state, context, onAction, 0))
            // The version from state.settings is formatted into the label text; tapping the row
            // dispatches AppVersionClick.
            SettingsRow(stringResource(R.string.settings_app_version, state.settings.version)) { onAction(AppVersionClick.instance) }
            SettingsRow(stringResource(R.string.settings_restore_purchase)) { onAction(RestorePurchaseClick.instance) }
            // Logout dispatches nothing here; it only opens the confirm dialog below.
            SettingsRow(stringResource(R.string.settings_logout), Modifier.testTag("txt_logout")) { logoutDialog = true }
        }
    }
    // Drawn after the Scaffold so that it sits over the list.
    restoreState?.let { RestoreDialog(it, onIapAction) }
    if (logoutDialog) {
        AlertDialog(
            onDismissRequest = { logoutDialog = false },
            text = { Text(stringResource(R.string.settings_logout_confirm)) },
            confirmButton = {
                TextButton({
                    // Confirming closes the dialog and dispatches LogoutClick in the same click.
                    // Dismissing or Cancel only clears the flag, so LogoutClick is sent only
                    // through this button.
                    logoutDialog = false
                    onAction(LogoutClick.instance)
                }) { Text(stringResource(R.string.settings_logout)) }
            },
            dismissButton = { TextButton({ logoutDialog = false }) { Text(stringResource(R.string.dialog_cancel)) } },
        )
    }
}

/** The restore dialog: loading, then its outcome with cancel and get help (CourseDialogContent). */
@Composable
private fun RestoreDialog(state: Any, onAction: (IapAction, Args?) -> Unit) {
    // RestorePurchaseState is matched by type and the next two by equality. Any other value is
    // read as a CompletedState, whose title and message are joined on two lines. A value of any
    // other type makes the cast throw.
    val text = when (state) {
        is RestorePurchaseState -> stringResource(R.string.settings_restore_loading)
        CompleteRestorePurchaseState -> stringResource(R.string.settings_restore_complete)
        RestorePurchaseFailureState -> stringResource(R.string.settings_restore_none)
        else -> (state as CompletedState).completion.let { it.title + "\n" + it.message }
    }
    // The empty onDismissRequest keeps back presses and outside taps from closing the dialog.
    // While a RestorePurchaseState is shown there are no buttons either, so the dialog stays until
    // the caller changes restoreState.
    AlertDialog(
        onDismissRequest = {},
        text = { Text(text) },
        confirmButton = { if (state !is RestorePurchaseState) TextButton(ActionDispatcher(0, onAction)) { Text(stringResource(R.string.dialog_cancel)) } },
        dismissButton = { if (state !is RestorePurchaseState) TextButton(ActionDispatcher(1, onAction)) { Text(stringResource(R.string.iap_get_help)) } },
    )
}

@Composable
private fun SettingsRow(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, which is how the logout row carries its test tag.
    // clickable comes before padding, so the 16 dp inset is part of the tap target.
    Text(text, modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}
