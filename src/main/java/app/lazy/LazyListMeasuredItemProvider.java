/*
 * Measures single items of a lazy list and wraps each result in a LazyListMeasuredItem. The item's
 * key and type come from the items provider, and the placeables come from the inherited a(...)
 * with the stored measure function. Spacing, padding, size, layout direction and the state's
 * placement animator are added to each item.
 */
package app.lazy;

import M.M_2;
import M.O_2;
import java.util.List;

public final class LazyListMeasuredItemProvider extends O_2 {

    public final boolean isVertical;
    public final M_2 measureScope;
    public final int itemsCount;
    public final int mainAxisSpacing;
    public final E0.h_2 density;
    public final E0.i_2 spacing;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long size;
    public final LazyListState state;
    public final LazyItemProvider scope;
    /**
     * The same object is stored here and in measureScope: one is used to measure, the other to
     * read the layout direction.
     */
    public final M_2 measureFunction;
    public final long constraints;

    public LazyListMeasuredItemProvider(
        long maxSize,
        boolean isVertical,
        LazyItemProvider itemsProvider,
        M_2 measureFunction,
        int itemsCount,
        int mainAxisSpacing,
        E0.h_2 density,
        E0.i_2 spacing,
        int beforeContentPadding,
        int afterContentPadding,
        long size,
        LazyListState state
    ) {
        this.isVertical = isVertical;
        this.measureScope = measureFunction;
        this.itemsCount = itemsCount;
        this.mainAxisSpacing = mainAxisSpacing;
        this.density = density;
        this.spacing = spacing;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.size = size;
        this.state = state;
        this.scope = itemsProvider;
        this.measureFunction = measureFunction;
        // For a vertical list the second argument is bounded by B1.b_2.h(maxSize) and the fourth
        // is Integer.MAX_VALUE. A horizontal list swaps this, with Integer.MAX_VALUE second and
        // B1.b_2.g(maxSize) fourth.
        this.constraints = B1.c_2.b(0, isVertical ? B1.b_2.h(maxSize) : Integer.MAX_VALUE, 0, !isVertical ? B1.b_2.g(maxSize) : Integer.MAX_VALUE, 5);
    }

    public final LazyListMeasuredItem measureItem(int index, long constraints) {
        LazyItemProvider scope = this.scope;
        Object key = scope.b(index);
        Object type = scope.b.b(index);
        List placeables = this.a(this.measureFunction, index, constraints);
        // The last item gets no trailing spacing. Example: with itemsCount 5 and mainAxisSpacing
        // 8, indexes 0 to 3 get 8 and index 4 gets 0. If itemsCount is 0, no index matches, so
        // every item gets the spacing.
        int crossAxisSize = index == (this.itemsCount - 1) ? 0 : this.mainAxisSpacing;
        B1.t_2 layoutDirection = this.measureScope.c.getLayoutDirection();
        // The placement animator is read from the state each time, so items measured after it
        // changes pick up the new one.
        M.C_2 placementAnimator = this.state.o;
        return new LazyListMeasuredItem(index, placeables, this.isVertical, this.density, this.spacing, layoutDirection, this.beforeContentPadding, this.afterContentPadding, crossAxisSize, this.size, key, type, placementAnimator, constraints);
    }
}
