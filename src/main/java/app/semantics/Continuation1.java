/*
 * Resumption state for SuspendFunctions.awaitFirst: it stores the result, sets label's top bit,
 * then re-enters awaitFirst with this continuation.
 */
package app.semantics;

public final class Continuation1 extends hc.d_2 {
    public Object result;
    public int label;

    public Continuation1(fc.g_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.awaitFirst(null, null, this);
    }
}
