/*
 * Maps anchor keys to positions and answers nearest-anchor queries by reducing over the entries,
 * keeping the winner of each pairwise comparison. A missing anchor yields NaN, an empty map yields
 * NaN or null, and equality and hashing depend on the wrapped map alone.
 */
package app.suspend

import kotlin.math.abs

class MapDraggableAnchors<T>(private val anchors: Map<T, Float>){

    fun positionOf(anchor: T): Float = this.anchors[anchor] ?: Float.NaN

    fun closestAnchor(position: Float): T? =
        anchors.entries.reduceOrNull {
                // Ties keep the earlier entry in iteration order, and an empty map returns null.
                a, b ->
            if (abs(position - a.value).compareTo(abs(position - b.value)) <= 0) a else b
        }?.key

    fun minAnchorPosition(): Float = anchors.values.minOrNull() ?: Float.NaN

    fun closestAnchorInDirection(
        position: Float,
        targetIsAfterPosition: Boolean
    ): T? = anchors.entries.reduceOrNull {
            a, b ->
        val d = (
            when {
                // Anchors on the wrong side of position get infinite distance. At position 50
                // searching forward, anchors at 0 and 100 score infinity and 50, so 100 wins. If
                // every anchor is on the wrong side, all tie and the first entry is returned
                // rather than null.
                targetIsAfterPosition -> a.value - position
                else -> position - a.value
            }
        ).run { if (this < 0) Float.POSITIVE_INFINITY else this }
        val e = (
            when {
                targetIsAfterPosition -> b.value - position
                else -> position - b.value
            }
        ).run { if (this < 0) Float.POSITIVE_INFINITY else this }
        if (d.compareTo(e) <= 0) a else b
    }?.key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
