/*
 * Forwards a layout node's modifier to the view holder that requireViewHolder returns.
 */
package app.ui.bridge

import ui.Modifier2
import ui.layout.LayoutNode

internal object SetModifierAction
    : (LayoutNode, Modifier2) -> Unit {

    override fun invoke(node: LayoutNode, modifier: Modifier2) {
        requireViewHolder(node).setModifier(modifier)
    }
}
