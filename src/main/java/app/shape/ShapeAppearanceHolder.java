/*
 * Wraps a single i_2 reference, which is set once in the constructor and never changed.
 */
package app.shape;

import Q9.i_2;

public final class ShapeAppearanceHolder {
    public final i_2 shapeAppearance;

    public ShapeAppearanceHolder(i_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
    }
}
