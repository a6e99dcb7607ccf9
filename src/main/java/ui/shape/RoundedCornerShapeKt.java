/*
 * Factory helpers for RoundedCornerShape that give all four corners the same percent or dp size,
 * or four separate dp sizes.
 */
package ui.shape;

import app.ui.core.ContentColorSet;
import app.ui.core.ContentColors;

public abstract class RoundedCornerShapeKt {
    /**
     * Fifty percent of the shorter side on every corner, which turns a square into a circle.
     */
    public static final RoundedCornerShape DefaultShape = roundedPercent(50);

    public static final RoundedCornerShape roundedPercent(int i) {
        int zero = CornerSizeConstants.ZERO;
        // A single size object is shared by all four corners, which is fine because corner sizes
        // are immutable.
        PercentCornerSize cornerSize = new PercentCornerSize(i);
        return new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final RoundedCornerShape roundedDp(float f) {
        int zero = CornerSizeConstants.ZERO;
        DpCornerSize cornerSize = new DpCornerSize(f);
        return new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    // Bits of defaultsMask mark the corners that fall back to 0.
    public static RoundedCornerShape rounded(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaultsMask) {
        // For example, a defaultsMask of 5 sets bits 1 and 4, so topStart and bottomEnd become 0
        // dp whatever was passed, and the other two corners keep their arguments.
        if ((defaultsMask & 1) != 0) {
            topStart = 0;
            ContentColorSet defaultSet = ContentColors.defaultSet;
        }
        if ((defaultsMask & 2) != 0) {
            topEnd = 0;
            ContentColorSet defaultSet = ContentColors.defaultSet;
        }
        if ((defaultsMask & 4) != 0) {
            bottomEnd = 0;
            ContentColorSet defaultSet = ContentColors.defaultSet;
        }
        if ((defaultsMask & 8) != 0) {
            bottomStart = 0;
            ContentColorSet defaultSet = ContentColors.defaultSet;
        }
        int zero = CornerSizeConstants.ZERO;
        return new RoundedCornerShape(new DpCornerSize(topStart), new DpCornerSize(topEnd), new DpCornerSize(bottomEnd), new DpCornerSize(bottomStart));
    }
}
