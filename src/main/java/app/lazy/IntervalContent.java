/*
 * Holds the three parts of one block of list items: a key function, a type function and the
 * content. getKey and getType hand back the stored functions; getKey returns null when the block
 * was built with a null key, as in LazyListScope.bindScope.
 */
package app.lazy;

import M.A_2;
import pc.Function1;

public final class IntervalContent implements A_2 {

    public final Function1 keyFn;
    public final Function1 typeFn;
    public final x0.g_2 itemContent;

    public IntervalContent(Function1 keyFn, Function1 typeFn, x0.g_2 itemContent) {
        this.keyFn = keyFn;
        this.typeFn = typeFn;
        this.itemContent = itemContent;
    }

    @Override
    public Function1 getKey() {
        return keyFn;
    }

    @Override
    public Function1 getType() {
        return typeFn;
    }
}
