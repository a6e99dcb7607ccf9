/*
 * Reports list position facts read from the latest measure result of a LazyListState. Each call
 * reads state.h() again, so the answers follow the most recent measure pass.
 */
package app.lazy;

import E.Orientation;
import M.y_2;
import app.dispatch5.F_2;
import java.util.Collection;

public final class LazyListLayoutInfoWrapper implements y_2 {

    public final LazyListState state;

    public LazyListLayoutInfoWrapper(LazyListState state) {
        this.state = state;
    }

    @Override
    public int a() {
        return state.h().n;
    }

    @Override
    public int b() {
        // Capped at a() - 1, so the result never exceeds the last valid index even when the
        // visible item has a larger index.
        return Math.min(a() - 1, ((LazyListMeasuredItem) F_2.J(state.h().k)).a);
    }

    @Override
    public int c() {
        if (state.h().k.isEmpty()) {
            return 0;
        }
        LazyListMeasureResult result = state.h();
        // The main-axis size comes from one half of the packed long g(): the low 32 bits for
        // vertical lists, the high 32 bits otherwise.
        int mainAxisSize = (int) (result.o == Orientation.Vertical ? result.g() & 0xFFFFFFFFL : result.g() >> 32);
        int span = qb.B_2.P(state.h());
        // Example: a size of 1000 with a span of 300 gives 3. A span of 0, or a size of 200 with a
        // span of 300 (which gives 0), both return 1, so a non-empty list always reports at least
        // one line.
        if (span == 0) {
            return 1;
        }
        int lines = mainAxisSize / span;
        if (lines < 1) {
            return 1;
        }
        return lines;
    }

    @Override
    public boolean d() {
        return !((Collection) state.h().k).isEmpty();
    }

    @Override
    public int e() {
        // Negative first-visible indexes are clamped to 0.
        return Math.max(0, state.e.a.h());
    }
}
