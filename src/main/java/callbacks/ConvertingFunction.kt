/*
 * Adapts one untyped argument to a typed call on delegate, with kind choosing the cast. Kinds 1–4
 * and the fallback call delegate only for its side effect and return Unit, while kinds 0 and 5
 * return a value.
 */
package callbacks

import app.video.BlockList2
import app.video.UnitBlockItem
import blockviews.BlockListState
import discussion.DiscussionEntry

/** Forwards its argument to [delegate] in the way selected by [kind]. */
class ConvertingFunction(
    @JvmField val delegate: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val invalid = p1 as C0.u_2
                // Reads and bumps the shared counter C0.w_2.e under the lock on C0.w_2.c, so
                // concurrent calls never get the same id; the caller receives the value from
                // before the increment.
                val id = synchronized(C0.w_2.c) {
                    val current = C0.w_2.e
                    C0.w_2.e = current + 1
                    current
                }
                C0.k_2(id, invalid, delegate)
            }
            1 -> {
                delegate(p1 as String)
                Unit
            }
            2 -> {
                delegate(p1 as String)
                Unit
            }
            3 -> {
                delegate(p1 as DiscussionEntry)
                Unit
            }
            4 -> {
                delegate(p1 as UnitBlockItem)
                Unit
            }
            // Nanoseconds to milliseconds.
            5 -> delegate((p1 as Number).toLong() / 1000000L)
            else -> {
                // Any kind outside 0–5 lands here and wraps the BlockList2 in a BlockListState.
                delegate(BlockListState(p1 as BlockList2))
                Unit
            }
        }
    }
}
