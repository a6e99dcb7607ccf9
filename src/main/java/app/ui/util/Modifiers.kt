/*
 * Gives Modifier a click handler with no visual press feedback, built with composed so that state
 * can be remembered per element.
 */
package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable, with no ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit) = composed {
    // The remembered MutableInteractionSource survives recomposition; passing indication as null
    // turns off the ripple.
    clickable(remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
