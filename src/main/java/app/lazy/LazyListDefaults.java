/*
 * Supplies two shared defaults for the lazy list: a fixed placeholder measure result and a
 * composable helper that creates or restores a LazyListState. The placeholder has no items, zero
 * sizes and offsets, vertical orientation, a coroutine scope built from fc.m_2.b, and constraints
 * built from zeros.
 */
package app.lazy;

import E.Orientation;
import app.dispatch5.H_2;
import n0.Composer;
import n0.ComposerImpl;
import n0.r0_2;
import pc.Function0;

public abstract class LazyListDefaults {

    public static final LazyListMeasureResult DefaultState;

    static {
        EmptyLayoutInfo emptyMeasureResult = new EmptyLayoutInfo();
        H_2 items = H_2.b;
        Orientation orientation = Orientation.Vertical;
        Gc.c_2 coroutineScope = Bc.H_2.b(fc.m_2.b);
        B1.e_2 density = qb.B_2.d();
        long constraints = B1.c_2.b(0, 0, 0, 0, 15);
        DefaultState = new LazyListMeasureResult(null, 0, false, 0.0f, emptyMeasureResult, 0.0f, false, coroutineScope, density, constraints, items, 0, 0, 0, orientation, 0, 0);
    }

    /**
     * The factory is remembered in the composer slot and rebuilt only when composer.b reports a
     * change or the slot still holds n0.n.b. B0.o_2.c then gets an empty input array, the
     * LazyListState.z saver and that factory.
     */
    public static final LazyListState rememberLazyListState(Composer composer) {
        r0_2 locals = n0.o_2.a;
        Object[] copiedState = new Object[0];
        Ga.c_2 saver = LazyListState.z;
        boolean changed = composer.b(0) | composer.b(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object value = composerImpl.T();
        if (changed || value == n0.n.b) {
            value = new B0.h_2(25);
            composerImpl.q0(value);
        }
        return (LazyListState) B0.o_2.c(copiedState, saver, (Function0) value, composer, 0);
    }
}
