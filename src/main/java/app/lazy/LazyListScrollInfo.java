/*
 * Exposes scroll position and viewport facts of a LazyListState to an e0_2 consumer, and forwards
 * scroll requests to LazyListState.j. Positions are turned into one float as firstIndex * 500 +
 * firstOffset.
 */
package app.lazy;

import E.Orientation;
import M.e0_2;
import M.i0_2;
import app.dispatch.SwitchSupplier;
import bc.Unit;
import gc.CoroutineSingletons;
import n0.D_2;
import n0.P_2;

public final class LazyListScrollInfo implements e0_2 {

    public final LazyListState state;
    public final boolean reverseLayout;
    public final D_2 position;

    public LazyListScrollInfo(LazyListState state, boolean reverseLayout) {
        this.state = state;
        this.reverseLayout = reverseLayout;
        // position is a derived state built from SwitchSupplier(state, 14), so it is worked out
        // again when what it reads changes.
        this.position = P_2.j(new SwitchSupplier(state, 14));
    }

    @Override
    public int a() {
        return (int) (state.h().o == Orientation.Vertical ? state.h().g() & 0xFFFFFFFFL : state.h().g() >> 32);
    }

    @Override
    public float b() {
        // Example: first visible index 3 with offset 40 gives 3 * 500 + 40 = 1540.
        return state.e.a.h() * 500 + state.e.b.h();
    }

    @Override
    public int c() {
        // The result is p minus l, both read from the latest measure result.
        return -state.h().l + state.h().p;
    }

    @Override
    public Object d(int index, i0_2 scope) {
        Object obj = LazyListState.j(state, index, scope);
        // A suspended scroll hands back the suspension marker so the caller can resume later;
        // otherwise Unit.a is returned.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.a;
    }

    @Override
    public float e() {
        int firstIndex = state.e.a.h();
        int firstOffset = state.e.b.h();
        if (state.d()) {
            // Adds 100 when state.d() is true. Example: index 2 and offset 10 give 1010, or 1110
            // when state.d() holds.
            return (float) (firstIndex * 500 + firstOffset) + 100f;
        }
        return (float) (firstIndex * 500 + firstOffset);
    }

    @Override
    public m1.c_2 f() {
        // reverseLayout decides which side of the m1.c_2 pair holds position and which holds 1.
        if (reverseLayout) {
            return new m1.c_2(((Number) position.getValue()).intValue(), 1);
        }
        return new m1.c_2(1, ((Number) position.getValue()).intValue());
    }
}
