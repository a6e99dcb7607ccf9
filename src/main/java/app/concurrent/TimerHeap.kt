/*
 * Keeps TimerNode objects in an array-backed binary min-heap ordered by compareTo, so the smallest
 * node sits at slot 0. push appends a node and sifts it up, and removeAt fills the gap with the
 * last node. swap keeps each node's index equal to its slot, so a node can be removed by its
 * stored index.
 */
package app.concurrent

import app.coroutines.TimerNode
import app.coroutines.TimerQueue
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class TimerHeap {

    @Volatile
    private var `_size$volatile` = 0

    @JvmField
    var items: Array<TimerNode?>? = null

    fun swap(i: Int, j: Int) {
        val f = items!!
        val fj = f[j]!!
        val fi = f[i]!!
        f[i] = fj
        f[j] = fi
        fj.index = i
        fi.index = j
    }

    /**
     * The cast requires this heap to be a TimerQueue. Capacity starts at 4 and doubles when full,
     * for example 4 → 8 → 16.
     */
    fun push(node: TimerNode) {
        node.setHeap(this as TimerQueue)
        var items = this.items
        if (items == null) {
            items = arrayOfNulls<TimerNode>(4)
            this.items = items
        } else if (`_size$volatile` >= items.size) {
            items = items.copyOf(`_size$volatile` * 2)
            this.items = items
        }
        val i = `_size$volatile`
        sizeUpdater.set(this, i + 1)
        items[i] = node
        node.index = i
        siftUp(i)
    }

    fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val f = items!!
            // The parent of slot i is (i - 1) / 2, so slot 5 has parent 2. The loop stops at the
            // root or once the parent is not greater.
            val parentInx = (i - 1) / 2
            val p = f[parentInx]!!
            val my = f[i]!!
            if (p.compareTo(my) > 0) {
                swap(i, parentInx)
                i = parentInx
            } else {
                return
            }
        }
    }

    fun removeAt(index: Int): TimerNode {
        val f = items!!
        // The size drops first, so it now names the last slot. Removing that very slot skips all
        // reordering.
        sizeUpdater.set(this, `_size$volatile` - 1)
        var i = index
        if (i < `_size$volatile`) {
            swap(i, `_size$volatile`)
            // The element moved from the end may belong above or below this slot
            val parentIndex = (i - 1) / 2
            // The node moved in from the end may be smaller than its new parent; in that case it
            // goes up, and otherwise it sinks.
            if (i > 0 && f[i]!!.compareTo(f[parentIndex]!!) < 0) {
                swap(i, parentIndex)
                siftUp(parentIndex)
            } else {
                while (true) {
                    var leftChildIndex = 2 * i + 1
                    if (leftChildIndex >= `_size$volatile`) break
                    val f1 = items!!
                    val rightChildIndex = leftChildIndex + 1
                    // Sinking toward the smaller child keeps the parent no greater than both
                    // children.
                    if (rightChildIndex < `_size$volatile` && f1[rightChildIndex]!!.compareTo(f1[leftChildIndex]!!) < 0) leftChildIndex = rightChildIndex
                    if (f1[i]!!.compareTo(f1[leftChildIndex]!!) > 0) {
                        swap(i, leftChildIndex)
                        i = leftChildIndex
                    } else {
                        break
                    }
                }
            }
        }
        // After the swap, the removed node sits in the old last slot. It is cleared from the array
        // and marked detached with a null heap and index -1.
        val result = f[`_size$volatile`]!!
        result.setHeap(null)
        result.index = -1
        f[`_size$volatile`] = null
        return result
    }

    companion object {
        @JvmField
        val sizeUpdater: AtomicIntegerFieldUpdater<TimerHeap> =
            AtomicIntegerFieldUpdater.newUpdater(TimerHeap::class.java, "_size\$volatile")
    }

}
