/*
 * Measured item holding an index, a list and optional start and end values and frames, which all
 * begin as null.
 */
package app.semantics;

import java.util.ArrayList;
import java.util.List;

public final class MeasureItem implements ui.layout.Q0_2 {
    public final int index;
    public final List items;
    public Float startValue;
    public Float endValue;
    public m1.n startFrame;
    public m1.n endFrame;

    public MeasureItem(int i, ArrayList arrayList) {
        this.index = i;
        this.items = arrayList;
        this.startValue = null;
        this.endValue = null;
        this.startFrame = null;
        this.endFrame = null;
    }

    @Override // ui.layout.Q0_2
    public final boolean r() {
        // Uses contains, which relies on equals; with no override here it is true only when this
        // exact object is in items.
        return this.items.contains(this);
    }
}
