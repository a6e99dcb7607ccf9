/*
 * Renders one lazy-list item per call and picks one of two layouts by the variant fixed at
 * construction. Both public constructors fill the same seven fields, so some fields hold different
 * types per variant. In variant 0, onActionClick is a label, activityFlag is a SizeClass and
 * lifecycleScope is a footer builder. In variant 1 they hold a card-menu callback, a card-bound
 * callback and a padding state. Each branch checks whether scope and index changed, skips when
 * allowed, and otherwise wraps callbacks in remembered adapters before showing the item inside a
 * movable group.
 */
package app.screen

import androidx.lifecycle.A0_2
import app.video.UnitBlockItem
import binders.IndexedCallback
import callbacks.DispatchingCallback
import cardactions.CardAction
import cardactions.CardClick
import cards.Card
import cardui.CardRow
import app.media2.ActionButton
import components.SizeClass
import foundation.Clickables
import layout.Paddings
import layout.Sizes
import lazylist.ItemScope
import runtime.Composer
import runtime.MutableValue
import runtime.SlotMarkers
import ui.Modifier
import unit.Dp

/**
 * The primary constructor is private, and any variant other than 0 takes the card branch in
 * invoke.
 */
class ContentSlotRenderer private constructor(
    val variant: Int,
    val items: List<*>,
    val onActionClick: Any?,
    val activityFlag: Any?,
    val onAction: (Any?) -> Any?,
    val lifecycleScope: Any?,
    val onItemClick: (Any?, Any?, Any?) -> Any?,
) : (ItemScope, Int, DispatchingCallback, Int) -> Unit {

    /**
     * Builds variant 0, storing label in onActionClick, sizeClass in activityFlag and
     * footerBuilder in lifecycleScope.
     */
    constructor(
        items: List<*>,
        label: String,
        sizeClass: SizeClass,
        onAction: (Any?) -> Any?,
        footerBuilder: BottomSheetFooterBuilder,
        onItemClick: (Any?, Any?, Any?) -> Any?
    ) : this(0, items, label, sizeClass, onAction, footerBuilder, onItemClick)

    /**
     * The callback must be a Composer, since every path casts it, and index must be valid for
     * items whenever the body runs.
     */
    override fun invoke(scope: ItemScope, index: Int, callback: DispatchingCallback, changed: Int) {
        when (variant) {
            0 -> {
                var dirty = changed
                // Unless the caller already encoded scope's state, records 4 when the composer
                // reports scope as changed and 2 when it does not.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((callback as Composer).changed(scope)) 4 else 2)
                }
                // Index uses bits 32 for changed and 16 for unchanged.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (callback.changed(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 1, 2, 16 and 128, and skipping needs exactly 146. That
                // means scope and index are unchanged, bit 128 came from the caller, and bit 1 is
                // clear. For example, changed = 128 with both unchanged gives 128 or 2 or 16 =
                // 146.
                if ((dirty and 0x93) == 146 && (callback as Composer).isSkipping()) {
                    (callback as Composer).skipToGroupEnd()
                } else {
                    // In this variant every element must be a UnitBlockItem, or the cast throws
                    // ClassCastException.
                    val item = items[index] as UnitBlockItem
                    val composer = callback as Composer
                    composer.startMovableGroup(-1571618948)
                    val label = onActionClick as String
                    val sizeClass = activityFlag as SizeClass
                    val actionChanged = composer.changed(onAction)
                    var clickAdapter = composer.rememberedValue()
                    // The adapter is rebuilt only when onAction changed or the slot is still
                    // empty. Otherwise the stored instance is reused, so the bar gets the same
                    // callback object.
                    if (actionChanged || clickAdapter === SlotMarkers.empty) {
                        clickAdapter = ItemClickAdapter(onAction)
                        composer.updateRememberedValue(clickAdapter)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onEntryClick = clickAdapter as (UnitBlockItem) -> Unit
                    BottomBar.show(label, item, sizeClass, onEntryClick, composer, 64)
                    // Extra action button below items that support it, when the footer is active.
                    if (item.isEnabled() && (lifecycleScope as ActiveFooterBuilder).actionsVisible) {
                        composer.startMovableGroup(-1571275624)
                        val modifier = Paddings.paddingDefaults(Modifier.empty, 0.0f, 0.0f, 0.0f, 16f, 7)
                        // The handler depends on both onItemClick and the item. Non-short-circuit
                        // or evaluates both checks every time.
                        val clickChanged = composer.changed(onItemClick) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === SlotMarkers.empty) {
                            onClick = EntryActionClick(onItemClick, item)
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        ActionButton.button(modifier, null, null, null, onClick as () -> Any?, composer, 6, 14)
                    } else {
                        // Opens a group under another key so that the following endMovableGroup
                        // closes a group on either path.
                        composer.startMovableGroup(-1584022483)
                    }
                    composer.endMovableGroup(false)
                    A0_2.f(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    // Closes the item group opened with key -1571618948.
                    composer.endMovableGroup(false)
                }
            }
            else -> {
                // In variant 1, activityFlag holds the card-bound callback.
                @Suppress("UNCHECKED_CAST")
                val onCardBound = activityFlag as (Any?) -> Any?
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((callback as Composer).changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (callback.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && (callback as Composer).isSkipping()) {
                    (callback as Composer).skipToGroupEnd()
                } else {
                    val card = items[index] as Card
                    val composer = callback as Composer
                    composer.startMovableGroup(67466181)
                    // Full-width modifier whose horizontal padding is read from the state in
                    // lifecycleScope. That value must be a Dp.
                    val modifier = Paddings.symmetricPaddingDefaults(
                        Sizes.fillMaxWidth(Modifier.empty, 1.0f),
                        ((lifecycleScope as MutableValue).value as Dp).value,
                        0.0f,
                        2
                    )
                    // The primary and secondary clicks are CardClick with 0 and 1. Each closes
                    // over onAction and card, is rebuilt when either changes, and keeps its own
                    // remembered slot.
                    val clickChanged = composer.changed(onAction) or composer.changedInstance(card)
                    var onCardClick = composer.rememberedValue()
                    if (clickChanged || onCardClick === SlotMarkers.empty) {
                        onCardClick = CardClick(onAction, card, 0)
                        composer.updateRememberedValue(onCardClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickableModifier = Clickables.clickable(modifier, null, onCardClick as () -> Any?, 7)
                    @Suppress("UNCHECKED_CAST")
                    val onCardMenu = onActionClick as (Any?) -> Any?
                    val eventChanged = composer.changed(onItemClick)
                    var onCardEvent = composer.rememberedValue()
                    if (eventChanged || onCardEvent === SlotMarkers.empty) {
                        // Depends only on onItemClick, so a different card alone does not rebuild
                        // it.
                        onCardEvent = CardAction(onItemClick, 0)
                        composer.updateRememberedValue(onCardEvent)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val cardEventHandler = onCardEvent as (Any?, Any?, Any?) -> Any?
                    val secondaryChanged = composer.changed(onAction) or composer.changedInstance(card)
                    var onSecondaryClick = composer.rememberedValue()
                    if (secondaryChanged || onSecondaryClick === SlotMarkers.empty) {
                        onSecondaryClick = CardClick(onAction, card, 1)
                        composer.updateRememberedValue(onSecondaryClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val secondaryClickHandler = onSecondaryClick as () -> Any?
                    val boundChanged = composer.changed(onCardBound) or composer.changedInstance(card)
                    var boundCallback = composer.rememberedValue()
                    if (boundChanged || boundCallback === SlotMarkers.empty) {
                        // Pairs onCardBound with this card and is rebuilt when either changes.
                        boundCallback = IndexedCallback(3, onCardBound, card)
                        composer.updateRememberedValue(boundCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    CardRow.show(
                        clickableModifier,
                        card,
                        null,
                        onCardMenu,
                        cardEventHandler,
                        secondaryClickHandler,
                        boundCallback as (Any?) -> Any?,
                        composer,
                        0
                    )
                    // Closes the card group opened with key 67466181.
                    composer.endMovableGroup(false)
                }
            }
        }
    }

    /**
     * Builds variant 1, storing onCardMenu in onActionClick, onCardBound in activityFlag and
     * horizontalPadding in lifecycleScope.
     */
    constructor(
        items: List<*>,
        onAction: (Any?) -> Any?,
        onCardMenu: (Any?) -> Any?,
        onItemClick: (Any?, Any?, Any?) -> Any?,
        onCardBound: (Any?) -> Any?,
        horizontalPadding: MutableValue
    ) : this(1, items, onCardMenu, onCardBound, onAction, horizontalPadding, onItemClick)
}
