/*
 * Adapts a value-returning item callback to one returning Unit.
 */
package app.screen

import app.video.UnitBlockItem

class ItemClickAdapter(
    val transform: (UnitBlockItem) -> Any?
) : (UnitBlockItem) -> Unit {
    override fun invoke(item: UnitBlockItem) {
        transform(item)
    }
}
