/*
 * Shared sizes are reached through MaterialTheme.dimensions, which returns the same single
 * instance on every call.
 */
package app.ui.dimens

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's shared sizes. */
class Dimensions(val elevation: Dp)

private val DefaultDimensions = Dimensions(elevation = 4.dp)

val MaterialTheme.dimensions: Dimensions
    get() = DefaultDimensions
