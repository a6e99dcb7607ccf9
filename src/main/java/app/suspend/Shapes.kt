/*
 * Holds three corner shapes, with defaults rounded by 4, 4 and 0.
 */
package app.suspend

import ui.shape.CornerShape
import ui.shape.roundedDp

data class Shapes(
    val small : CornerShape = 4.roundedDp,
    val medium : CornerShape = 4.roundedDp,
    val large : CornerShape = 0.roundedDp,
)
