/*
 * Wraps a stored callback as a no-argument function in which kind picks how the callback is called
 * and with what arguments; every branch discards the callback's result and returns Unit.
 */
package R

import items.ThumbState
import panel.PanelState
import app.permission2.SettingsState

class ActionRunner(
    private val action: Function<*>,
    private val payload: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The no-argument callback runs first, and only after it returns is the panel state set to
        // Ready.
        0 -> {
            (action as () -> Any?).invoke()
            (payload as PanelState).state.value = PanelState.Value.Ready
            Unit
        }
        1 -> {
            (action as (Any?) -> Any?).invoke(payload)
            Unit
        }
        2 -> {
            (action as (Any?) -> Any?).invoke(payload)
            Unit
        }
        3 -> {
            // Kind 3 unpacks the thumb state so the callback receives its id and title as two
            // separate arguments.
            val cfg = payload as ThumbState
            (action as (Any?, Any?) -> Any?).invoke(cfg.id, cfg.title)
            Unit
        }
        4 -> {
            (action as (Any?) -> Any?).invoke(payload)
            Unit
        }
        5 -> {
            (action as (Any?) -> Any?).invoke(payload!!)
            Unit
        }
        else -> {
            // Passes the opposite of the current push setting, so the callback receives the
            // toggled value.
            val config = payload as SettingsState.Config
            (action as (Boolean) -> Any?).invoke(!config.discussionsPushEnabled)
            Unit
        }
    }
}
