/*
 * Resumption state for LayoutManager.awaitUpdate: it stores the result, sets label's top bit, and
 * calls awaitUpdate again with this continuation.
 */
package app.semantics;

public final class UContinuation extends hc.d_2 {
    public Object result;
    public int label;
    public final LayoutManager owner;

    public UContinuation(LayoutManager semanticsInfo, hc.d_2 continuation) {
        super(continuation);
        this.owner = semanticsInfo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitUpdate(null, this);
    }
}
