/*
 * A corner size given as a percentage of the shape's shorter side, so it scales with the shape.
 */
package ui.shape;

import app.log.Logger2;
import app.ui.core.Density;
import app.ui.geometry.PageParams;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        // A value outside 0 to 100 is reported through Logger2, yet it is still stored and used
        // unchanged.
        if (f < 0.0f || f > 100.0f) {
            Logger2.reportError("The percent should be in the range of [0, 100]");
        }
    }

    @Override // ui.shape.CornerSize
    public final float toPx(long size, Density density) {
        // For example, 50 percent of a 200 by 100 size takes the shorter side, 100, and gives 50
        // px.
        float minDimension = PageParams.minDimension(size);
        return this.percent / 100.0f * minDimension;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) obj;
        return Float.compare(this.percent, percentCornerSize.percent) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
