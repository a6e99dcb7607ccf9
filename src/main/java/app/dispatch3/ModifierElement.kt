/*
 * Modifier element that carries a NodeState, a NodeInfo and an Axis to an ElementNode. create
 * builds a fresh node from the three values, and update copies the same values onto a node that
 * already exists. equals and hashCode cover all three values, so two elements with equal inputs
 * compare as equal.
 */
package app.dispatch3

import app.coroutine.Axis
import node.NodeElement
import ui.ModifierNode
import util.CommonUtils

internal class ModifierElement(
    val left: NodeState,
    val right: NodeInfo,
    val mode: Axis
) : NodeElement() {
    override fun create(): ModifierNode {
        val instance = ElementNode()
        instance.state = left
        instance.info = right
        instance.axis = mode
        return instance
    }

    /**
     * The cast holds only for nodes that create made, so update must receive an ElementNode.
     */
    override fun update(node: ModifierNode) {
        val modifierNode = node as ElementNode
        modifierNode.state = left
        modifierNode.info = right
        modifierNode.axis = mode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierElement) return false
        // left and right are compared with equals, but mode by reference.
        if (left != other.left || right != other.right || mode !== other.mode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        // Starts from left's hash, folds in right's hash with factors of 31, passes that through
        // combineHash and adds mode's hash.
        result = CommonUtils.combineHash(((31 * result) + right.hashCode()) * 31, 31, false) + mode.hashCode()
        return result
    }
}
