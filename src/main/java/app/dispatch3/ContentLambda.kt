/*
 * Selects one of six composable bodies by switchId and runs it with the given composer, passing
 * content through as the child body. Cases 1, 2 and 4 first check the changed flags and skip the
 * whole group when nothing changed. Case 4 emits a column layout node itself and fills it in a
 * fixed order: start the node, create or reuse it, set its properties, run content, then close it.
 */
package app.dispatch3

import android.support.v4.media.l_2
import androidx.lifecycle.Y_2
import app.coroutines2.LocalProviders
import app.suspend.ContentHost
import lambdas.ComposableLambda
import layout.Arrangements
import layout.ColumnLayout
import layout.ColumnScopeImpl
import modifiers.ModifierMaterializer
import ui.layout.ComposeKeys
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerScope2

/** Runs one of several composable bodies around [content], chosen by [switchId]. */
class ContentLambda(
    val content: ComposableLambda,
    val switchId: Int
) : (ComposerScope2, Int) -> Unit {

    /**
     * The middle argument is dropped; only content and switchId are kept.
     */
    constructor(content: ComposableLambda, ignored: Int, switchId: Int) : this(content, switchId)

    /**
     * changed carries the caller's change bits; the low two bits equal to 2 mean no input changed,
     * which lets a group be skipped.
     */
    override fun invoke(composer: ComposerScope2, changed: Int) {
        when (switchId) {
            0 -> LayoutFunctions.showContent(content, composer, ComposeRuntime.updateChangedFlags(7))
            1 -> {
                // Skips only when no input changed and the composer is skipping; otherwise the
                // local is provided again.
                if (changed and 3 == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Provides null for LocalProviders.local so content reads null for that local.
                    val cps = LocalProviders.local.provides(null)
                    ComposeRuntime.provideLocals(cps, content, composer, 8)
                }
            }
            2 -> {
                // dirty is true unless the low two bits of changed are exactly 2.
                val dirty = changed and 3 != 2
                val c = composer as Composer
                if (c.shouldExecute(changed and 1, dirty)) {
                    Y_2.e(content, composer, 0)
                } else c.skipToGroupEnd()
            }
            3 -> Y_2.e(content, composer, ComposeRuntime.updateChangedFlags(1))
            4 -> {
                val dirty = changed and 3 != 2
                val c = composer as Composer
                // shouldExecute decides from bit 1 and dirty whether to run the body; a false
                // result skips to the group's end so the slot table stays in step.
                if (c.shouldExecute(changed and 1, dirty)) {
                    val modifier = Modifier.EMPTY
                    val columnMeasure = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val density = ComposeRuntime.currentKeyHash(composer)
                    val direction = c.currentLocalMap()
                    val base = ModifierMaterializer.materialize(modifier, composer)
                    val factory = ComposeKeys.nodeFactory
                    // Nodes can only be emitted with an applier present; without one the runtime
                    // reports it and this throws.
                    if (c.applier == null) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    // The node group must be open before the property setters below write to it,
                    // and end(true) closes it after content runs.
                    c.startReusableNode()
                    // On first composition a new node comes from the factory; on recomposition the
                    // existing node is reused.
                    if (c.inserting) c.createNode(factory) else c.useNode()
                    ComposeRuntime.set(columnMeasure, composer, ComposeKeys.setMeasurePolicy)
                    ComposeRuntime.set(direction, composer, ComposeKeys.setLocalMap)
                    val density2 = ComposeKeys.setKeyHash
                    // The key hash is written when inserting or when it differs from the
                    // remembered value, so an unchanged hash costs no update.
                    if (c.inserting || c.rememberedValue() != density) {
                        l_2.p(density, c, density, density2)
                    }
                    ComposeRuntime.set(base, composer, ComposeKeys.setModifier)
                    // Content runs inside the column scope, after every property of the node has
                    // been set.
                    content.invoke(ColumnScopeImpl.INSTANCE, composer, 6)
                    c.end(true)
                } else c.skipToGroupEnd()
            }
            else -> ContentHost.render(content, composer, ComposeRuntime.updateChangedFlags(1))
        }
    }
}
