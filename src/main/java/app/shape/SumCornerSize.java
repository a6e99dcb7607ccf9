/*
 * Provides a corner size equal to a wrapped size plus a constant offset, clamped so it never goes
 * below zero. The constructor unwraps nested SumCornerSize instances, so cornerSize is never
 * itself a SumCornerSize and the offsets are added together.
 */
package app.shape;

import Q9.c_2;

import android.graphics.RectF;

import java.util.Arrays;

public final class SumCornerSize implements c_2 {
    public final c_2 cornerSize;
    public final float offset;

    public SumCornerSize(float offset, c_2 cornerSize) {
        // Flattens nested wrappers into one base size and a summed offset.
        while (cornerSize instanceof SumCornerSize) {
            offset += ((SumCornerSize) cornerSize).offset;
            cornerSize = ((SumCornerSize) cornerSize).cornerSize;
        }
        this.cornerSize = cornerSize;
        this.offset = offset;
    }

    @Override
    public final float a(RectF rect) {
        // Example: a base of 4 with an offset of -6 gives max(0, -2) = 0; the same base with an
        // offset of 2 gives 6.
        return Math.max(0.0F, cornerSize.a(rect) + offset);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SumCornerSize)) {
            return false;
        }
        SumCornerSize other = (SumCornerSize) o;
        // Flattening makes new SumCornerSize(1, new SumCornerSize(2, x)) equal to new
        // SumCornerSize(3, x), since both hold x and 3.
        return cornerSize.equals(other.cornerSize) && offset == other.offset;
    }

    @Override
    public final int hashCode() {
        Object[] os = new Object[2];
        Float f = offset;
        os[0] = cornerSize;
        os[1] = f;
        return Arrays.hashCode(os);
    }
}
