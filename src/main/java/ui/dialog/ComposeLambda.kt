/*
 * Runs one of four composable bodies chosen by kind, casting the captured value to what that body
 * needs. Kind 0 makes a Modifier clickable with a callback into an OptionsSheetFragment, kind 1
 * draws an ActionButton's icon tinted with a color, kind 2 draws a Drawable, and every other kind
 * draws a RemoteAction's icon. A captured value that does not fit the kind fails with a
 * ClassCastException.
 */
package ui.dialog

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.actionmode.ActionIcons
import app.ui.actionmode.TintedIcon
import app.ui.toolbar.ActionButton

// Several composable lambdas sharing one class; kind selects the body.
class ComposeLambda(val captured: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceableGroup(2007241949)
                val remembered = composer.rememberedValue()
                // The interaction source is created only on first composition and stored in the
                // composer, so later recompositions reuse the same instance.
                val interactionSource = if (remembered === Composer.Empty) {
                    MutableInteractionSource().also { composer.updateRememberedValue(it) }
                } else {
                    remembered
                } as MutableInteractionSource
                // A null indication means the click shows no press effect; the group is closed
                // only after the modifier is built.
                return modifier.then(
                    Modifier.clickable(
                        interactionSource, null,
                        onClick = SheetClickAction(captured as OptionsSheetFragment, 0)
                    )
                ).also { composer.endReplaceableGroup() }
            }
            1 -> {
                val color = p1 as Color
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the low bits leave the color's state unknown, it is compared with the last
                // value: for example, changed 0 becomes 4 if the color differs, else 2.
                if (changed and 6 == 0) {
                    changed = changed or (if (composer.changed(color.value.toLong())) 4 else 2)
                }
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    // Shifts the color bits up by three for the callee and keeps only mask 0x70,
                    // so 4 becomes 32.
                    TintedIcon((captured as ActionButton).icon, color, composer, changed shl 3 and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    ActionIcons.DrawableImage(captured as Drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    ActionIcons.IconImage((captured as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

}
