/*
 * Returns a fixed vertical offset rounded half up, so 12.5 gives (0, 13), and the same for every
 * variant.
 */
package app.calendar.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetFunction(
    val variant: Int,
    val offsetY: Float,
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return when (variant) {
            0 -> IntOffset(0, offsetY.roundToInt())
            else -> IntOffset(0, offsetY.roundToInt())
        }
    }
}
