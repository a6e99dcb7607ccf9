/*
 * Keeps the state of ContinuationSteps.runFourthStep across a suspension, including a loaded
 * IndexedStateHolder and a step counter. When resumed it stores the result, sets the top bit of
 * the label and calls runFourthStep with 0 and itself.
 */
package app.ui.continuations;

import holders.IndexedStateHolder;

/**
 * Suspended state of {@link ContinuationSteps#runFourthStep}.
 */
public final class FourthStepContinuation extends hc.d_2 {
    public IndexedStateHolder loadedItem;

    public int step;

    public Object result;

    public int label;

    public final ContinuationSteps owner;

    public FourthStepContinuation(ContinuationSteps owner, hc.d_2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.runFourthStep(0, this);
    }
}
