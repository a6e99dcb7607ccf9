/*
 * Draws the notifications bell, and while hasUnread is true it overlays a small dot on the bell's
 * corner.
 */
package app.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.appColors
import org.galralix.app.R

/** The notifications bell, with a dot while some are unread. */
@Composable
fun NotificationIcon(hasUnread: Boolean) {
    // The Box lets the dot be placed over the icon instead of beside it.
    Box {
        // The content description comes from a string resource, so screen readers announce the
        // bell. The tint follows the theme.
        Icon(Icons.Filled.Notifications, stringResource(R.string.notifications), tint = MaterialTheme.appColors.onBackground)
        if (hasUnread) {
            // The dot is an 8 dp circle aligned to the top-end corner. Its colour is fixed and not
            // taken from the theme, and the unread_dot tag lets tests find it.
            Box(Modifier.align(Alignment.TopEnd).size(8.dp).background(Color(0xFFD32F2F), CircleShape).testTag("unread_dot"))
        }
    }
}
