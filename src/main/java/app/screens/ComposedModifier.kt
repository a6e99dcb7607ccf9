/*
 * Composed-modifier factory: each call adds a clickable with no indication, whose click runs
 * ModifierCallback with the stored callback, state and kind. One interaction source is kept across
 * recompositions.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class ComposedModifier(
    val callback: Function1<Any?, Unit>,
    val state: MutableState<Any?>,
    val kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override operator fun invoke(modifier: Modifier, composer: Composer, int: Int): Modifier {
        // The fixed group key keeps the remembered slot in the same place on every recomposition.
        composer.startReplaceableGroup(2007241949)
        // Remembered interaction source, created on first composition
        val remembered = composer.rememberedValue()
        // Composer.Empty marks the first composition; the new source is stored so that later
        // passes reuse it.
        val interactionSource = if (remembered == Composer.Empty) {
            MutableInteractionSource().also { composer.updateRememberedValue(it) }
        } else {
            remembered as MutableInteractionSource
        }
        val result = modifier.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ModifierCallback(callback, state, kind)
            )
        )
        composer.endReplaceableGroup()
        return result
    }
}
