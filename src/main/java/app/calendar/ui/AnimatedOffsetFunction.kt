/*
 * Builds a vertical-only pixel offset from a state value plus a running animation value, minus a
 * fixed shift. Both values are reread on every call, and the result is the same for every variant.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class AnimatedOffsetFunction(
    val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    val offsetState: FloatState,
    val offsetPx: Float,
    val variant: Int,
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        return when (variant) {
            // For example, state 300, animation -120 and offsetPx 300 give (0, -120).
            0 -> IntOffset(0, (offsetState.value + offsetAnimatable.value - offsetPx).roundToInt())
            else -> IntOffset(0, (offsetState.value + offsetAnimatable.value - offsetPx).roundToInt())
        }
    }
}
