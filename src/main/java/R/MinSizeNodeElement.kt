package R

import androidx.compose.ui.node.ModifierNodeElement
import app.convert.TextStyle
import app.dispatch.Errors
import app.font.FontResolver
import app.locals.LocalValues
import app.node.CompositionLocals
import app.node.NodeLookup
import app.style.FontResolverUtil

/**
 * The persistent Element for the modifier. It only holds data that defines which modifier instance it is.
 */
private class MinSizeNodeElement(
    val style: TextStyle,
) : ModifierNodeElement<MinSizeNode>() {

    override fun create(): MinSizeNode {
        return MinSizeNode(style)
    }

    /**
     * The resolved style is applied to the node before the state sees it, and measurement is
     * invalidated last so it reads both.
     */
    override fun update(node: MinSizeNode) {
        // Resolve the style for the node's current layout input before refreshing the min size state.
        val layoutInput = NodeLookup.layoutNodeOf(node).layoutInput

        val resolvedStyle = FontResolverUtil.resolve(style, layoutInput)

        node.applyStyle(resolvedStyle, CompositionLocals.valueOf(node, LocalValues.fontResolver) as FontResolver)

        // Throws if the node has no min size state yet; update never creates one.
        val minSizeState = node.state ?: throw Errors.stateError("Min size state is not set.")

        MinSizeState.update(minSizeState, textStyle = resolvedStyle)

        NodeLookup.invalidateMeasure(node)
    }

    /**
     * Equality depends only on style and matches hashCode, so an element with an equal style does
     * not trigger update.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is MinSizeNodeElement) return false

        val ownStyle = this.style

        return ownStyle == other.style

    }

    override fun hashCode(): Int {

        return style.hashCode()
    }
}
