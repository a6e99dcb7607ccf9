/*
 * Paints a single solid colour over the draw area. The alpha and colour filter handed in through
 * applyAlpha and applyColorFilter are stored and used on each onDraw. Equality and hashing depend
 * only on the colour.
 */
package ui.painter;

import app.base.ColorSpaceInfo;
import app.base.ColorSpaces;
import app.ui.geometry.PageParams;

import ui.color.ColorConstants;
import ui.color.ColorFilter;
import ui.color.ColorSpace;

import ui.draw.Painter;

import ui.layout.DrawScope;

public final class ColorPainter extends PainterBase {
    public float alpha;
    public final long color;
    public ColorFilter colorFilter;
    public final long intrinsicSize;

    public ColorPainter(long j) {
        this.color = j;
        this.alpha = 1.0f;
        PageParams.Companion.getClass();
        // An unspecified intrinsic size means the painter has no preferred size of its own and
        // fills whatever bounds it is drawn in.
        this.intrinsicSize = PageParams.UNSPECIFIED;
    }

    @Override // ui.painter.PainterBase
    public final boolean applyAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override // ui.painter.PainterBase
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    /**
     * Only the colour is compared, so two painters with different alpha or filters are still
     * equal, and hashCode follows the same rule.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ColorPainter) && ColorConstants.areEqual(this.color, ((ColorPainter) obj).color);
    }

    @Override // ui.painter.PainterBase
    public final long getIntrinsicSize() {
        return this.intrinsicSize;
    }

    public final int hashCode() {
        ColorSpace colorSpace = ColorConstants.COLOR_SPACE;
        ColorSpaceInfo info = ColorSpaces.DEFAULT;
        return Long.hashCode(this.color);
    }

    @Override // ui.painter.PainterBase
    public final void onDraw(DrawScope drawScope) {
        // Fills from offset 0 with the stored alpha and filter. Returning true from the apply
        // methods means both are handled here.
        Painter.fillRect(drawScope, this.color, 0L, this.alpha, this.colorFilter, 86);
    }

    public final String toString() {
        return "ColorPainter(color=" + ColorConstants.asString(this.color) + ")";
    }
}
