/*
 * Forwards each keyboard action to [action] with the stored Keyboard value, whatever [kind] holds;
 * the scope argument is only type-checked.
 */
package app.media2

import keyboard.Keyboard
import text.KeyboardActionScope

// Keyboard action that passes [searchFieldFocused] to [action].
class KeyboardActionHandler(
    @JvmField val action: Function1<Any?, Any?>,
    @JvmField val searchFieldFocused: Keyboard,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as KeyboardActionScope
        when (this.kind) {
            0 -> action.invoke(searchFieldFocused)
            else -> action.invoke(searchFieldFocused)
        }
        return Unit
    }
}
