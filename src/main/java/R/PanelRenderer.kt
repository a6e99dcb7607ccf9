/*
 * Draws the selection menu for a SelectionManager in one of two forms chosen by a feature flag,
 * and packs the actions the manager currently allows into a bit mask.
 */
package R

import actions.DismissMenuAction
import actions.MenuItemsBuilder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import content.MenuContent
import events.OpenMenuAction
import flags.FeatureFlags
import gestures.menuGestures
import gestures.pressHandler
import layout.MenuContainer
import panel.MenuPanel
import panel.PanelState
import selection.DragEndJob
import selection.DragStartJob
import selection.PressJob
import selection.SelectionManager

object PanelRenderer {
    @Composable
    fun renderSection(section: SelectionManager, data: MenuContent) {
        // With the new menu, a disabled selection gets a bare Modifier, so no press or drag
        // gesture handlers are attached at all.
        if (FeatureFlags.newMenuEnabled) {
            MenuContainer(
                if (!section.isEnabled()) {
                    Modifier
                } else {
                    Modifier
                        .pressHandler(PressJob(section, null, 0))
                        .menuGestures(
                            section.gestureState,
                            DragStartJob(section, null),
                            DragEndJob(section, null, 0),
                            MenuLongPressCallback(section, 2)
                        )
                },
                data
            )
        } else {
            val panelState = remember { PanelState(0) }
            val scope = rememberCoroutineScope()
            val menuFlags = remember { mutableStateOf(MenuItemFlags(0)) }
            val onDismiss = remember { DismissMenuAction(panelState, 27) }
            val itemsBuilder = MenuItemsBuilder(menuFlags, section, panelState, 18)
            val enabled = section.isEnabled()
            // The open action is rebuilt only when the coroutine scope or the selection manager
            // changes.
            val onOpen = remember(scope, section) {
                OpenMenuAction(scope, menuFlags, section, 6)
            }
            MenuPanel(panelState, onDismiss, itemsBuilder, null, enabled, onOpen, data)
        }
    }

    /** Refreshes [section] and packs the menu items it offers into [MenuItemFlags] bits. */
    suspend fun resolveMenuFlags(section: SelectionManager): MenuItemFlags {
        // This runs before the can* checks, so they are answered against the refreshed clipboard
        // state.
        section.updateClipboardState()
        // Each available action sets its own bit: for example, cut and paste alone give 1 or 4 =
        // 5, and all five actions give 31.
        val flags = (if (section.canCut()) 1 else 0) or
            (if (section.canCopy()) 2 else 0) or
            (if (section.canPaste()) 4 else 0) or
            (if (section.canSelectAll()) 8 else 0) or
            (if (section.canAutofill()) 16 else 0)
        return MenuItemFlags(flags)
    }
}
