/*
 * Two stateless toolbar composables styled from the app theme. ToolbarContent stacks an icon over
 * a one-line label, with the icon in the accent icon colour. ToolbarIcon draws a lone icon in the
 * primary text colour. Neither handles clicks, so any interaction belongs to the caller.
 */
package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.media2.LabelText
import app.theme.appColors
import app.theme.appTypography

@Composable
fun ToolbarContent(
    icon: Painter,
    label: String,
) {
    // Icon centred above a single-line label
    Column(
        modifier = Modifier.fillMaxWidth().padding(11.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null description marks the icon as decorative for accessibility services; the label
        // below is the readable name.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = MaterialTheme.appColors.accent.icon,
        )
        // Fixed 8 dp gap; together with the 11 dp padding, the entry's height depends only on icon
        // and label size.
        Spacer(modifier = Modifier.height(8.dp))
        LabelText(
            text = label,
            style = MaterialTheme.appTypography.labelStyle,
            color = MaterialTheme.appColors.textPrimary,
            maxLines = 1,
        )
    }
}

@Composable
fun ToolbarIcon(
    icon: Painter,
    contentDescription: String,
) {
    // Unlike ToolbarContent, the description is required here, because no label accompanies the
    // icon.
    Icon(
        painter = icon,
        contentDescription = contentDescription,
        tint = MaterialTheme.appColors.textPrimary,
    )
}
