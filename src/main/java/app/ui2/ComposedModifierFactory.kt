/*
 * Builds a clickable modifier inside a replaceable composition group: it takes the ClickSource
 * stored in the composer's remembered slot, or asks ComposeUtils to create one, passes it to
 * ComposeLayouts.clickable, and appends the result to the incoming modifier.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.coroutines2.ComposeLayouts
import app.dispatch.ComposeUtils
import app.input.ClickSource

class ComposedModifierFactory : Function3<Modifier, Composer, Int, Modifier> {
    override operator fun invoke(
        modifier: Modifier,
        composer: Composer,
        num: Int,
    ): Modifier {
        // The group key has to stay the same on every recomposition so the slot table lines up,
        // and the group has to be closed before returning.
        composer.startReplaceableGroup(2007241949)
        val remembered = composer.rememberedValue()
        // Reuse the remembered source, creating it on first composition.
        val source = (
            if (remembered == Composer.Empty) {
                ComposeUtils.createClickSource(composer)
            } else {
                remembered
            }
        ) as ClickSource
        // No indication; 28 is the default-argument mask.
        val clickable = ComposeLayouts.clickable(
            Modifier,
            source,
            null,
            false,
            null,
            NoOpCallback(),
            28,
        )
        // then places the clickable after every element already in the receiver's chain.
        val result = modifier.then(
            other = clickable,
        )
        composer.endReplaceableGroup()
        return result
    }
}
