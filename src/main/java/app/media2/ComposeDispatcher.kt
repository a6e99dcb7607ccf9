/*
 * Maps a numeric kind, fixed at construction, to one of many small two-argument bodies, so each
 * instance always runs the same branch. Most kinds take a Composer and a changed-flags Int, then
 * either skip or emit UI: icons, themed text, or a delegated panel, section, card or sheet. Kinds
 * 2, 19 and 20 take a FlingBehavior they never read. They return a converted map or the current
 * value of an anchored state. Kinds 21 to 28 forward to one of the four intrinsic size queries of
 * an IntrinsicMeasurable.
 */
package app.media2

import captions.CaptionTextSingletons
import cards.CardComposables
import hints.HintTextSingletons
import iconlabel.IconLabelSingletons
import icons.ActionIcon
import icons.StatusIcon
import iconsets.Icons
import leading.LeadingIconSingletons
import app.dispatch5.MapUtils
import material.EmptyLambdaSingletons
import material.IconComposables
import material.IndicatorDefaults
import material.IndicatorSingletons
import material.MaterialTheme
import material.SheetState
import material.SnapplyLayoutInfo
import material.TextComposables
import measure.IntrinsicMeasurable
import password.PasswordPlaceholderSingletons
import platform.TestTags
import resources.StringResources
import runtime.Composer
import runtime.ComposerHelpers
import runtime.ComposerImpl
import runtime.ComposerKt
import saver.FlingBehavior
import sheets.SheetComposables
import theme.ThemeColors
import theme.ThemeTypography
import trailing.TrailingIconSingletons
import ui.Modifier

