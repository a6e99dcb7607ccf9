/*
 * Places two lists of measured items in order through the receiver, choosing the item type by
 * kind. The receiver's b flag is true while placing and is reset to false afterwards.
 */
package app.lazy;

import bc.Unit;
import c1.k0_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import n0.m0_2;
import n0.y1_2;
import pc.Function1;

public final class LazyListUpdateLambda implements Function1 {

    public final int kind;
    public final m0_2 state;
    public final ArrayList first;
    public final List second;

    /**
     * kind picks the branch in invoke. The flag parameter is not stored.
     */
    public LazyListUpdateLambda(m0_2 state, ArrayList first, List second, boolean flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        int kind = this.kind;
        List itemsAfterIndex = this.second;
        ArrayList itemsBeforeIndex = this.first;
        y1_2 currentItem = this.state;

        k0_2.a_2 receiver = (k0_2.a_2) arg;
        // Kind 0 treats items as LazyListMeasuredItem; any other kind treats them as L.x_2, so the
        // lists must hold the type matching the kind, or the cast fails.
        switch (kind) {
            case 0: {
                // b is set before any item is placed and cleared only after both lists are done,
                // so all items see it true; an exception thrown while placing leaves it true.
                receiver.b = true;
                int beforeCount = itemsBeforeIndex.size();
                for (int i = 0; i < beforeCount; i++) {
                    ((LazyListMeasuredItem) itemsBeforeIndex.get(i)).a(receiver);
                }
                int afterCount = ((Collection) itemsAfterIndex).size();
                for (int i = 0; i < afterCount; i++) {
                    ((LazyListMeasuredItem) itemsAfterIndex.get(i)).a(receiver);
                }
                Unit unit = Unit.a;
                receiver.b = false;
                // The state value is read after placement, and the result is not used.
                Object value = currentItem.getValue();
                return Unit.a;
            }

            default: {
                receiver.b = true;
                int beforeCount = itemsBeforeIndex.size();
                for (int i = 0; i < beforeCount; i++) {
                    ((L.x_2) itemsBeforeIndex.get(i)).a(receiver);
                }
                int afterCount = ((Collection) itemsAfterIndex).size();
                for (int i = 0; i < afterCount; i++) {
                    ((L.x_2) itemsAfterIndex.get(i)).a(receiver);
                }
                Unit unit = Unit.a;
                receiver.b = false;
                Object value = currentItem.getValue();
                return Unit.a;
            }
        }
    }
}
