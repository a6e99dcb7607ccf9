/*
 * Keeps the state of ContinuationSteps.runFirstStep across a suspension. When resumed it stores
 * the result, sets the top bit of the label and calls runFirstStep again with itself.
 */
package app.ui.continuations;

/**
 * Suspended state of {@link ContinuationSteps#runFirstStep}.
 */
public final class FirstStepContinuation extends hc.d_2 {
    public Object result;

    public int label;

    public final ContinuationSteps owner;

    public FirstStepContinuation(ContinuationSteps owner, hc.d_2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.runFirstStep(this);
    }
}
