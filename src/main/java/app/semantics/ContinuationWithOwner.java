/*
 * Resumption state for LayoutNode.processUpdates, holding its owner, an iterator and a set.
 * invokeSuspend stores the result, sets label's top bit, and calls processUpdates again.
 */
package app.semantics;

public final class ContinuationWithOwner extends hc.d_2 {
    public Object result;
    public int label;
    public final LayoutNode owner;
    public Dc.c_2 iterator;
    public x.B_2 set;

    public ContinuationWithOwner(LayoutNode layoutNode, hc.d_2 continuation) {
        super(continuation);
        this.owner = layoutNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processUpdates(this);
    }
}
