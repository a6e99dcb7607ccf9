/*
 * Callback whose behaviour kind selects, with results written into the shared result reference.
 * kind 0 collects the prefetch state of each node visited in a traversal, kind 1 stores a JSON
 * element, and any other kind hands result and the value to AmbiguousColumnResolver.
 */
package app.dispatch3

import androidx.room.AmbiguousColumnResolver
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import node.TraversableNode
import node.TraversalAction

/** Stores values into [result]; the work done is chosen by [kind]. */
class ResultCollectorLambda(
    val result: Ref.ObjectRef<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val node = value as TraversableNode
                // The cast holds only for PrefetchStateNode instances.
                val nodeId = (node as PrefetchStateNode).prefetchState
                var list = result.element as MutableList<Any?>?
                if (list != null) list.add(nodeId) else list = mutableListOf(nodeId)
                result.element = list
                // The visited node's children are not traversed, but the traversal goes on with
                // its other nodes.
                return TraversalAction.SkipSubtreeAndContinueTraversal
            }
            1 -> {
                result.element = value as JsonElement
                return Unit
            }
            else -> return AmbiguousColumnResolver.c(result, value as List<*>?)
        }
    }
}
