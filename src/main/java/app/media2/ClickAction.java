/*
 * Holds the arguments of one ActionButton.showClickable call and replays them when invoke is
 * handed a Composer. The fields are copied to locals and forwarded in the order the call expects.
 */
package app.media2;

import modifier.Modifier2;

import core.Unit;

import runtime.ComposeRuntime;

import runtime.Composer;

import functions.Function0;

import functions.Function2;

import functions.Function3;

public final class ClickAction implements Function2 {
    public final Modifier2 callback;
    public final boolean callbackA;
    public final long callbackB;
    public final Function3 callbackC;
    public final Function0 context;
    public final int flags;
    public final int mode;
    public final String first;

    public ClickAction(Modifier2 modifier2, String str, Function0 function0, boolean z, long j, Function3 function3, int i, int i2) {
        this.callback = modifier2;
        this.first = str;
        this.context = function0;
        this.callbackA = z;
        this.callbackB = j;
        this.callbackC = function3;
        // Changed mask from the caller; invoke sets bit 0 before passing it through
        // updateChangedFlags, so 2 becomes 3.
        this.flags = i;
        // Passed to showClickable unchanged as its last argument.
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer render2 = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = ComposeRuntime.updateChangedFlags(this.flags | 1);
        Modifier2 modifier2 = this.callback;
        String str = this.first;
        Function0 function0 = this.context;
        boolean z = this.callbackA;
        long j = this.callbackB;
        Function3 function3 = this.callbackC;
        ActionButton.showClickable(modifier2, str, function0, z, j, function3, render2, changed, this.mode);
        return Unit.INSTANCE;
    }
}
