package app.screens

import androidx.compose.runtime.MutableState

/**
 * The click of a row that stands for a switch ([ComposedModifier]): flips the Boolean in [state] and hands
 * the new value to [callback]. Kind 0, the Wi-Fi-only row, is the only kind that the code shows.
 */
class ModifierCallback(
    val callback: Function1<Any?, Unit>,
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val value = !(state.value as Boolean)
        state.value = value
        callback(value)
    }
}
