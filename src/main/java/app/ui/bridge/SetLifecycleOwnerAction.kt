/*
 * Passes the lifecycle owner for a layout node on to the view holder that requireViewHolder
 * returns for it.
 */
package app.ui.bridge

import androidx.lifecycle.LifecycleOwner
import ui.layout.LayoutNode

internal object SetLifecycleOwnerAction
    : (LayoutNode, LifecycleOwner) -> Unit {

    override fun invoke(
        node: LayoutNode,
        lifecycleOwner: LifecycleOwner
    ) {
        requireViewHolder(node).setLifecycleOwner(lifecycleOwner)
    }
}
