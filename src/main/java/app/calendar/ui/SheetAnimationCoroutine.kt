/*
 * Settles a dragged offset by animating it either to targetOffset or back to zero. The choice
 * depends on whether the sheet was expanded and how far the offset moved compared with a share of
 * offsetState.
 */
package app.calendar.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.delay

suspend fun sheetAnimation(
    change: PointerInputChange,
    expanded: Boolean,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    offsetState: FloatState,
    targetOffset: Float
) {
    // When the last two pointer events came at most 50 ms apart, it waits 50 ms before settling.
    if ((change.uptimeMillis - change.previousUptimeMillis) <= 50) {
        delay(50)
    }
    when (expanded) {
        false -> {
            // When collapsed, with a state of 400 the threshold is -60: an offset of -80 animates
            // to the target and -40 returns to 0.
            if (offsetAnimatable.value < -offsetState.floatValue * .15) {
                offsetAnimatable.animateTo(targetOffset)
            } else {
                offsetAnimatable.animateTo(0f)
            }
        }
        else -> {
            // When expanded, the threshold is 85%, so with a state of 400 an offset above -340
            // returns to 0.
            if (offsetAnimatable.value > -offsetState.floatValue * 0.85) {
                offsetAnimatable.animateTo(0f)
            } else {
                offsetAnimatable.animateTo(targetOffset)
            }
        }
    }
}
