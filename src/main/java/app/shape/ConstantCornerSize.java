/*
 * Provides a corner size that ignores the bounds passed to a() and returns the fixed size it was
 * built with. Equality and hashCode depend only on that float, so two instances with equal sizes
 * are interchangeable as map keys.
 */
package app.shape;

import Q9.c_2;

import android.graphics.RectF;

import java.util.Arrays;

public final class ConstantCornerSize implements c_2 {
    public final float size;

    public ConstantCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float a(RectF rect) {
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConstantCornerSize)) {
            return false;
        }
        ConstantCornerSize other = (ConstantCornerSize) o;
        return size == other.size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {Float.valueOf(size)});
    }
}
