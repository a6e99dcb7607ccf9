/*
 * Forwards a layout node's new density to the view holder that requireViewHolder returns.
 */
package app.ui.bridge

import ui.layout.LayoutNode
import ui.unit.Density2

internal object SetDensityAction
    : (LayoutNode, Density2) -> Unit {

    override fun invoke(node: LayoutNode, density: Density2) {
        requireViewHolder(node).setDensity(density)
    }
}
