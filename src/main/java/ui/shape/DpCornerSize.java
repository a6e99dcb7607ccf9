/*
 * A corner size fixed in density-independent pixels, so the shape's dimensions have no effect on
 * it.
 */
package ui.shape;

import app.ui.core.ContentColorSet;
import app.ui.core.ContentColors;
import app.ui.core.Density;

public final class DpCornerSize implements CornerSize {
    public final float size;

    public DpCornerSize(float f) {
        this.size = f;
    }

    @Override // ui.shape.CornerSize
    public final float toPx(long sizeInPx, Density density) {
        // The size argument is ignored, and the result depends only on the stored dp value and the
        // density. For example, 4 dp at density 2 gives 8 px.
        return density.dpToPx(this.size);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpCornerSize)) {
            return false;
        }
        DpCornerSize dpCornerSize = (DpCornerSize) obj;
        // Compares the sizes through ContentColors.isEqual, while hashCode uses Float.hashCode of
        // the same field.
        return ContentColors.isEqual(this.size, dpCornerSize.size);
    }

    public final int hashCode() {
        ContentColorSet defaultSet = ContentColors.defaultSet;
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
