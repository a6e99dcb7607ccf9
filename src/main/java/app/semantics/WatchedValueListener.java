/*
 * Sets changed once any key receives a value that is the target object itself, compared by
 * identity; changed is never reset.
 */
package app.semantics;

public final class WatchedValueListener implements m1.H_2 {
    public boolean changed;
    public final L0.E0_2 target;

    public WatchedValueListener(L0.E0_2 target) {
        this.target = target;
    }

    @Override
    public final void a(m1.G_2 key, Object value) {
        if (value == this.target) {
            this.changed = true;
        }
    }
}
