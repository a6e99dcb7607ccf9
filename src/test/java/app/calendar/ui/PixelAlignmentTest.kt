/*
 * Aligns a 100 by 100 box in a 101 by 200 space with PixelAlignment(3f) and expects x 1 and y 53,
 * which is below the centred y of 50.
 */
package app.calendar.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class PixelAlignmentTest {
    @Test
    fun centersAndShiftsDown() {
        val offset = PixelAlignment(3f).align(IntSize(100, 100), IntSize(101, 200), LayoutDirection.Ltr)
        assertEquals(IntOffset(1, 53), offset)
    }
}
