/*
 * A clickable section heading in Material (version 1). The text and a trailing icon share one row
 * and are tinted with the same color, and a tap anywhere on the row goes to onClick.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A section's title with an icon after it; a click on either calls [onClick]. */
@Composable
fun SectionTitle(
    text: String,
    icon: ImageVector,
    color: Color,
    style: TextStyle,
    modifier: Modifier,
    iconModifier: Modifier,
    onClick: () -> Unit,
) {
    // clickable is chained after the caller's modifier, so any padding the caller adds lies
    // outside the tap target.
    Row(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, color = color, style = style)
        // contentDescription is null because the text beside the icon already names the row for
        // accessibility.
        Icon(icon, contentDescription = null, modifier = iconModifier, tint = color)
    }
}
