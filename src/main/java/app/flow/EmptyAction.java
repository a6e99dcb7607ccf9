/*
 * Supplies one shared no-argument callback that only returns Q_2.a.
 */
package app.flow;

import bc.Q_2;

public final class EmptyAction implements pc.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return Q_2.a;
    }
}
