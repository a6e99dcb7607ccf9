/*
 * Gives a vertical offset equal to the state value minus a fixed pixel amount, reread on each
 * call. For example, a state of 250 with offsetPx 400 gives (0, -150).
 */
package app.calendar.ui

import androidx.compose.runtime.FloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class StateOffsetFunction(
    val offsetState: FloatState,
    val offsetPx: Float,
    val variant: Int,
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return when (variant) {
            0 -> IntOffset(0, (offsetState.value - offsetPx).roundToInt())
            else -> IntOffset(0, (offsetState.value - offsetPx).roundToInt())
        }
    }
}
