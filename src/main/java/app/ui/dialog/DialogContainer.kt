/*
 * The shared frame for the app's small dialogs. It wraps the caller's content in AppTheme, a
 * rounded Material 3 surface and 24dp of padding, and lays a close button over the top-right
 * corner.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The card of the app's small dialogs, with a close button that calls [onDismiss]. */
@Composable
fun DialogContainer(modifier: Modifier = Modifier, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Wrapping in AppTheme here means callers do not need to theme the dialog content themselves.
    AppTheme {
        Surface(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surface) {
            // In the Box the close button is drawn after the column, so it sits on top and stays
            // tappable even where the content reaches the corner.
            Box {
                Column(modifier = Modifier.padding(24.dp)) { content() }
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd).testTag("ib_close")) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}
