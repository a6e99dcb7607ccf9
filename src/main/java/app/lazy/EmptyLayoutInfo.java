/*
 * Stands in as an empty layout result: a() returns a map made by Q_2.c(), b() does nothing, and
 * c() and d() both return 0.
 */
package app.lazy;

import c1.V_2;
import app.dispatch5.I_2;
import app.dispatch5.Q_2;
import java.util.Map;

public final class EmptyLayoutInfo implements V_2 {

    public final I_2 map = Q_2.c();

    @Override
    public final Map a() {
        return this.map;
    }

    @Override
    public final void b() {
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final int d() {
        return 0;
    }
}
