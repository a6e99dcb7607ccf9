/*
 * Runs one of about thirty small two-argument callbacks through a single invoke, picking the
 * branch from the integer kind fixed at construction. Some branches fold coroutine context
 * elements, some pack scroll or pager positions into arrays passed to x_2.h, and some collect
 * saved state from registries. Others build serializers or emit Compose UI. Each UI branch takes a
 * composer as a and change flags as b, and may skip its content when recomposition allows. Every
 * branch reads only its arguments and shared singletons, so one instance per kind can be reused
 * freely.
 */
package app.ui.screens

import android.content.Context
import android.support.v4.media.l_2
import androidx.compose.ui.platform.LocalContext
import app.calendar.CalendarColor
import app.calendar.CalendarDefaults
import app.context.ContextSet
import app.context.CoroutineContextElement
import app.coroutines.ElementMarker
import app.coroutines.ThreadStateSnapshot
import app.graphics.ColorValues
import app.grid.GridScrollState
import app.grid.GridSpan
import app.icons.IconVectors
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.Paddings
import app.layout.RowPolicies
import app.layout.Sizes
import app.lazy.ListScrollState
import app.material.AppTheme
import app.material.IconsKt
import app.material.ProgressIndicators
import app.material.ViewModelAction
import app.modifier.ComposedModifiers
import app.node.NodeOps
import app.painter.PainterResources
import app.pager.Holder
import app.panels.PanelComposables
import app.ranges.Ranges
import app.runtime.ComposeRuntime
import app.runtime.ComposerApi
import app.runtime.DefaultComposer
import app.runtime.FloatValueState
import app.runtime.IntValueState
import app.saveable.SaveableRegistry
import app.screen.ComposerUtils
import app.semantics.StringResources
import app.serial.SerializerDefaults
import app.state.CompositionLocalsHolder
import app.testing.TestTags
import app.text.TextOverflowValues
import app.theme.ColorConstants
import app.theme.TypographyConstants
import app.types.TypeArgumentLambda
import app.ui.AlignmentConstants
import app.ui.UiModifier
import app.ui2.ComposeHelpersKt
import app.util.CommonUtils
import bc.Q_2
import app.dispatch5.x_2
import kotlinx.serialization.KSerializer
import pc.e_2
import wc.c_2

/**
 * Shared body for many two-argument lambdas; [kind] selects which one runs.
 */
class DispatchLambda(val kind: Int) : e_2 {

