/*
 * Sets the Boolean in state when invoked and returns Q_2.a. Kinds 0 and 2 set it to false, while
 * 1, 3 and every other kind set it to true.
 */
package app.course2;

import bc.Q_2;

import n0.m0_2;

public final class StateSetter implements pc.a_2 {
    public final int kind;
    public final m0_2 state;

    public StateSetter(m0_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Q_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Q_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Q_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Q_2.a;
            default:
                this.state.setValue(Boolean.TRUE);
                return Q_2.a;
        }
    }
}
