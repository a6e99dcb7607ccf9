/*
 * Modifier node that keeps itself in its requester's node list while attached. onAttach removes
 * any earlier entry before adding, so the node appears once; onDetach removes it, and the
 * requester field is kept.
 */
package app.relocation

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var requester: BringIntoViewRequesterImpl? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val node: BringIntoViewRequesterNode = this
        val requester: BringIntoViewRequesterImpl? = node.requester
        requester?.nodes?.remove(node)
        requester?.nodes?.add(node)
        node.requester = requester
    }

    override fun onDetach() {
        val node: BringIntoViewRequesterNode = this
        val requester1: BringIntoViewRequesterImpl? = node.requester
        requester1?.nodes?.remove(node)
    }
}
