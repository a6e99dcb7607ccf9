/*
 * Caches one text offset from a TextLayoutHost, keyed by index, axis and boundary state. With a
 * ScrollDeltaConsumer, lastValue instead sums the consumer's returned deltas. The delegate's type
 * decides which method can run without a cast failure.
 */
package app.scroll.state

import app.scroll.delta.ScrollDeltaConsumer
import app.text.layout.LayoutUtils
import app.text.layout.TextLayoutHost

internal class CursorOffsetTracker private constructor(
    var lastIndex: Int,
    val delegate: Any
) {

    constructor(lastIndex: Int, delegate: ScrollDeltaConsumer) : this(lastIndex, delegate as Any)

    /**
     * lastIndex -1 matches no key from a non-negative index, so the first call computes.
     */
    constructor(delegate: TextLayoutHost) : this(-1, delegate as Any)

    var lastValue = 0f

    fun computeOffset(index: Int, reverse: Boolean, fromCache: Boolean, isVertical: Boolean): Float {
        val host = delegate as TextLayoutHost
        val onBoundary = if (reverse) {
            val paddedLine = LayoutUtils.lineForOffset(host.layout, index, reverse)
            val lineStart = host.layout.getLineStart(paddedLine)
            val lineEnd = host.lineEnd(paddedLine)
            index == lineStart || index == lineEnd
        } else {
            false
        }
        // Four cache slots per index, one for each combination of direction and boundary
        val computedIndex = 4 * index + if (isVertical) {
            if (onBoundary) 0 else 1
        } else {
            if (onBoundary) 2 else 3
        }

        // Index 5, vertical, off a boundary gives key 21; repeating that key returns lastValue.
        if (computedIndex == lastIndex) return lastValue
        
        val offset = if (isVertical) {
            host.primaryOffset(index, reverse)
        } else {
            host.secondaryOffset(index, reverse)
        }
        
        // Stored only when fromCache is set; otherwise the previous entry stays.
        if (fromCache) {
            lastIndex = computedIndex
            lastValue = offset
        }
        
        return offset
    }

    // Adds the value returned by the delegate to the accumulated total
    suspend fun accumulateSuspending(value: Float) {
        lastValue += (delegate as ScrollDeltaConsumer)(value)
    }
}
