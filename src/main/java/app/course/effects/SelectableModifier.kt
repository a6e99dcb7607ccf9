/*
 * Builds a Compose modifier that makes content clickable without any visual indication, for
 * callers that pass a Modifier, Composer and key. Each call runs inside a replaceable group and
 * keeps one remembered interaction source across recompositions. It picks the click handler's
 * argument order from the variant that the chosen public constructor set.
 */
package app.course.effects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SelectableModifier private constructor(
    // Selects which argument order the click handler is built with
    private val variant: Int,
    private val onClickAction: () -> Unit,
    private val enabled: Boolean
) : (Modifier, Composer, Int) -> Modifier {

    /**
     * Callback first gives variant 1; enabled first gives variant 0.
     */
    constructor(onClickAction: () -> Unit, enabled: Boolean) : this(1, onClickAction, enabled)

    constructor(enabled: Boolean, onClickAction: () -> Unit) : this(0, onClickAction, enabled)

    override fun invoke(modifier: Modifier, composer: Composer, key: Int): Modifier {
        composer.startReplaceableGroup(2007241949)

        // Remembered interaction source, created on first composition
        var interactionSource = composer.rememberedValue()
        // Composer.Empty means nothing was remembered yet, so the source is created once and then
        // reused.
        if (interactionSource == Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }

        val onClick = when (variant) {
            0 -> SelectableClickAction(enabled, onClickAction)
            else -> SelectableClickAction(onClickAction, enabled)
        }

        val layoutModifier = Modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = onClick
        )

        val result = modifier.then(layoutModifier)
        // Closes the group opened at the start; the two calls must stay paired.
        composer.endReplaceableGroup()
        return result
    }
}
