/*
 * Makes a Modifier clickable with a ClickAction and no press indication, ignoring the changed
 * flags.
 */
package ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifierLambda : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier, composer: Composer, changed: Int
    ): Modifier {
        composer.startReplaceableGroup(2007241949)
        val remembered = composer.rememberedValue()
        // Creates the interaction source on first composition only and stores it in the composer,
        // so recompositions reuse the same instance.
        val interactionSource = if (remembered === Composer.Empty) {
            MutableInteractionSource().also { composer.updateRememberedValue(it) }
        } else {
            remembered
        } as MutableInteractionSource
        return modifier.then(
            Modifier.clickable(
                interactionSource, null,
                onClick = ClickAction()
            )
        ).also {
            // Pairs with the startReplaceableGroup call above so the composer's groups stay
            // balanced.
            composer.endReplaceableGroup()
        }
    }
}
