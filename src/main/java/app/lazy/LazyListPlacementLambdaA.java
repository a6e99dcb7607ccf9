/*
 * Captures the arguments of one call to qb.B_2.j and runs that call again when invoked. The
 * composer comes from the first argument, the second argument is ignored, and Unit.a is returned.
 */
package app.lazy;

import E.U_2;
import I.PaddingValues;
import bc.Unit;
import n0.Composer;
import n0.P_2;
import pc.Function1;
import pc.Function2;

public final class LazyListPlacementLambdaA implements Function2 {

    public final E0.Modifier modifier;
    public final LazyListState state;
    public final PaddingValues paddingValues;
    public final I.d_2 arrangement;
    public final E0.i_2 alignment;
    public final U_2 insets;
    public final boolean reverse;
    public final Function1 block;
    /**
     * flags is the only int word. invoke sets its lowest bit and passes it through P_2.D before
     * the call.
     */
    public final int flags;

    public LazyListPlacementLambdaA(
        E0.Modifier modifier,
        LazyListState state,
        PaddingValues paddingValues,
        I.d_2 arrangement,
        E0.i_2 alignment,
        U_2 insets,
        boolean reverse,
        Function1 block,
        int flags
    ) {
        this.modifier = modifier;
        this.state = state;
        this.paddingValues = paddingValues;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.insets = insets;
        this.reverse = reverse;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer scope = (Composer) p0;

        int changed = P_2.D(flags | 1);

        // There is no trailing int after the changed word here, unlike the B and C variants.
        qb.B_2.j(
            modifier,
            state,
            paddingValues,
            arrangement,
            alignment,
            insets,
            reverse,
            block,
            scope,
            changed
        );

        return Unit.a;
    }
}
