/*
 * Builds a fixed set of Paint objects, a reusable Path and black-based colors for shadow drawing.
 * Each instance has its own paints, while the gradient stop and color arrays are static and shared
 * by every instance.
 */
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Holds the paints, colors and gradient stops used for drawing shadows.
 */
public class ShadowPainter {
    public final Paint fillPaint = new Paint();
    public final Path path = new Path();
    /**
     * The three colors come from the same call on black, with arguments 68, 20 and 0.
     */
    public final int startColor = S1.a_2.h(Color.BLACK, 68);
    public final int midColor = S1.a_2.h(Color.BLACK, 20);
    public final int endColor = S1.a_2.h(Color.BLACK, 0);
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Paint erasePaint = new Paint();
    /**
     * Four stops pair with the four edgeColors slots, and three stops with the three centerColors
     * slots, so the lengths must stay matched.
     */
    public static final float[] edgeStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    public static final float[] centerStops = new float[]{0.0F, 0.5F, 1.0F};
    /**
     * Both color arrays start as all zeros and nothing here fills them.
     */
    public static final int[] edgeColors = new int[4];
    public static final int[] centerColors = new int[3];

    public ShadowPainter() {
        fillPaint.setColor(startColor);
        // Color value 0 is fully transparent in ARGB.
        erasePaint.setColor(0);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copying cornerPaint after it is configured makes edgePaint inherit both the dither flag
        // and FILL style.
        edgePaint = new Paint(cornerPaint);
    }

}
