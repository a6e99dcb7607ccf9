/*
 * Backs several callbacks with one shared MutableState. Variants 0, 1, 3 and 4 store a measured
 * IntSize's height as a Float, and variant 2 reads the state back as a vertical IntOffset. Any
 * other variant stores a Boolean, and every setter returns Unit.
 */
package app.calendar.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class StateSetterFunction(
    val state: MutableState<Any?>,
    val variant: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (variant) {
            0 -> {
                // Stores the measured height
                state.value = (value as IntSize).height.toFloat()
                return Unit
            }
            1 -> {
                state.value = (value as IntSize).height.toFloat()
                return Unit
            }
            2 -> {
                // The state must hold a Number, such as the Float heights the setters write. For
                // example, 47.6 gives (0, 48).
                return IntOffset(0, (state.value as Number).toFloat().roundToInt())
            }
            3 -> {
                state.value = (value as IntSize).height.toFloat()
                return Unit
            }
            4 -> {
                state.value = (value as IntSize).height.toFloat()
                return Unit
            }
            else -> {
                // A non-Boolean value, including null, throws ClassCastException.
                state.value = value as Boolean
                return Unit
            }
        }
    }
}
