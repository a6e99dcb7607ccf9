/*
 * Layout observer with empty default hooks, so implementers override only the callbacks they need.
 */
package ui.layout;

import measure.LayoutCoordinates;

public interface LayoutAwareNode extends LayoutObserverNode, PageParams {
    @Override
    default void onConstraintsChanged(long constraints) {
    }

    default void onNodeAttach(LayoutCoordinates coordinates) {
    }
}
