/*
 * Modifier element linking a BringIntoViewRequesterImpl to a node. create() only sets the node's
 * requester, and the node adds itself in onAttach. update() moves an existing node from its old
 * requester's list into this requester's list.
 */
package app.relocation

import androidx.compose.ui.node.ModifierNodeElement

private class BringIntoViewRequesterElement(
    val requester: BringIntoViewRequesterImpl,
) : ModifierNodeElement<BringIntoViewRequesterNode>() {
    /**
     * Equality rests only on the requester, so a recomposition with the same requester skips
     * update().
     */
    override fun equals(any: Any?): Boolean =
        this === any || any is BringIntoViewRequesterElement && requester == any.requester

    override fun hashCode(): Int = requester.hashCode()

    override fun create(): BringIntoViewRequesterNode {
        val bringIntoViewRequesterNode: BringIntoViewRequesterNode = BringIntoViewRequesterNode()
        bringIntoViewRequesterNode.requester = requester
        return bringIntoViewRequesterNode
    }

    override fun update(node: BringIntoViewRequesterNode) {
        val node1: BringIntoViewRequesterImpl? = node.requester
        node1?.nodes?.remove(node)
        val x: BringIntoViewRequesterImpl = requester
        x.nodes.add(node)
        node.requester = x
    }
}
