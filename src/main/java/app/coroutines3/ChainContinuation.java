/*
 * Saves the locals and step index of a suspended CalendarFragment.runChain call; invokeSuspend
 * records the resumed value and reenters runChain with null arguments and this object.
 */
package app.coroutines3;

import continuation.Continuation2;

public final class ChainContinuation extends Continuation2 {

    public Object first;

    public Object second;

    /** The continuation's result. */
    public Object result;

    /** Index of the current step. */
    public int label;

    public CalendarFragment step;

    public final CalendarFragment owner;

    public ChainContinuation(CalendarFragment owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        result = res;
        // Only the sign bit is set, so the step index held in the lower bits is kept.
        label |= Integer.MIN_VALUE;
        return owner.runChain(null, null, this);
    }
}
