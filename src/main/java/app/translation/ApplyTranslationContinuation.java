/*
 * Keeps the state of ViewTree.consumeEvents across a suspension: the iterator, the last result and
 * a label. When resumed it stores the result, sets the top bit of the label and calls
 * consumeEvents again with itself.
 */
package app.translation;

/**
 * Suspended state of {@link ViewTree#consumeEvents}.
 */
public final class ApplyTranslationContinuation extends hc.d_2 {
    public Dc.c_2 iterator;

    public Object result;

    public int label;

    public final ViewTree tree;

    public ApplyTranslationContinuation(ViewTree tree, hc.d_2 continuation2) {
        super(continuation2);
        this.tree = tree;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit; for example a label of 1 becomes
        // -2147483647.
        this.label = this.label | Integer.MIN_VALUE;
        return this.tree.consumeEvents(this);
    }
}
