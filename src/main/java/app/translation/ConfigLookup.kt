/*
 * Reads the node's configuration property stored under the lookup key; the result may be null.
 */
package app.translation

import app.nodes.PropertyKeys
import app.nodes.SemanticsNode

object ConfigLookup : (SemanticsNode) -> Any? {
    override fun invoke(receiver: SemanticsNode): Any? = receiver.config().properties.get(PropertyKeys.LOOKUP_KEY)
}
