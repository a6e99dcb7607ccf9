/*
 * Draws an open outline behind a composable's content: down the left side, around the rounded top
 * corners and down the right side, with the bottom left open.
 */
package app.ui.modifier

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.media2.SizeModifierFunction
import app.theme.appColors

/** A border of [border]'s width along the top and the sides, its top corners rounded; no bottom edge. */
@Composable
fun Modifier.roundBorderWithoutBottom(border: SizeModifierFunction): Modifier {
    val color = MaterialTheme.appColors.textSecondary
    return drawBehind {
        // The radius in pixels. For example, radius 8 at density 2 gives r = 16px, so each corner
        // arc sits in a 32px square.
        val r = border.radius.dp.toPx()
        val path = Path().apply {
            moveTo(0f, size.height)
            lineTo(0f, r)
            // Starting at 180° and sweeping 90° traces the top-left quarter circle from the left
            // side to the top edge. forceMoveTo false joins the arc to the line before it.
            arcTo(Rect(0f, 0f, 2 * r, 2 * r), 180f, 90f, false)
            lineTo(size.width - r, 0f)
            arcTo(Rect(size.width - 2 * r, 0f, size.width, 2 * r), 270f, 90f, false)
            lineTo(size.width, size.height)
        }
        repeat(border.count) { drawPath(path, color, style = Stroke(border.width.dp.toPx())) }
    }
}
