/*
 * Holds two x0_2 values, each starting at Integer.MAX_VALUE.
 */
package app.lazy;

import n0.x0_2;

public final class LazyListMeasureCache {

    public final x0_2 maxWidth = new x0_2(Integer.MAX_VALUE);

    public final x0_2 maxHeight = new x0_2(Integer.MAX_VALUE);
}
