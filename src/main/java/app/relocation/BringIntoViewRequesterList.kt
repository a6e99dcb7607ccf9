/*
 * Holds the nodes registered for one requester and asks each in turn, in list order, to bring the
 * given rectangle into view.
 */
package app.relocation

import androidx.compose.foundation.relocation.bringIntoView
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

class BringIntoViewRequesterImpl {
    val nodes = mutableVectorOf<BringIntoViewRequesterNode>()

    suspend fun bringIntoView(rect: Rect?) {
        nodes.forEach { node ->
            node.bringIntoView { rect }
        }
    }
}
