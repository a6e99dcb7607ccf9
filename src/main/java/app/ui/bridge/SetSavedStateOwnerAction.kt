/*
 * Passes the saved-state owner for a layout node on to the holder's saved-state registry owner
 * setting.
 */
package app.ui.bridge

import app.savedstate.SavedStateOwner
import ui.layout.LayoutNode

internal object SetSavedStateOwnerAction
    : (LayoutNode, SavedStateOwner) -> Unit {

    override fun invoke(node: LayoutNode, savedStateOwner: SavedStateOwner) {
        requireViewHolder(node).setSavedStateRegistryOwner(savedStateOwner)
    }
}
