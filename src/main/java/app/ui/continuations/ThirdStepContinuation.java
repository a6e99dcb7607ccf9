/*
 * Keeps the state of ContinuationSteps.runThirdStep across a suspension. When resumed it stores
 * the result, sets the top bit of the label and calls runThirdStep again with null and itself.
 */
package app.ui.continuations;

/**
 * Suspended state of {@link ContinuationSteps#runThirdStep}.
 */
public final class ThirdStepContinuation extends hc.d_2 {
    public Object result;

    public int label;

    public final ContinuationSteps owner;

    public ThirdStepContinuation(ContinuationSteps owner, hc.d_2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.runThirdStep(null, this);
    }
}
