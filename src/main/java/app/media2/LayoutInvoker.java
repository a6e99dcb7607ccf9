/*
 * Holds six untyped slots and an int, and on invoke forwards them to one of three functions picked
 * by mode. Each slot is cast to the type that function expects. Mode 0 feeds
 * ScreenComposables.TextGroup, mode 1 feeds y1_2.c, and any other mode feeds
 * BlockComponentsKt.TitleRow. A slot whose object does not match the cast for the chosen mode
 * fails with ClassCastException.
 */
package app.media2;

import I.M0_2;

import app.suspend.y1_2;

public final class LayoutInvoker implements pc.e_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int flags;

    public LayoutInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    /**
     * Fixes mode 1 and stores the arguments in the same order that case 1 casts them back for
     * y1_2.c. There flags becomes y1_2.c's first argument instead of being folded into the changed
     * value.
     */
    public LayoutInvoker(int flags, pc.e_2 topBar, x0.g_2 snackbar, x0.g_2 content, pc.e_2 fab, M0_2 insets, pc.e_2 bottomBar, int extra) {
        this.mode = 1;
        this.flags = flags;
        this.first = topBar;
        this.second = snackbar;
        this.third = content;
        this.fourth = fab;
        this.fifth = insets;
        this.sixth = bottomBar;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        int mode = this.mode;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        int flags = this.flags;
        n0.W_2 composer = (n0.W_2) arg;
        // The value read here is replaced in every branch. Mode 0 and the default pass
        // n0.P_2.D(flags | 1), while mode 1 passes n0.P_2.D(24577).
        int intValue = ((Integer) arg2).intValue();
        switch (mode) {
            case 0:
                intValue = n0.P_2.D(flags | 1);
                ScreenComposables.TextGroup((E0.x_2) first, (String) second, (String) third, (String) fourth, (String) fifth, (String) sixth, composer, intValue);
                break;
            case 1:
                intValue = n0.P_2.D(24577);
                y1_2.c(flags, (pc.e_2) first, (x0.g_2) second, (x0.g_2) third, (pc.e_2) fourth, (M0_2) fifth, (pc.e_2) sixth, composer, intValue);
                break;
            default:
                intValue = n0.P_2.D(flags | 1);
                app.blocks.BlockComponentsKt.TitleRow((ScrollController) first, (app.blocks.ContentState) second, (app.ui5.Descriptor) third, (pc.a_2) fourth, (pc.c_2) fifth, (pc.c_2) sixth, composer, intValue);
                break;
        }
        return bc.Q_2.a;
    }
}
