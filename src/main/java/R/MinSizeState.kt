/*
 * Caches the inputs needed to measure text, meaning layout input, density, font resolver, style
 * and text, together with a dirty flag held in Compose state. `update` replaces only the values
 * passed to it and sets the flag when something relevant changed. `minSize` is computed once when
 * the state is built.
 */
package R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.convert.TextStyle
import app.font.FontResolver
import app.unit.Density
import app.unit.LayoutInput

class MinSizeState(
    var layoutInput: LayoutInput,
    var density: Density,
    var resolver: FontResolver,
    var textStyle: TextStyle,
    var text: Any,
) {
    /**
     * Starts as true, so a new state reads as needing work.
     */
    val dirty: MutableState<Boolean> = mutableStateOf(true)
    var minSize: Long = MinSizeUtil.compute(textStyle, density, resolver)

    companion object {
        fun update(
            state: MinSizeState,
            layoutInput: LayoutInput = state.layoutInput,
            density: Density = state.density,
            resolver: FontResolver = state.resolver,
            textStyle: TextStyle = state.textStyle,
            text: Any = state.text
        ) {
            // Layout input is compared by identity, and the other values by `equals`.
            val sameLayout = layoutInput === state.layoutInput &&
                density == state.density &&
                resolver == state.resolver &&
                textStyle == state.textStyle
            // When only the text differs, the text is swapped and the flag is set; the same text
            // leaves the flag untouched.
            if (sameLayout) {
                if (text != state.text) {
                    state.text = text
                    state.dirty.value = true
                }
                return
            }
            // Any layout-related change overwrites all five fields and sets the flag, even if the
            // text is the same.
            state.layoutInput = layoutInput
            state.density = density
            state.resolver = resolver
            state.textStyle = textStyle
            state.text = text
            state.dirty.value = true
        }
    }
}
