/*
 * Maps the node's LayoutDirection onto the matching View layout-direction constant and sets it on
 * the node's view holder. Ltr and Rtl are the only cases.
 */
package app.ui.bridge

import android.view.View
import ui.layout.LayoutNode
import ui.unit.LayoutDirection

internal object SetLayoutDirectionAction
    : (LayoutNode, LayoutDirection) -> Unit {

    override fun invoke(node: LayoutNode, layoutDirection: LayoutDirection) {

        requireViewHolder(node).layoutDirection =
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
    }
}
