/*
 * Supplies three small bodies that share one Ref.LongRef. Kinds 0 and 1 draw a 16 by 16 icon and
 * pass the ref's current value as the tint argument. Any other kind consumes its first argument
 * and writes a packed offset into that same ref, so the value it last stored is what the next icon
 * composition reads. Kind 1 also builds the filled info vector once and keeps it in a shared
 * catalog field.
 */
package app.media2

import androidx.lifecycle.A0_2
import geometry.Offset
import graphics.ColorConstants
import graphics.SolidColorBrush
import graphics.StrokeJoins
import icons.MaterialIconCatalog
import iconsets.IconTokens
import iconsets.Icons
import input.Key
import kotlin.jvm.internal.Ref
import layout.LayoutFunctions
import layout.Sizes
import material.IconComposables
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerKt
import ui.Modifier
import unit.Dp
import vector.ImageVectorBuilder
import vector.PathBuilder
import vector.VectorDefaults

// Icons tinted with the color held in [iconVector], and a drag handler that stores the drag offset there.
class InfoIconContent(
    @JvmField val iconVector: Ref.LongRef,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skips only when the low two bits of the flags are 2 and the composer is
                // skipping; for example, flags 2 or 6 can skip, while 0 or 1 always draw.
                if (((p2 as Int) and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposerKt.invocationKey
                    val modifier = Modifier.Companion
                    val inset = 16f
                    Dp.Companion
                    // The same 16 value feeds the first padding argument and the square size.
                    val iconModifier = Sizes.size(LayoutFunctions.padding(modifier, inset, 0.0f, 0.0f, 0.0f, 14), inset)
                    IconTokens.defaultSize
                    IconComposables.vectorIcon(A0_2.y(), null, iconModifier, iconVector.element, composer, 432, 0)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposerKt.invocationKey
                    val modifier = Modifier.Companion
                    val inset = 16f
                    Dp.Companion
                    val iconModifier = Sizes.size(LayoutFunctions.padding(modifier, inset, 0.0f, 0.0f, 0.0f, 14), inset)
                    Icons.Filled.INSTANCE
                    // The shared cache is read first, so the path below runs only while no vector
                    // has been stored; every later composition reuses the stored one.
                    var infoVector = MaterialIconCatalog.infoVector
                    // Builds and caches the Filled.Info vector on first use.
                    if (infoVector == null) {
                        Dp.Companion
                        // The icon is 24 by 24 on a 24 by 24 viewport, so the path coordinates
                        // below run from 0 to 24.
                        val builder = ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        VectorDefaults.emptyPath
                        val black = ColorConstants.black
                        val fill = SolidColorBrush(black)
                        val strokeJoin = StrokeJoins.defaultJoin
                        val path = PathBuilder()
                        // Outer shape: a circle of radius 10 centred on (12, 12), drawn from (12,
                        // 2) through (2, 12), (12, 22) and (22, 12) back to the start.
                        path.moveTo(12.0f, 2.0f)
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                        path.close()
                        // Vertical bar spanning x 11 to 13 and y 11 to 17, traced from (13, 17)
                        // left 2, up 6, right 2 and down 6.
                        path.moveTo(13.0f, 17.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(-6.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(6.0f)
                        path.close()
                        // Square dot spanning x 11 to 13 and y 7 to 9, above the bar.
                        path.moveTo(13.0f, 9.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.lineTo(11.0f, 7.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.close()
                        // All three subpaths are added as one path filled with a solid black
                        // brush.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, strokeJoin)
                        infoVector = builder.build()
                        MaterialIconCatalog.infoVector = infoVector
                    }
                    IconComposables.vectorIcon(infoVector, null, iconModifier, iconVector.element, composer, 432, 0)
                }
            }
            else -> {
                // Any kind other than 0 and 1 lands here; the change is consumed before its offset
                // is stored.
                val change = p1 as Key
                val offset = p2 as Offset
                change.consume()
                iconVector.element = offset.packedValue
            }
        }
        return Unit
    }
}
