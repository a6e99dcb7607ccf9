/*
 * Implements F_2 with a method a() that does nothing.
 */
package app.courseui;

import n0.F_2;

public final class EmptyCallback implements F_2 {
    @Override // n0.F_2
    public final void a() {
    }
}
