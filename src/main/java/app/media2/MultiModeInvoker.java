/*
 * Captures the arguments of one of three header or item functions and calls it when invoked with a
 * composer. Each constructor fixes the mode, and first and second hold whatever objects that
 * constructor received. Their types therefore differ per mode and are restored by casts in invoke.
 * The changed value is passed on as n0.P_2.D(changed | 1), and defaults goes through unchanged.
 */
package app.media2;

public final class MultiModeInvoker implements pc.e_2 {
    public final int mode;
    public final E0.x_2 modifier;
    public final String text;
    public final Object first;
    public final Object second;
    public final int changed;
    public final int defaults;

    /**
     * Mode 0: first is the action handed to CallbackItem and second is its callback.
     */
    public MultiModeInvoker(E0.x_2 modifier, String text, pc.a_2 action, pc.c_2 callback, int changed, int defaults) {
        mode = 0;
        this.modifier = modifier;
        this.text = text;
        this.first = action;
        this.second = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public MultiModeInvoker(E0.x_2 modifier, app.video.BlockList2 blockList, String text, pc.c_2 callback, int changed, int defaults) {
        mode = 1;
        this.modifier = modifier;
        this.first = blockList;
        this.text = text;
        this.second = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Mode 2: first is the unit block item and second the spacing value, handed to CourseHeader in
     * that order.
     */
    public MultiModeInvoker(E0.x_2 modifier, app.video.UnitBlockItem unitBlockItem, B1.h_2 spacing, String text, int changed, int defaults) {
        mode = 2;
        this.modifier = modifier;
        this.first = unitBlockItem;
        this.second = spacing;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        // Only a constructor sets mode, so mode 2 is served by the default branch, which calls
        // CourseHeader. In every branch the int argument is unboxed, but its value is not passed
        // on.
        switch (mode) {
            case 0: {
                n0.W_2 composer = (n0.W_2) arg;
                ((Integer) arg2).intValue();
                ScreenComposables.CallbackItem(this.modifier, this.text, (pc.a_2) this.first, (pc.c_2) this.second, composer, n0.P_2.D(this.changed | 1), this.defaults);
                return bc.Q_2.a;
            }
            case 1: {
                n0.W_2 composer = (n0.W_2) arg;
                ((Integer) arg2).intValue();
                course.outline.ui.CourseOutlineComposables.blockHeader(this.modifier, (app.video.BlockList2) this.first, this.text, (pc.c_2) this.second, composer, n0.P_2.D(this.changed | 1), this.defaults);
                return bc.Q_2.a;
            }
            default: {
                n0.W_2 composer = (n0.W_2) arg;
                ((Integer) arg2).intValue();
                app.course.ui.CourseScreensKt.CourseHeader(this.modifier, (app.video.UnitBlockItem) this.first, (B1.h_2) this.second, this.text, composer, n0.P_2.D(this.changed | 1), this.defaults);
                return bc.Q_2.a;
            }
        }
    }
}