// Two-argument composable lambdas, saver functions and intrinsic measurements, chosen by [kind].
class ComposeDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Every branch casts its arguments first, so a null or wrongly typed p1 or p2 throws before
     * any work is done. Composable branches return Unit and the others return their computed
     * value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is never reassigned, so in kinds 12 to 18 execute is false exactly when the low two
        // bits of the changed flags equal 2.
        val flag = false
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Reading the singleton does not affect the result; apart from reading the
                // invocation key, the body of this branch is empty.
                EmptySlotSingletons.INSTANCE
                // The group is skipped only when the low two bits of changed are 2 and the
                // composer reports skipping. Changed 6 gives 6 and 3 = 2 and may skip, while
                // changed 1 gives 1 and always runs the body.
                if ((changed and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposerKt.invocationKey
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // The incoming changed flags are only type-checked; the panel receives
                // updateChangedFlags(1) instead. Kinds 3 to 6 do the same.
                p2 as Int
                PanelComposables.panel(ComposerHelpers.updateChangedFlags(1), composer)
                return Unit
            }
            2 -> {
                p1 as FlingBehavior
                // The FlingBehavior is only type-checked, so the result depends on the map alone
                // and is whatever MapUtils.toMap builds from it.
                val map = p2 as Map<*, *>
                return MapUtils.toMap(map)
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                SectionComposables.section(ComposerHelpers.updateChangedFlags(1), composer)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                CardComposables.primaryCard(ComposerHelpers.updateChangedFlags(1), composer)
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                CardComposables.secondaryCard(ComposerHelpers.updateChangedFlags(1), composer)
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                SheetComposables.sheet(ComposerHelpers.updateChangedFlags(1), composer)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                IconLabelSingletons.INSTANCE
                if ((changed and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposerKt.invocationKey
                    Icons.Filled.INSTANCE
                    // Tints with the theme's primary color and uses a localized string as the
                    // content description. Kind 11 and the default branch pass null for the
                    // description instead.
                    IconComposables.vectorIcon(ActionIcon.get(), StringResources.stringResource(2131951861, composer), null,
                        ThemeColors.colors(MaterialTheme.INSTANCE, composer).primary.color(), composer, 0, 4)
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                HintTextSingletons.INSTANCE
                if ((changed and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposerKt.invocationKey
                    // Kinds 8 and 9 differ only in the string resource they show; both use the
                    // muted text color and the label style.
                    val label = StringResources.stringResource(2131952121, composer)
                    val theme = MaterialTheme.INSTANCE
                    TextComposables.text(label, null, ThemeColors.colors(theme, composer).mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeTypography.typography(theme, composer).labelStyle, composer, 0, 0, 65530)
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                CaptionTextSingletons.INSTANCE
                if ((changed and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposerKt.invocationKey
                    val label = StringResources.stringResource(2131952120, composer)
                    val theme = MaterialTheme.INSTANCE
                    TextComposables.text(label, null, ThemeColors.colors(theme, composer).mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeTypography.typography(theme, composer).labelStyle, composer, 0, 0, 65530)
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                PasswordPlaceholderSingletons.INSTANCE
                if ((changed and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposerKt.invocationKey
                    // Tags the text so tests can find it as txt_password_placeholder, and uses the
                    // placeholder style instead of the label style used by kinds 8 and 9.
                    val tagged = TestTags.testTag(Modifier.Companion, "txt_password_placeholder")
                    val label = StringResources.stringResource(2131951675, composer)
                    val theme = MaterialTheme.INSTANCE
                    TextComposables.text(label, tagged, ThemeColors.colors(theme, composer).mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ThemeTypography.typography(theme, composer).placeholderStyle, composer, 48, 0, 65528)
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                TrailingIconSingletons.INSTANCE
                if ((changed and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposerKt.invocationKey
                    Icons.Filled.INSTANCE
                    // Passes no content description; kind 11 and the default branch draw the same
                    // status icon in the theme's icon color.
                    IconComposables.vectorIcon(StatusIcon.get(), null, null,
                        ThemeColors.colors(MaterialTheme.INSTANCE, composer).iconColor, composer, 48, 4)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                EmptyLambdaSingletons.INSTANCE
                // Execute is true unless the low two bits are 2. With changed 2, execute is false
                // and changedBit is 0; with changed 3, execute is true and changedBit is 1.
                // shouldExecute decides from these two values.
                val execute = if ((changed and 3) != 2) true else flag
                val changedBit = 1 and changed
                val impl = composer as ComposerImpl
                // When shouldExecute returns false the group is skipped; otherwise the body does
                // no more than read the invocation key.
                if (impl.shouldExecute(changedBit, execute)) {
                    ComposerKt.invocationKey
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                EmptyLambdaSingletons.INSTANCE
                val execute = if ((changed and 3) != 2) true else flag
                val changedBit = 1 and changed
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, execute)) {
                    ComposerKt.invocationKey
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                EmptyLambdaSingletons.INSTANCE
                val execute = if ((changed and 3) != 2) true else flag
                val changedBit = 1 and changed
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, execute)) {
                    ComposerKt.invocationKey
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                EmptyLambdaSingletons.INSTANCE
                val execute = if ((changed and 3) != 2) true else flag
                val changedBit = 1 and changed
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, execute)) {
                    ComposerKt.invocationKey
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                EmptyLambdaSingletons.INSTANCE
                val execute = if ((changed and 3) != 2) true else flag
                val changedBit = 1 and changed
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, execute)) {
                    ComposerKt.invocationKey
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                EmptyLambdaSingletons.INSTANCE
                val execute = if ((changed and 3) != 2) true else flag
                val changedBit = 1 and changed
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, execute)) {
                    ComposerKt.invocationKey
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                IndicatorSingletons.INSTANCE
                val execute = if ((changed and 3) != 2) true else flag
                val changedBit = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, execute)) {
                    ComposerKt.invocationKey
                    // Kind 18 uses the same skip test as kinds 12 to 17, but when it executes it
                    // calls the default indicator with a null first argument and zero numeric
                    // arguments.
                    IndicatorDefaults.INSTANCE.indicator(null, 0.0f, 0L, composer, 3072)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                p1 as FlingBehavior
                // Returns the current value held by the layout info's anchored state. Kind 20 does
                // the same for a SheetState, and neither kind reads the FlingBehavior.
                return (p2 as SnapplyLayoutInfo).anchoredState.currentValueState.value
            }
            20 -> {
                p1 as FlingBehavior
                return (p2 as SheetState).anchoredState.currentValueState.value
            }
            // Kinds 21 to 24 each call one intrinsic query with p2 as the available size, and
            // kinds 25 to 28 call the same four queries in another order. So 21 and 26, 22 and 25,
            // 23 and 28, and 24 and 27 return the same result for the same inputs.
            21 -> return (p1 as IntrinsicMeasurable).maxIntrinsicHeight(p2 as Int)
            22 -> return (p1 as IntrinsicMeasurable).minIntrinsicHeight(p2 as Int)
            23 -> return (p1 as IntrinsicMeasurable).maxIntrinsicWidth(p2 as Int)
            24 -> return (p1 as IntrinsicMeasurable).minIntrinsicWidth(p2 as Int)
            25 -> return (p1 as IntrinsicMeasurable).minIntrinsicHeight(p2 as Int)
            26 -> return (p1 as IntrinsicMeasurable).maxIntrinsicHeight(p2 as Int)
            27 -> return (p1 as IntrinsicMeasurable).minIntrinsicWidth(p2 as Int)
            28 -> return (p1 as IntrinsicMeasurable).maxIntrinsicWidth(p2 as Int)
            else -> {
                // Any kind outside 0 to 28, negative ones included, lands here and draws the same
                // status icon as kind 11.
                val composer = p1 as Composer
                val changed = p2 as Int
                LeadingIconSingletons.INSTANCE
                if ((changed and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposerKt.invocationKey
                    Icons.Filled.INSTANCE
                    IconComposables.vectorIcon(StatusIcon.get(), null, null,
                        ThemeColors.colors(MaterialTheme.INSTANCE, composer).iconColor, composer, 48, 4)
                }
                return Unit
            }
        }
    }
}
