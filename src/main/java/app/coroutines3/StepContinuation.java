/*
 * Saves the step index of a suspended CalendarFragment.runStep call; invokeSuspend stores the
 * resumed value, sets the label's sign bit and reenters runStep with a null argument and this
 * object.
 */
package app.coroutines3;

import continuation.Continuation2;

public final class StepContinuation extends Continuation2 {

    /** The continuation's result. */
    public Object result;

    public int label;

    public final CalendarFragment owner;

    public StepContinuation(CalendarFragment owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return owner.runStep(null, this);
    }
}
