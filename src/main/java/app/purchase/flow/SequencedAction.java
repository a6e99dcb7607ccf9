/*
 * Wraps another zero-argument callback and runs it on each invoke; the stored variant does not
 * change this.
 */
package app.purchase.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SequencedAction implements Function0 {
    public final int variant;
    public final Function0 action;

    public SequencedAction(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every variant runs the wrapped action.
        action.invoke();
        // The wrapped action's own result is discarded, so callers always get Unit.
        return Unit.INSTANCE;
    }
}
