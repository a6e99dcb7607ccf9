/*
 * Captures the arguments of one call to qb.B_2.g, using I.f_2 and E0.h_2 in the arrangement and
 * alignment slots plus a layoutSpec, and runs that call again when invoked. The composer comes
 * from the first argument, the second argument is ignored, and Unit.a is returned.
 */
package app.lazy;

import E.U_2;
import I.PaddingValues;
import bc.Unit;
import n0.Composer;
import n0.P_2;
import pc.Function1;
import pc.Function2;

public final class LazyListPlacementLambdaC implements Function2 {

    public final E0.Modifier modifier;
    public final LazyListState state;
    public final PaddingValues paddingValues;
    public final I.f_2 arrangement;
    public final E0.h_2 alignment;
    public final U_2 insets;
    public final boolean reverse;
    public final C.o_2 layoutSpec;
    public final Function1 block;
    public final int flags;
    /**
     * extra is passed to qb.B_2.g as the last argument, unchanged; only flags goes through P_2.D.
     */
    public final int extra;

    public LazyListPlacementLambdaC(
        E0.Modifier modifier,
        LazyListState state,
        PaddingValues paddingValues,
        I.f_2 arrangement,
        E0.h_2 alignment,
        U_2 insets,
        boolean reverse,
        C.o_2 layoutSpec,
        Function1 block,
        int flags,
        int extra
    ) {
        this.modifier = modifier;
        this.state = state;
        this.paddingValues = paddingValues;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.insets = insets;
        this.reverse = reverse;
        this.layoutSpec = layoutSpec;
        this.block = block;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer scope = (Composer) p0;

        int changed = P_2.D(flags | 1);

        // The argument order must match qb.B_2.g: the eight captured values, then the block, the
        // composer, the changed word and extra.
        qb.B_2.g(
            modifier,
            state,
            paddingValues,
            arrangement,
            alignment,
            insets,
            reverse,
            layoutSpec,
            block,
            scope,
            changed,
            extra
        );

        return Unit.a;
    }
}
