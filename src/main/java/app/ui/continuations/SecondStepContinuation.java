/*
 * Keeps the state of ContinuationSteps.runSecondStep across a suspension, including a loaded
 * StateHolder. When resumed it stores the result, sets the top bit of the label and calls
 * runSecondStep with null and itself.
 */
package app.ui.continuations;

import holders.StateHolder;

/**
 * Suspended state of {@link ContinuationSteps#runSecondStep}.
 */
public final class SecondStepContinuation extends hc.d_2 {
    public StateHolder loadedItem;

    public Object result;

    public int label;

    public final ContinuationSteps owner;

    public SecondStepContinuation(ContinuationSteps owner, hc.d_2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.runSecondStep(null, this);
    }
}
