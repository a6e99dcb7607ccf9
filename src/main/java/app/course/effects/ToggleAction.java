/*
 * Zero-argument callback that passes a Boolean to callback and returns Q_2.a; the constructor's
 * argument order picks the mode. Built as (callback, flag), it sends the flag as it is. Built as
 * (flag, callback), it sends the negation, so true becomes false.
 */
package app.course.effects;

import bc.Q_2;

public final class ToggleAction implements pc.a_2 {
    public final int kind;
    public final pc.c_2 callback;
    public final boolean enabled;

    public ToggleAction(pc.c_2 function1, boolean z) {
        this.kind = 1;
        this.callback = function1;
        this.enabled = z;
    }

    public ToggleAction(boolean z, pc.c_2 function1) {
        this.kind = 0;
        this.enabled = z;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.valueOf(!this.enabled));
                return Q_2.a;
            default:
                this.callback.invoke(Boolean.valueOf(this.enabled));
                return Q_2.a;
        }
    }
}
