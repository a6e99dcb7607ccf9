/*
 * Renders one list entry from four untyped arguments: a scope, an Int index, a composer and an Int
 * flag word. kind picks the card. Both branches read items[index] as a UnitBlockItem and render it
 * with itemTitle. Kind 0 hands HomeworkCard a cached ItemClickCallback around onItemClick, while
 * every other kind hands UnitBlockCard onItemClick itself.
 */
package app.course.ui

import app.handlers.ItemClickCallback
import app.video.UnitBlockItem

/**
 * Every element read by index must be a UnitBlockItem or the cast throws, and an index outside
 * items throws too.
 */
class PageItemLambda(
    @JvmField val items: List<*>,
    @JvmField val itemTitle: String,
    @JvmField val onItemClick: pc.c_2,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.s_2(4), pc.g_2 {

    override fun c(scopeObject: Any?, indexObject: Any?, composerObject: Any?, changedObject: Any?): Any {
        val kind = this.kind
        val onItemClick = this.onItemClick
        val items = this.items
        when (kind) {
            0 -> {
                val itemScope = scopeObject as L.o_2
                val index = (indexObject as Number).toInt()
                val composer = composerObject as n0.W_2
                val changed = (changedObject as Number).toInt()
                // Only when the 6 bits of changed are clear does j(itemScope) add 4 when true or 2
                // when false; otherwise changed passes through unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as n0.N_2).j(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // When bits 0x30 are clear, b(index) adds 32 or 16. For example, changed 0 with
                // both checks false gives 2 or 16 = 18, and 18 and 0x93 is 18, not 146, so the
                // item renders without calling H().
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.b(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as n0.N_2).H()
                ) {
                    composer.Z()
                } else {
                    val item = items.get(index) as UnitBlockItem
                    val composerImpl = composer as n0.N_2
                    composerImpl.f0(192226660)
                    val clickChanged = composerImpl.j(onItemClick)
                    var callback = composerImpl.T()
                    // A new ItemClickCallback is built and passed to q0 only when j reports
                    // onItemClick changed or T() returns n0.n.b; otherwise the value from T() is
                    // reused.
                    if (clickChanged || callback === n0.n.b) {
                        callback = ItemClickCallback(onItemClick, 6)
                        composerImpl.q0(callback)
                    }
                    HomeworkCard(null, item, this.itemTitle, callback as pc.c_2, composerImpl, 64)
                    composerImpl.s(false)
                }
                return bc.Q_2.a
            }
            else -> {
                val itemScope = scopeObject as L.o_2
                val index = (indexObject as Number).toInt()
                val composer = composerObject as n0.W_2
                val changed = (changedObject as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as n0.N_2).j(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.b(index)) 32 else 16) else dirty) and 0x93) == 146
                    && (composer as n0.N_2).H()
                ) {
                    composer.Z()
                } else {
                    val item = items.get(index) as UnitBlockItem
                    val composerImpl = composer as n0.N_2
                    composerImpl.f0(-1522837422)
                    UnitBlockCard(item, this.itemTitle, onItemClick, composerImpl, 8)
                    composerImpl.s(false)
                }
                return bc.Q_2.a
            }
        }
    }
}
