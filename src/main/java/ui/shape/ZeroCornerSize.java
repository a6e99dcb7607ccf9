/*
 * A corner size that always converts to 0 px, whatever the size or density.
 */
package ui.shape;

import app.ui.core.Density;

public final class ZeroCornerSize implements CornerSize {
    @Override // ui.shape.CornerSize
    public final float toPx(long size, Density density) {
        return 0.0f;
    }

    public final String toString() {
        return "ZeroCornerSize";
    }
}
