/*
 * Restart function for ContentLayout.Content: it keeps the arguments of one call and, when
 * invoked, calls Content again with them.
 */
package app.ui;

import E0.x_2;

import bc.Q_2;

import n0.P_2;
import n0.W_2;

public final class ContentInvoker implements pc.e_2 {
    public final int kind;
    public final pc.a_2 onX;
    public final A.a_2 dispatch;
    public final x_2 modifier;
    public final ContextMenuState state;
    public final int changed;

    public ContentInvoker() {
        // This constructor always throws, so usable instances come only from the six-argument
        // constructor.
        throw new UnsupportedOperationException();
    }

    /** The restart that ContentLayout.Content stores: both kinds run Content again with these arguments. */
    public ContentInvoker(ContextMenuState state, pc.a_2 onX, x_2 modifier, A.a_2 dispatch, int changed, int kind) {
        this.kind = kind;
        this.onX = onX;
        this.dispatch = dispatch;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        ((Integer) arg2).intValue();
        // The second argument is unboxed and discarded; changed gets bit 0 set before it passes
        // through P_2.D.
        ContentLayout.Content(this.state, this.onX, this.modifier, this.dispatch, (W_2) arg, P_2.D(this.changed | 1));
        return Q_2.a;
    }
}
