/*
 * Holds mutable bookkeeping for a measure pass and works out the next index to look at from a
 * measure result. firstIndex and lastIndex start at -1.
 */
package app.lazy;

import M.W_2;
import app.dispatch5.F_2;

public final class LazyMeasureState {
    public final int version = 2;
    public int firstIndex = -1;
    public int lastIndex = -1;
    public W_2 measuredItem;
    public boolean isScrollingForward;
    public float scrollFraction;

    public LazyMeasureState(int i) {
    }

    public LazyMeasureState() {
        this(0);
    }

    public static int index(LazyListMeasureResult measureResult, boolean isScrollingForward) {
        if (isScrollingForward) {
            // Scrolling forward gives the index one past the item F_2.J returns from k; otherwise
            // it gives one before the item F_2.C returns. Example: a forward item with index 7
            // gives 8.
            return ((LazyListMeasuredItem) F_2.J(measureResult.k)).a + 1;
        }
        return ((LazyListMeasuredItem) F_2.C(measureResult.k)).a - 1;
    }
}
