/*
 * Saves the step, value and step index of a suspended CalendarFragment.resumeValue call;
 * invokeSuspend records the resumed result, sets the label's sign bit and reenters resumeValue
 * with this object.
 */
package app.coroutines3;

import continuation.Continuation2;

public final class ResumeContinuation extends Continuation2 {

    public CalendarFragment step;

    public Object result;

    public int label;

    public Value value;

    public final CalendarFragment owner;

    public ResumeContinuation(CalendarFragment owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        result = res;
        label |= Integer.MIN_VALUE;
        return owner.resumeValue(null, this);
    }
}
