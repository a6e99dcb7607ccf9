/*
 * Declares how a corner size becomes pixels, given a size and a Density.
 */
package ui.shape;

import app.ui.core.Density;

public interface CornerSize {
    float toPx(long size, Density density);
}
