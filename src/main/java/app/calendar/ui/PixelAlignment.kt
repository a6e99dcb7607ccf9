/*
 * A centring alignment with an extra pixel shift on the vertical axis only, compared by the value
 * of that shift.
 */
package app.calendar.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** Centers the content and shifts it vertically by [offsetY] pixels. */
class PixelAlignment(val offsetY: Float) : Alignment {

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val centerX = (space.width - size.width) / 2f + 0f
        // For example, a space height of 400, a size of 100 and offsetY -20 give 150 - 20 = 130.
        // Horizontal centring ignores layoutDirection.
        val centerY = (space.height - size.height) / 2f + offsetY
        return IntOffset(centerX.roundToInt(), centerY.roundToInt())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PixelAlignment) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equality
        // consistent with Float.hashCode.
        return offsetY.compareTo(other.offsetY) == 0
    }

    override fun hashCode(): Int {
        return 0f.hashCode() * 31 + offsetY.hashCode()
    }

    override fun toString(): String {
        return "PixelAlignment(offsetX=0.0, offsetY=$offsetY)"
    }
}