    /**
     * The first argument is dropped, so instances built with this constructor behave exactly like
     * DispatchLambda(kind).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The cast at the start of each branch throws ClassCastException when a caller passes
     * arguments of the wrong type for that kind.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        // Any kind outside 0 to 28, including a negative one, falls through to the final else
        // branch and renders the column with the progress indicator.
        when (kind) {
            0 -> {
                // Saves every registry in the holder's hash table into savedStates. A registry
                // that returns an empty result has its key removed instead, so stale entries don't
                // survive.
                val holder = b as StateHolder
                val savedStates = holder.savedStates
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // Walks every occupied slot of the hash table, eight slots per metadata word
                val lastGroup = metadata.size - 2
                // A metadata array of size 1 gives lastGroup -1, so an empty table skips the scan
                // entirely.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Each byte of the mask gets its high bit set only for slots marked empty
                        // or deleted. When all eight are set, the group holds no entries and is
                        // skipped without scanning its bytes.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This gives 8 for every group before the last and 7 for the last. For
                            // example, with group 2 and lastGroup 3, (2 - 3).inv() is 0, so the
                            // count is 8. With group 3, (0).inv() is -1, ushr 31 gives 1, and the
                            // count is 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A byte below 128 has its high bit clear, which marks an occupied
                                // slot. The shift on each pass brings the next slot's byte into
                                // the low eight bits.
                                if ((0xffL and slots) < 128L) {
                                    // Slot 3 of group 2 maps to index 2 × 8 + 3 = 19, the same
                                    // position in the keys and values arrays.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val saved = (values[index] as StateRegistry).save()
                                    // Removing the key here, rather than storing an empty result,
                                    // keeps savedStates free of empty entries, so the null check
                                    // at the end can tell whether anything was saved.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, saved)
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has a count below 8, so this exits the loop once
                            // its partial scan is done.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // This exit covers a last group that was skipped by the mask test, where
                        // the break inside the scan never ran.
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Callers get null instead of an empty map when no registry saved anything.
                return if (savedStates.isNotEmpty()) savedStates else null
            }
            1 -> {
                // Ignores a and hands b back unchanged.
                return b
            }
            2 -> {
                // This cast throws if a is not a Boolean, and b is never read.
                return a as Boolean
            }
            3 -> {
                // Kinds 3 and 4 are identical: each adds the element b to the context set a and
                // returns the combined set.
                return (a as ContextSet).plus(b as CoroutineContextElement)
            }
            4 -> {
                return (a as ContextSet).plus(b as CoroutineContextElement)
            }
            5 -> {
                // This forwards the composer together with updated change flags built from 1, and
                // ignores b.
                ComposerUtils.content(ComposeRuntime.updateChangedFlags(1), a as ComposerApi)
                return Q_2.a
            }
            6 -> {
                val holder = b as CompositionLocalsHolder
                // Reads the holder's integer state. Reading it here records the read with whatever
                // snapshot observer is active.
                return holder.state.intValue()
            }
            7 -> {
                val composer = a as ComposerApi
                val intValue = b as Int
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the whole group is skipped. Otherwise the text is emitted again.
                if ((intValue and 3) == 2 && (composer as DefaultComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as DefaultComposer
                    // Reads the Android Context from the composition locals so the default
                    // calendar name can be resolved.
                    val context = impl.consume(LocalContext) as Context
                    val name = CalendarDefaults.defaultName(context)
                    val theme = AppTheme.instance
                    ViewModelAction.text(
                        name,
                        null,
                        ColorConstants.colors(theme, impl).secondaryText,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyConstants.typography(theme, impl).bodyStyle,
                        impl, 0, 0, 65530,
                    )
                }
                return Q_2.a
            }
            8 -> {
                // Only checks that a is a String and b is a CalendarColor. Both values are then
                // discarded, and a mismatch throws.
                a as String
                b as CalendarColor
                return Q_2.a
            }
            9 -> {
                val intValue = a as Int
                // Adds one to the integer a. For example, 4 becomes 5.
                return intValue + 1
            }
            10 -> {
                val element = b as CoroutineContextElement
                if (element is ElementMarker) {
                    // Counts ElementMarker elements as a fold. A null or non-Int accumulator is
                    // treated as a count of 1.
                    val count = (a as? Int) ?: 1
                    // An accumulator of 0 is replaced by the element itself. Otherwise the count
                    // grows by one, for example 1 becomes 2, and a null accumulator also yields 2.
                    return if (count == 0) element else count + 1
                }
                // Elements that are not markers leave the accumulator as it was.
                return a
            }
            11 -> {
                val accepted = a as ElementMarker?
                val right = b as CoroutineContextElement
                // Keeps the first marker already found. It takes the right element only while
                // nothing has been accepted, and only if that element is a marker.
                return accepted ?: (right as? ElementMarker)
            }
            12 -> {
                val state = a as ThreadStateSnapshot
                val element = b as CoroutineContextElement
                if (element is ElementMarker) {
                    // updateContext receives the snapshot's context, and its return value is
                    // stored in values so each marker's earlier value is kept beside it.
                    val oldValue = element.updateContext(state.context)
                    val values = state.values
                    val index = state.index
                    // The old value and the element share the slot read before the increment. Both
                    // arrays must have room for every marker in the context, because nothing here
                    // checks their bounds.
                    values[index] = oldValue
                    val elements = state.elements
                    state.index = index + 1
                    elements[index] = element
                }
                return state
            }
            13 -> {
                val composer = a as ComposerApi
                val intValue = b as Int
                if ((intValue and 3) == 2 && (composer as DefaultComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the same skip-or-emit pattern as kind 7, but with a fixed string
                    // resource and the small typography style.
                    val text = StringResources.string(2131951917, composer)
                    val theme = AppTheme.instance
                    ViewModelAction.text(
                        text,
                        null,
                        ColorConstants.colors(theme, composer).secondaryText,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyConstants.typography(theme, composer).smallStyle,
                        composer, 0, 0, 65530,
                    )
                }
                return Q_2.a
            }
            14 -> {
                val integers = arrayOfNulls<Int>(2)
                val state = b as ListScrollState
                // Reads both the index and the offset state, so the packed result changes whenever
                // either one does.
                integers[0] = state.scrollPosition.indexState.intValue()
                integers[1] = state.scrollPosition.offsetState.intValue()
                // Packs the first-item index and its scroll offset, in that order, into a
                // two-element array.
                return x_2.h(integers)
            }
            15 -> {
                val composer = a as ComposerApi
                val intValue = b as Int
                if ((intValue and 3) == 2 && (composer as DefaultComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = UiModifier.base
                    // Builds a row with horizontal padding 20 and vertical padding 8. Its children
                    // are a 40-size icon and a column holding the title and description texts.
                    val rowPadding = Paddings.symmetric(modifier, 20, 8)
                    val centerVertically = AlignmentConstants.centerVertically
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(12), centerVertically, composer, 54)
                    val rowKeyHash = ComposeRuntime.currentCompositeKeyHash(composer)
                    val impl = composer as DefaultComposer
                    val applier = impl.applier
                    val rowLocals = impl.currentLocalMap()
                    val rowModifier = ComposedModifiers.materialize(rowPadding, composer)
                    val nodeFactory = NodeOps.nodeFactory
                    // A missing applier is passed to invalidApplier before any node work starts.
                    if (applier == null) {
                        ComposeRuntime.invalidApplier()
                    }
                    // Emitting a new node when inserting, and reusing the existing one otherwise,
                    // keeps the layout tree in step with the slot table across recompositions.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeRuntime.set(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeRuntime.set(rowLocals, composer, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids redundant updates.
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        l_2.p(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeRuntime.set(rowModifier, composer, setModifier)
                    // The icon is emitted before the column starts, so it becomes the row's first
                    // child and sits left of the texts.
                    val iconModifier = Sizes.size(modifier, 40)
                    val painter = PainterResources.painter(2131230999, composer)
                    val foreground = ColorValues.foreground
                    IconsKt.painterIcon(painter, null, iconModifier, foreground, composer, 3504, 0)
                    // The column node is opened while the row is still open, which nests it inside
                    // the row.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, AlignmentConstants.start, composer, 0)
                    val columnKeyHash = ComposeRuntime.currentCompositeKeyHash(composer)
                    val columnLocals = impl.currentLocalMap()
                    val columnModifier = ComposedModifiers.materialize(modifier, composer)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.set(columnPolicy, composer, setMeasurePolicy)
                    ComposeRuntime.set(columnLocals, composer, setLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        l_2.p(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    ComposeRuntime.set(columnModifier, composer, setModifier)
                    // The test tags give UI tests stable handles on the title and description
                    // texts.
                    val titleModifier = TestTags.testTag(modifier, "txt_app_upgrade_title")
                    val title = StringResources.string(2131951856, composer)
                    val theme = AppTheme.instance
                    ViewModelAction.text(
                        title,
                        titleModifier,
                        foreground,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyConstants.typography(theme, composer).titleStyle,
                        composer, 432, 0, 65528,
                    )
                    val descriptionModifier = TestTags.testTag(modifier, "txt_app_upgrade_description")
                    ViewModelAction.text(
                        StringResources.string(2131951854, composer),
                        descriptionModifier,
                        foreground,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypographyConstants.typography(theme, composer).bodyStyle,
                        composer, 432, 0, 65528,
                    )
                    // The first end closes the column and the second closes the row. They must
                    // pair with the two startReusableNode calls in reverse order.
                    impl.end(true)
                    impl.end(true)
                }
                return Q_2.a
            }
            16 -> {
                // Every item gets a span built from packSpan(1), whatever arguments are passed.
                val span = CommonUtils.packSpan(1)
                return GridSpan(span)
            }
            17 -> {
                val integers = arrayOfNulls<Int>(2)
                val state = b as GridScrollState
                // This mirrors kind 14 for a grid, reading the same index and offset states.
                integers[0] = state.scrollPosition.indexState.intValue()
                integers[1] = state.scrollPosition.offsetState.intValue()
                return x_2.h(integers)
            }
            18, 19 -> {
                val composer = a as ComposerApi
                val intValue = b as Int
                if ((intValue and 3) == 2 && (composer as DefaultComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Sizes.size(UiModifier.base, 40)
                    val painter = PainterResources.painter(2131231042, composer)
                    // Kinds 18 and 19 draw the same 40-size icon. Only kind 18 supplies a content
                    // description, and each kind passes its own flag value to painterIcon.
                    val contentDescription = if (kind == 18)
                        StringResources.string(2131952106, composer) else null
                    val flags = if (kind == 18) 3456 else 3504
                    IconsKt.painterIcon(painter, contentDescription, modifier, ColorValues.iconTint, composer, flags, 0)
                }
                return Q_2.a
            }
            20 -> {
                // Kinds 20 and 21 differ only in which panel composable they call, and both pass
                // updated flags built from 1.
                PanelComposables.primaryPanel(ComposeRuntime.updateChangedFlags(1), a as ComposerApi)
                return Q_2.a
            }
            21 -> {
                PanelComposables.secondaryPanel(ComposeRuntime.updateChangedFlags(1), a as ComposerApi)
                return Q_2.a
            }
            22 -> {
                val composer = a as ComposerApi
                val intValue = b as Int
                if ((intValue and 3) == 2 && (composer as DefaultComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the default vector icon tinted with the theme accent color, with a
                    // string resource as its description.
                    IconsKt.vectorIcon(
                        IconVectors.defaultIcon(),
                        StringResources.string(2131951861, composer),
                        null,
                        ColorConstants.colors(AppTheme.instance, composer).accent.color(),
                        composer, 0, 4,
                    )
                }
                return Q_2.a
            }
            23 -> {
                // Like kind 0, this returns null rather than an empty map when the registry saved
                // nothing.
                val map = (b as SaveableRegistry).saveAll()
                return if (map.isNotEmpty()) map else null
            }
            24 -> {
                val clazz = a as c_2
                val types = b as List<*>
                // The !! throws NullPointerException if serializers cannot be resolved for any of
                // the given type arguments.
                val half = ComposeHelpersKt.serializersForTypes(
                    SerializerDefaults.module,
                    types,
                    true,
                )!!
                // The type-argument callback is built with discriminator 0, while kind 25 uses 1.
                // The result may be null and is returned as is.
                return ComposeHelpersKt.parametrizedSerializer(clazz, half, TypeArgumentLambda(types, 0))
            }
            25 -> {
                val clazz = a as c_2
                val types = b as List<*>
                val half = ComposeHelpersKt.serializersForTypes(
                    SerializerDefaults.module,
                    types,
                    true,
                )!!
                val serializer: KSerializer<*>? =
                    ComposeHelpersKt.parametrizedSerializer(clazz, half, TypeArgumentLambda(types, 1))
                // A non-null serializer is wrapped by CommonUtils.nullable, and a null result
                // passes through as null.
                return if (serializer != null) CommonUtils.nullable(serializer) else null
            }
            26 -> {
                // Kinds 26 and 28 differ only in calling the header or the footer composable.
                ComposeHelpersKt.headerContent(ComposeRuntime.updateChangedFlags(1), a as ComposerApi)
                return Q_2.a
            }
            27 -> {
                val values = arrayOfNulls<Any>(3)
                val holder = b as Holder
                // Packs three values in order: the current page, the clamped offset fraction and
                // the page count.
                values[0] = (holder.scrollPosition.currentPage as IntValueState).intValue()
                // The offset fraction is held to the range −0.5 to 0.5. For example, 0.7 becomes
                // 0.5, while −0.2 stays −0.2.
                values[1] = Ranges.coerce(
                    (holder.scrollPosition.offsetFraction as FloatValueState).floatValue(),
                    -0.5f,
                    0.5f,
                )
                // The page count is read when this branch runs, so the packed array reflects the
                // page count at that moment.
                values[2] = holder.pageCount()
                return x_2.h(values)
            }
            28 -> {
                ComposeHelpersKt.footerContent(ComposeRuntime.updateChangedFlags(1), a as ComposerApi)
                return Q_2.a
            }
            else -> {
                // This branch lays out a full-width column with padding 16 and spacing 8. It holds
                // a title text and, below it, a box with padding 30 that centers a circular
                // progress indicator.
                val composer = a as ComposerApi
                val intValue = b as Int
                if ((intValue and 3) == 2 && (composer as DefaultComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = UiModifier.base
                    // The fill fraction 1.0f makes the column span the full available width before
                    // the padding is applied.
                    val fullWidth = Sizes.fillWidth(modifier, 1.0f)
                    val columnPadding = Paddings.all(fullWidth, 16)
                    val spacing = Arrangements.spacedBy(8)
                    val columnPolicy = ColumnPolicies.columnPolicy(spacing, AlignmentConstants.start, composer, 6)
                    val columnKeyHash = ComposeRuntime.currentCompositeKeyHash(composer)
                    val impl = composer as DefaultComposer
                    val applier = impl.applier
                    val columnLocals = impl.currentLocalMap()
                    val columnModifier = ComposedModifiers.materialize(columnPadding, composer)
                    val nodeFactory = NodeOps.nodeFactory
                    if (applier == null) {
                        ComposeRuntime.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeRuntime.set(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeRuntime.set(columnLocals, composer, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        l_2.p(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeRuntime.set(columnModifier, composer, setModifier)
                    val text = StringResources.string(2131951991, composer)
                    val theme = AppTheme.instance
                    val textColor = ColorConstants.colors(theme, composer).primaryText
                    val textStyle = TypographyConstants.typography(theme, composer).titleStyle
                    // The title uses primary text color and the title style, and overflowing text
                    // is ellipsized.
                    ViewModelAction.text(
                        text,
                        null,
                        textColor,
                        0L, null, 0L, null, null, 0L, TextOverflowValues.ellipsis, false, 2, 0, null,
                        textStyle,
                        composer, 0, 3120, 55290,
                    )
                    // The box starts its own modifier chain from the base, so it does not inherit
                    // the column's 16 padding beyond its position inside the column.
                    val boxModifier = Paddings.all(Sizes.fillWidth(modifier, 1.0f), 30)
                    val boxPolicy = BoxPolicies.boxPolicy(AlignmentConstants.center, false)
                    val boxKeyHash = ComposeRuntime.currentCompositeKeyHash(composer)
                    val boxLocals = impl.currentLocalMap()
                    val materializedBoxModifier = ComposedModifiers.materialize(boxModifier, composer)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.set(boxPolicy, composer, setMeasurePolicy)
                    ComposeRuntime.set(boxLocals, composer, setLocals)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        l_2.p(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    ComposeRuntime.set(materializedBoxModifier, composer, setModifier)
                    // The indicator takes the theme accent color and is emitted inside the open
                    // box node, which centers it.
                    ProgressIndicators.circular(
                        null,
                        ColorConstants.colors(theme, composer).accent.color(),
                        0.0f, 0L, 0,
                        composer, 0, 29,
                    )
                    // The first end closes the box and the second closes the column, matching the
                    // two nodes opened above.
                    impl.end(true)
                    impl.end(true)
                }
                return Q_2.a
            }
        }
    }
}
