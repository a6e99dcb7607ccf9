/*
 * A Material 2 icon button that draws the auto-mirrored back arrow tinted in [color], so it points
 * the right way in right-to-left layouts.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A screen header's back arrow in [color]. */
@Composable
fun BackButton(modifier: Modifier, color: Color, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = color)
    }
}
