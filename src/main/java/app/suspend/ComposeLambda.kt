/*
 * Builds the body of a column as a composable lambda in two stages chosen by caseIndex. Stage 0
 * provides the theme's body text style. Its content is a nested ComposeLambda with caseIndex 1
 * that shares the same padding and content. Any other index emits a column layout node with a
 * minimum size and the given padding, and runs content inside it. Both stages ask shouldExecute
 * using bits taken from the flags and otherwise skip to the end of their group.
 */
package app.suspend

import android.support.v4.media.Outlines
import composed.materialize
import layout.Arrangements
import layout.ColumnScopeImpl
import layout.Padding
import layout.columnMeasurePolicy
import layout.minSize
import layout.padding
import node.UiNodes
import runtime.Composables
import runtime.Composer
import support.ComposableLambdas
import ui.Alignment
import ui.Modifier

internal class ComposeLambda(
    val arg: Padding,
    val content: (ColumnScopeImpl, Composer, Int) -> Unit,
    private val caseIndex: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit{
        val w: Composer = p1
        // first is false only when the two low bits of p2 equal 2, and second is the lowest bit.
        // For example, p2 = 2 gives (false, 0) and p2 = 3 gives (true, 1).
        val c = ((p2 and 0b11) != 2) to (p2 and 1)
        when(caseIndex){
            0 -> {
                if(w.shouldExecute(c.second,c.first)) {
                    // The nested lambda goes through ComposableLambdas.remember under a fixed key
                    // before it is handed to the provider with flag value 48.
                    StyleProvider.provide(
                        MaterialThemeAccess.styles(w).body,
                        ComposableLambdas.remember(165539859, ComposeLambda(arg, content, 1), w),
                        w,
                        48
                    )
                } else {
                    w.skipToGroupEnd()
                }
            }
            else -> {
                if(w.shouldExecute(c.second,c.first)) {
                    // emits a column layout node holding the content
                    val modifier = Modifier.minSize(SizeDefaults.minWidth, SizeDefaults.minHeight).padding(arg)
                    val measurePolicy = columnMeasurePolicy(Arrangements.vertical, Alignment.horizontal, w, 54)
                    val keyHash = Composables.currentCompositeKeyHash(w)
                    val localMap = w.currentCompositionLocalMap()
                    val materialized = materialize(modifier, w)
                    val factory = UiNodes.factory
                    if (w.applier == null) {
                        Composables.invalidApplier()
                    }
                    // The node is created while the composer is inserting and reused otherwise.
                    // The setters below must run after this call and before end(true), which
                    // closes the node.
                    w.startReusableNode()
                    if (w.inserting) {
                        w.createNode(factory)
                    } else {
                        w.useNode()
                    }
                    Composables.setNodeValue(measurePolicy, w, UiNodes.setMeasurePolicy)
                    Composables.setNodeValue(localMap, w, UiNodes.setCompositionLocals)
                    val setKeyHash = UiNodes.setCompositeKeyHash
                    // The key hash is written on insertion or when it differs from the remembered
                    // value, so an unchanged hash triggers no update.
                    if (w.inserting || w.rememberedValue() != keyHash) {
                        Outlines.updateCompositeKeyHash(keyHash, w, keyHash, setKeyHash)
                    }
                    Composables.setNodeValue(materialized, w, UiNodes.setModifier)
                    // Content runs only after all node properties are set, receiving the column
                    // scope and flag value 6.
                    content(ColumnScopeImpl, w, 6)
                    w.end(true)
                } else {
                    w.skipToGroupEnd()
                }
            }
        }
    }
}
