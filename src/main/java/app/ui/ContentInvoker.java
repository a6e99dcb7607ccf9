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

    /**
     * This no-argument constructor always throws UnsupportedOperationException.
     */
    public ContentInvoker() {
        throw new UnsupportedOperationException();
    }
}
