/*
 * Saves the flag, holder, two arguments and step index of a suspended CalendarFragment.runFlagged
 * call; invokeSuspend records the resumed value and reenters runFlagged with null and false
 * arguments and this object.
 */
package app.coroutines3;

import continuation.Continuation2;

public final class FlagContinuation extends Continuation2 {

    public boolean flag;

    public Holder holder;

    public Object firstArg;

    public Object secondArg;

    /** The continuation's result. */
    public Object result;

    /** Index of the current step. */
    public int label;

    public final CalendarFragment owner;

    public FlagContinuation(CalendarFragment owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        result = res;
        // OR-ing in the sign bit leaves the step index in the low bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.runFlagged(null, null, false, null, null, this);
    }
}
