/*
 * Collects blocks of list items into an o0_2 interval list by running the content function against
 * itself when it is built.
 */
package app.lazy;

import M.B_2;
import M.o0_2;
import app.telemetry.DispatchLambda;
import callbacks.LambdaAdapter;
import pc.Function1;
import pc.Function3;

public final class LazyListScope extends B_2 {

    public final o0_2 intervals = new o0_2();

    /**
     * Field initializers run before this body, so intervals already exists when content adds
     * blocks to it.
     */
    public LazyListScope(Function1 content) {
        content.invoke(this);
    }

    public static void bindScope(LazyListScope scope, Function3 block) {
        o0_2 intervals = scope.intervals;
        LambdaAdapter keyFn = new LambdaAdapter(26);
        ComposeLambdaAdapter factory = new ComposeLambdaAdapter(block, 0);
        x0.g_2 itemContent = new x0.g_2(true, -857469575, factory);
        // Adds one item with a null key function, LambdaAdapter(26) as its type function, and
        // block wrapped through ComposeLambdaAdapter into an x0.g_2.
        intervals.a(1, new IntervalContent(null, keyFn, itemContent));
    }

    @Override
    public o0_2 c() {
        return this.intervals;
    }

    /**
     * Appends one block covering count items, all sharing the given key, type and content
     * functions.
     */
    public void addItem(int count, DispatchLambda keyFn, Function1 typeFn, x0.g_2 itemContent) {
        IntervalContent content = new IntervalContent(keyFn, typeFn, itemContent);
        intervals.a(count, content);
    }
}
