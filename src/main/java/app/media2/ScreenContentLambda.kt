/*
 * Dispatches on a fixed kind to three four-argument bodies. Kind 0 is an empty pager page that
 * only checks its argument types and reads the invocation key. Kind 1 receives a Boolean and
 * composes a centred row with a tagged label, an 8-dp spacer and a painter icon, picking one of
 * two labels, icons and test tags. Any other kind builds an ImageDecoderSetup from a draw scope, a
 * context, a config and a spec, and returns it.
 */
package app.media2

import android.content.Context
import animation.AnimatedVisibilityScope
import composed.ModifierMaterializer
import decoder.ImageDecoderConfig
import decoder.ImageDecoderSetup
import drawing.ComposeDrawScope
import layout.Arrangement
import layout.LayoutFunctions
import layout.RowScopeInstance
import layout.Rows
import layout.Sizes
import material.IconComposables
import material.MaterialTheme
import material.TextComposables
import ui.layout.ComposeUiNodeFactory
import pager.PagerScope
import painter.PainterResources
import platform.TestTags
import resources.StringResources
import runtime.Composer
import runtime.ComposerHelpers
import runtime.ComposerImpl
import runtime.ComposerKt
import spec.ImageDecoderSpec
import stepper.StepActionSingletons
import theme.ThemeColors
import theme.ThemeTypography
import ui.Alignments
import ui.Modifier
import unit.Dp

// Pager page content, the next/done button row and the decoder setup factory, chosen by [kind].
class ScreenContentLambda(@JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.kind) {
            0 -> {
                p1 as PagerScope
                p2 as Int
                p3 as Composer
                p4 as Int
                PagerPageSingletons.INSTANCE
                ComposerKt.invocationKey
                return Unit
            }

            1 -> {
                p1 as AnimatedVisibilityScope
                // True gives the row tagged txt_next with its own label and icon; false gives the
                // row tagged txt_done.
                val isLast = p2 as Boolean
                val composer = p3 as Composer
                p4 as Int
                StepActionSingletons.INSTANCE
                ComposerKt.invocationKey
                if (isLast) {
                    val impl = composer as ComposerImpl
                    // Each branch opens its own replace group with a distinct key, so when the
                    // Boolean flips, the old row's slots are replaced instead of being reused for
                    // the other branch.
                    impl.startReplaceGroup(-2112051735)
                    val verticalAlignment = Alignments.centerVertically
                    val arrangement = Arrangement.center
                    val modifier = Modifier.Companion
                    // The centred arrangement and vertical alignment produce the row's measure
                    // policy. The hash, locals and materialized modifier are gathered before the
                    // node starts because the updates below need them.
                    val measurePolicy = Rows.measurePolicy(arrangement, verticalAlignment, impl, 54)
                    val keyHash = ComposerHelpers.compositeKeyHash(impl)
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(modifier, impl)
                    val nodeConstructor = ComposeUiNodeFactory.constructor
                    // A node can only be emitted with an applier; without one, invalidApplier is
                    // called and a NullPointerException is thrown.
                    if (impl.applier == null) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    // Opens the node group, then creates a fresh node while inserting or reuses
                    // the existing one on recomposition. The updates that follow must come after
                    // this step.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.updateNode(measurePolicy, impl, ComposeUiNodeFactory.setMeasurePolicy)
                    ComposerHelpers.updateNode(localMap, impl, ComposeUiNodeFactory.setCompositionLocals)
                    val setKeyHash = ComposeUiNodeFactory.setCompositeKeyHash
                    // l_2.p is called with the hash and its setter only on first insertion or when
                    // the remembered value differs from the current hash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, impl, keyHash, setKeyHash)
                    }
                    // The modifier is applied last, after the policy, locals and hash.
                    ComposerHelpers.updateNode(materialized, impl, ComposeUiNodeFactory.setModifier)
                    RowScopeInstance.INSTANCE
                    val tagged = TestTags.testTag(modifier, "txt_next")
                    val label = StringResources.stringResource(2131952669, impl)
                    val theme = MaterialTheme.INSTANCE
                    TextComposables.text(label, tagged, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeTypography.typography(theme, impl).labelStyle, impl, 48, 0, 65532)
                    Dp.Companion
                    // Puts an 8-dp gap between the label and the trailing icon.
                    LayoutFunctions.spacer(Sizes.width(modifier, 8f), impl)
                    IconComposables.painterIcon(PainterResources.painterResource(2131230997, impl), null, null,
                        ThemeColors.colors(theme, impl).accentIcon, impl, 48, 4)
                    // end(true) closes the node opened by startReusableNode and end(false) closes
                    // the replace group. Dropping or swapping either call would leave the
                    // composer's groups unbalanced.
                    impl.end(true)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    // Same layout as the true branch; only the group key, resource ids and test
                    // tag differ.
                    impl.startReplaceGroup(-2111263157)
                    val verticalAlignment = Alignments.centerVertically
                    val arrangement = Arrangement.center
                    val modifier = Modifier.Companion
                    val measurePolicy = Rows.measurePolicy(arrangement, verticalAlignment, impl, 54)
                    val keyHash = ComposerHelpers.compositeKeyHash(impl)
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(modifier, impl)
                    val nodeConstructor = ComposeUiNodeFactory.constructor
                    if (impl.applier == null) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    ComposerHelpers.updateNode(measurePolicy, impl, ComposeUiNodeFactory.setMeasurePolicy)
                    ComposerHelpers.updateNode(localMap, impl, ComposeUiNodeFactory.setCompositionLocals)
                    val setKeyHash = ComposeUiNodeFactory.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        android.support.v4.media.l_2.p(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerHelpers.updateNode(materialized, impl, ComposeUiNodeFactory.setModifier)
                    RowScopeInstance.INSTANCE
                    val tagged = TestTags.testTag(modifier, "txt_done")
                    val label = StringResources.stringResource(2131952668, impl)
                    val theme = MaterialTheme.INSTANCE
                    TextComposables.text(label, tagged, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeTypography.typography(theme, impl).labelStyle, impl, 48, 0, 65532)
                    Dp.Companion
                    LayoutFunctions.spacer(Sizes.width(modifier, 8f), impl)
                    IconComposables.painterIcon(PainterResources.painterResource(2131230990, impl), null, null,
                        ThemeColors.colors(theme, impl).accentIcon, impl, 48, 4)
                    impl.end(true)
                    impl.end(false)
                }
                return Unit
            }

            else -> {
                // Any kind other than 0 or 1 returns a new decoder setup; a null or wrongly typed
                // argument makes a cast throw before construction.
                return ImageDecoderSetup(
                    p1 as ComposeDrawScope,
                    p2 as Context,
                    p3 as ImageDecoderConfig,
                    p4 as ImageDecoderSpec
                )
            }
        }
    }
}
