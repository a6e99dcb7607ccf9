/*
 * Keeps the suspended state of LazyListState.c between resumptions: the saved locals, the result
 * and the label.
 */
package app.lazy;

import hc.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public C.y0 L$0;
    public hc.k_2 L$1;
    public Object result;
    public int label;
    public final LazyListState state;

    public MeasureContinuation(LazyListState lazyListState, ContinuationImpl continuation) {
        super(continuation);
        this.state = lazyListState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before state.c is re-entered with null arguments and this
        // object. state.c's return value is passed straight back.
        this.label |= Integer.MIN_VALUE;
        return this.state.c(null, null, this);
    }
}
