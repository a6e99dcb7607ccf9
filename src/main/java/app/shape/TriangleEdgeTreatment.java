/*
 * Overrides the empty corner treatment with two calls on the given path, both scaled by
 * interpolation times length.
 */
package app.shape;

import Q9.s_2;

public class TriangleEdgeTreatment extends CornerTreatment {
    public final float angle;

    public TriangleEdgeTreatment() {
        this.angle = -1.0f;
    }

    @Override
    public final void drawCornerPath(s_2 shapePath, float length, float interpolation) {
        shapePath.d(interpolation * length, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double d = interpolation;
        double d2 = length;
        // Since sin 90° is 1 and sin 0° is 0, this passes (interpolation*length, 0); for example,
        // length 10 and interpolation 0.5 give (5, 0).
        shapePath.c((float) (sin * d * d2), (float) (Math.sin(Math.toRadians(0.0f)) * d * d2));
    }
}
