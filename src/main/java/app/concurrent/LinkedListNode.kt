package app.concurrent

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a doubly linked list whose links change only through atomic field updaters. Removal
 * joins the nearest live neighbours.
 */
abstract class LinkedListNode(prev: Segment?) {

    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    /**
     * Returns `true` if this node is logically removed from the list.
     */
    abstract val isRemoved: Boolean

    /**
     * Returns the next node, or `null` when there is none or the next link holds the marker.
     */
    fun getNext(): LinkedListNode? {
        val next = nextUpdater.get(this)
        // The CLOSED marker in the next link reads as no successor.
        if (next === NodeMarkers.CLOSED) return null
        return next as LinkedListNode?
    }

    fun clearPrev() { prevUpdater.set(this, null) }

    /**
     * Removes this node from the list by linking its closest live neighbours.
     */
    fun remove() {
        // A node without a successor, either the tail or a closed one, is never unlinked.
        if (getNext() == null) return
        outer@ while (true) {
            // Closest predecessor that has not been removed
            var prev = prevUpdater.get(this) as LinkedListNode?
            while (prev != null && prev.isRemoved) {
                prev = prevUpdater.get(prev) as LinkedListNode?
            }
            // Closest successor that has not been removed, or the last node
            var next = getNext()!!
            // The walk stops at the last node even if it is removed, so next is never null.
            while (next.isRemoved) {
                next = next.getNext() ?: break
            }
            while (true) {
                val oldPrev = prevUpdater.get(next)
                // If next's prev link was already cleared, it stays null rather than being pointed
                // back.
                val newPrev = if (oldPrev == null) null else prev
                do {
                    // Retries while next's prev link still holds the value read; once that value
                    // changes, the link is read again.
                    if (prevUpdater.compareAndSet(next, oldPrev, newPrev)) {
                        if (prev != null) nextUpdater.set(prev, next)
                        // A neighbour was removed meanwhile: start over
                        if (next.isRemoved && next.getNext() != null || prev != null && prev.isRemoved) continue@outer
                        return
                    }
                } while (prevUpdater.get(next) === oldPrev)
            }
        }
    }

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next\$volatile")

        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<LinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_prev\$volatile")
    }
}
