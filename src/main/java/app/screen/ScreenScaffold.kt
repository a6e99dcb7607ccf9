/*
 * Composes a screen body inside the padding handed in by its caller. Three values chosen by size
 * class are remembered as states and rebuilt only when sizeClass changes: a content padding, a
 * content modifier and a size. messageSource and hostState go to MessageEffects.collect. A column
 * node with top arrangement and centered children is then created or reused. After that, A0_2.k
 * receives the theme's large shape, the surface color and a remembered ScreenContent lambda that
 * gets the three states along with the other fields.
 */
package app.screen

import adaptive.SizeClassValues
import android.support.v4.media.l_2
import androidx.lifecycle.A0_2
import callbacks.DispatchingCallback
import components.InsetModifiers
import components.MessageEffects
import components.SizeClass
import composition.Modifiers
import content.MessageSource
import content.ScreenConfig
import helpers.StateHelpers
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.FixedPadding
import layout.PaddingValues
import layout.Paddings
import layout.Sizes
import lazylist.ListState
import material.HostState
import material.Theme
import node.NodeSetters
import runtime.Composer
import runtime.MutableValue
import runtime.ReadableValue
import runtime.RuntimeSupport
import runtime.SlotMarkers
import scroll.ScrollHolder
import settings.DisplaySettings
import shapes.ThemeShapes
import theme.ThemeColors
import ui.Alignments
import ui.Modifier
import unit.Dp

/**
 * Most fields pass straight through to ScreenContent. Only sizeClass, messageSource and hostState
 * are also used directly here.
 */
class ScreenScaffold(
    val sizeClass: SizeClass,
    val messageSource: MessageSource,
    val hostState: HostState,
    val scrollHolder: ScrollHolder,
    val footerBuilder: BottomSheetFooterBuilder,
    val onItemEvent: (Any?, Any?, Any?) -> Any?,
    val enabled: Boolean,
    val displaySettings: DisplaySettings,
    val listState: ListState,
    val title: String,
    val onEntryAction: (Any?) -> Any?,
    val selectable: Boolean,
    val itemsState: ReadableValue,
    val onDismiss: () -> Any?,
    val mode: ScreenConfig.Mode,
    val refreshing: Boolean,
    val selectionState: MutableValue,
    val onRetry: () -> Any?,
) : (PaddingValues, DispatchingCallback, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, callback: DispatchingCallback, changed: Int) {
        var dirty = changed
        // Bit 4 marks changed padding and 2 unchanged. With unchanged padding, bit 16 set by the
        // caller and bit 1 clear, dirty and 0x13 gives 18.
        if ((changed and 6) == 0) {
            dirty = changed or (if ((callback as Composer).changed(paddingValues)) 4 else 2)
        }
        // Skip the body when the padding is unchanged and the composer allows skipping.
        if ((dirty and 0x13) == 18 && (callback as Composer).isSkipping()) {
            (callback as Composer).skipToGroupEnd()
        } else {
            val composer = callback as Composer
            val sizeClassChanged = composer.changed(sizeClass)
            var contentPadding = composer.rememberedValue()
            // On first composition or a new sizeClass, creates a state holding one of two
            // paddings. The choice is the defaults-based value with 32f and 40f, or a fixed 24f on
            // all four sides.
            if (sizeClassChanged || contentPadding === SlotMarkers.empty) {
                contentPadding = RuntimeSupport.stateOf(
                    SizeClassValues.select(
                        sizeClass,
                        Paddings.paddingValuesDefaults(32f, 0.0f, 40f, 5),
                        FixedPadding(24f, 24f, 24f, 24f)
                    )
                )
                composer.updateRememberedValue(contentPadding)
            }
            val contentPaddingState = contentPadding as MutableValue
            // Each remembered value checks sizeClass on its own, so all three states refresh
            // together when the size class changes.
            val modifierChanged = composer.changed(sizeClass)
            var contentModifier = composer.rememberedValue()
            if (modifierChanged || contentModifier === SlotMarkers.empty) {
                // Same choice for a modifier: padding with 32f and 40f, or symmetric 24f padding.
                contentModifier = RuntimeSupport.stateOf(
                    SizeClassValues.select(
                        sizeClass,
                        Paddings.paddingDefaults(Modifier.empty, 0.0f, 32f, 0.0f, 40f, 5),
                        Paddings.symmetricPadding(Modifier.empty, 24f, 24f)
                    )
                )
                composer.updateRememberedValue(contentModifier)
            }
            val contentModifierState = contentModifier as MutableValue
            val sizeChanged = composer.changed(sizeClass)
            var contentSize = composer.rememberedValue()
            if (sizeChanged || contentSize === SlotMarkers.empty) {
                // Stores the selected size state in the composer itself.
                contentSize = StateHelpers.selectAndRemember(
                    Modifier.empty,
                    1.0f,
                    sizeClass,
                    Sizes.sizeInDefaults(Modifier.empty, Dp.unspecified, 560),
                    composer
                )
            }
            // Like the other two, this state is only handed to ScreenContent, not read here.
            val contentSizeState = contentSize as MutableValue
            // Runs on every non-skipped composition, before the layout node is emitted.
            MessageEffects.collect(messageSource, hostState, null, composer, 0, 4)
            // Applies the caller's padding first, then safe-area insets on the padded modifier.
            val modifier = InsetModifiers.safeArea(Paddings.padding(Modifier.empty, paddingValues))
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.top,
                Alignments.centerHorizontally,
                composer,
                48
            )
            // The key hash, local map and materialized modifier are gathered before the node
            // starts, because they are written into it right after.
            val keyHash = RuntimeSupport.currentKeyHash(composer)
            val locals = composer.currentLocalMap()
            val materialized = Modifiers.materialize(modifier, composer)
            val factory = NodeSetters.factory
            // With a null applier, invalidApplier is called before any node is started.
            if (composer.applier == null) {
                RuntimeSupport.invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is built from the factory. Otherwise the existing node
            // is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeSupport.updateNode(measurePolicy, composer, NodeSetters.setMeasurePolicy)
            RuntimeSupport.updateNode(locals, composer, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids rewriting an unchanged hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                l_2.p(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeSupport.updateNode(materialized, composer, NodeSetters.setModifier)
            val theme = Theme.instance
            val surfaceColor = ThemeColors.of(theme, composer).palette.surface()
            // The content lambda is remembered under key 1713416898, so ScreenContent is built
            // once for that key rather than on every pass.
            A0_2.k(
                null,
                ThemeShapes.of(theme, composer).large,
                surfaceColor,
                0L,
                null,
                0.0f,
                ComposableLambdas.remember(
                    1713416898,
                    ScreenContent(
                        scrollHolder,
                        footerBuilder,
                        onItemEvent,
                        enabled,
                        displaySettings,
                        listState,
                        title,
                        sizeClass,
                        onEntryAction,
                        selectable,
                        itemsState,
                        onDismiss,
                        contentSizeState,
                        contentPaddingState,
                        contentModifierState,
                        mode,
                        refreshing,
                        selectionState,
                        onRetry
                    ),
                    composer
                ),
                composer,
                1572864,
                57
            )
            composer.endMovableGroup(true)
        }
    }
}
