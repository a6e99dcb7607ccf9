/*
 * Builds the notification-permission primer UI in Compose: a dialog that explains reply
 * notifications and offers a notify button and a decline button, plus an error dialog for a denied
 * permission. PrimerDialog chooses its width from orientation and device type and hosts
 * PrimerScreen. PrimerScreen stacks a highlighted header above a footer, and the footer places the
 * two buttons through PrimerLayout, which switches between a row and a column by orientation. The
 * callbacks are passed down unchanged. Back press and outside taps are turned off, so the dialog
 * reports a dismissal only through the buttons' callbacks. PrimerErrorDialog wraps ConfirmDialog
 * with retry and cancel actions.
 */
package app.permission

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.components.ConfirmDialog
import app.components.PrimaryButton
import app.components.SecondaryButton
import app.theme.appColors
import app.theme.appTypography
import app.ui.rememberDeviceInfo
import org.galralix.app.R

@Composable
fun PrimerDialog(onDismissRequest: () -> Unit, onNotifyClick: () -> Unit) {
    val configuration = LocalConfiguration.current
    val deviceInfo = rememberDeviceInfo()
    // Landscape and large screens get a custom-width dialog
    val isWideLayout = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || deviceInfo.isTablet()
    // Wide layouts take 70% of the window width. Other layouts take all the width the dialog
    // allows, which under usePlatformDefaultWidth is the platform's default dialog width.
    val modifier = Modifier.fillMaxWidth(if (isWideLayout) 0.7f else 1.0f)
    // usePlatformDefaultWidth is turned off only for wide layouts, so that the 0.7 fraction is
    // measured against the window and not the narrower platform default.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = !isWideLayout
        )
    ) {
        // The same modifier carries the width choice into PrimerScreen, where clipping is added
        // after it.
        PrimerScreen(modifier, onDismissRequest, onNotifyClick)
    }
}

/**
 * Orders the buttons by orientation. In landscape they sit in a row, decline first and then
 * notify, at their natural widths. In portrait they stack, with notify on top at half the column
 * width and decline below.
 */
@Composable
fun PrimerLayout(onDismissRequest: () -> Unit, onNotifyClick: () -> Unit) {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    if (isLandscape) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SecondaryButton(
                text = stringResource(id = R.string.no_thanks),
                onClick = onDismissRequest
            )
            Spacer(modifier = Modifier.size(8.dp))
            PrimaryButton(
                modifier = Modifier,
                text = stringResource(id = R.string.notify_me_of_replies),
                onClick = onNotifyClick
            )
        }
    } else {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 0.5 fraction is taken of the footer column, which already spans the dialog width
            // minus 24 dp of padding on each side.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(0.5f),
                text = stringResource(id = R.string.notify_me_of_replies),
                onClick = onNotifyClick
            )
            Spacer(modifier = Modifier.size(8.dp))
            SecondaryButton(
                text = stringResource(id = R.string.no_thanks),
                onClick = onDismissRequest
            )
        }
    }
}

/**
 * Two sections share one rounded outline. The header sits on the highlight background and holds
 * the icon, headline and body text. The footer sits on surfaceVariant and holds the settings hint
 * and the buttons.
 */
@Composable
fun PrimerScreen(modifier: Modifier, onDismissRequest: () -> Unit, onNotifyClick: () -> Unit) {
    // The caller's modifier (the width) is applied first and the clip after it, so both child
    // backgrounds are trimmed to MaterialTheme.shapes.small at that width.
    Column(modifier = modifier.clip(MaterialTheme.shapes.small)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.appColors.highlightBackground)
                .padding(20.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription keeps the icon out of accessibility services, and the
                // headline text beside it carries the message.
                Icon(
                    imageVector = Icons.Default.Notifications,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.appColors.onHighlight
                )
                Spacer(modifier = Modifier.size(6.dp))
                Text(
                    text = stringResource(R.string.never_miss_a_reply),
                    color = MaterialTheme.appColors.onHighlight,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.headline
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(R.string.primer_body),
                color = MaterialTheme.appColors.textPrimary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.body
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.appColors.colorScheme.surfaceVariant)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.primer_settings_info),
                color = MaterialTheme.appColors.textSecondary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.appTypography.caption
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The same two callbacks are handed on unchanged to whichever button arrangement
            // PrimerLayout picks.
            PrimerLayout(onDismissRequest, onNotifyClick)
        }
    }
}

/**
 * OK is wired to onRetry and Cancel to onDismiss. The message fills the permission_denied_please
 * format string with the enable_in_settings text, lowercased before it is inserted.
 */
@Composable
fun PrimerErrorDialog(
    onDismissRequest: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    ConfirmDialog(
        title = stringResource(id = R.string.permission_denied),
        text = stringResource(
            id = R.string.permission_denied_please,
            stringResource(R.string.enable_in_settings).lowercase()
        ),
        confirmText = stringResource(id = R.string.dialog_ok),
        dismissText = stringResource(id = R.string.dialog_cancel),
        onConfirm = onRetry,
        onDismiss = onDismiss
    )

    // Invoked on every composition of the error dialog
    onDismissRequest()
}
