package display;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityBounds {
    /**
     * Every implementation shares this one companion object as DEFAULT.
     */
    BoundsProviders DEFAULT = BoundsProviders.INSTANCE;

    /**
     * Computes the bounds for the specified Activity.
     *
     * @param activity The activity for which the bounds should be computed.
     */
    Rect getWindowBounds(final Activity activity);

}
