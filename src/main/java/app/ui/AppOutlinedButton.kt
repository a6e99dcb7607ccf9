/*
 * A Material 2 outlined button that shows its text in [textColor] on [backgroundColor], followed
 * by optional trailing content such as an icon. The colours apply to both the text and the
 * button's content colour.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** An outlined button with [text] and, after it, [content] (an icon). */
@Composable
fun AppOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    backgroundColor: Color,
    textColor: Color,
    content: @Composable RowScope.() -> Unit = {},
) {
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundColor, contentColor = textColor),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, color = textColor)
            // The 8 dp gap is always added, so a button without content carries it after the text.
            Spacer(Modifier.width(8.dp))
            content()
        }
    }
}
