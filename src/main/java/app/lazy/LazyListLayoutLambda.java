/*
 * Holds every argument of one call to R6.l_2.f so that call can be run again with the same values.
 * invoke takes the composer from its first argument, ignores the second, and returns Unit.a.
 */
package app.lazy;

import E.U_2;
import I.PaddingValues;
import bc.Unit;
import n0.Composer;
import n0.P_2;
import pc.Function1;
import pc.Function2;

public final class LazyListLayoutLambda implements Function2 {

    public final E0.Modifier modifier;
    public final LazyListState state;
    public final PaddingValues paddingValues;
    public final boolean reverseLayout;
    public final U_2 insets;
    public final boolean verticalArrangement;
    public final C.o_2 horizontalArrangement;
    public final E0.h_2 horizontalAlignment;
    public final I.f_2 verticalAlignment;
    public final E0.i_2 contentPadding;
    public final I.d_2 content;
    public final Function1 itemContent;
    /**
     * flags and flags1 are two separate changed words. The first gets its lowest bit set before
     * P_2.D, the second goes through P_2.D as it is, and defaults is passed on without change.
     */
    public final int flags;
    public final int flags1;
    public final int defaults;

    public LazyListLayoutLambda(
        E0.Modifier modifier,
        LazyListState state,
        PaddingValues paddingValues,
        boolean reverseLayout,
        U_2 insets,
        boolean verticalArrangement,
        C.o_2 horizontalArrangement,
        E0.h_2 horizontalAlignment,
        I.f_2 verticalAlignment,
        E0.i_2 contentPadding,
        I.d_2 content,
        Function1 itemContent,
        int flags,
        int flags1,
        int defaults
    ) {
        this.modifier = modifier;
        this.state = state;
        this.paddingValues = paddingValues;
        this.reverseLayout = reverseLayout;
        this.insets = insets;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.contentPadding = contentPadding;
        this.content = content;
        this.itemContent = itemContent;
        this.flags = flags;
        this.flags1 = flags1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer scope = (Composer) p0;

        int changed = P_2.D(flags | 1);

        int changed1 = P_2.D(flags1);

        // The argument order must match R6.l_2.f exactly; the composer comes after the twelve
        // captured values and before the three int words.
        R6.l_2.f(
            modifier,
            state,
            paddingValues,
            reverseLayout,
            insets,
            verticalArrangement,
            horizontalArrangement,
            horizontalAlignment,
            verticalAlignment,
            contentPadding,
            content,
            itemContent,
            scope,
            changed,
            changed1,
            defaults
        );

        return Unit.a;
    }
}
