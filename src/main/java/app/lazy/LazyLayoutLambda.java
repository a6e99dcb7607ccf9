/*
 * Packs the arguments of one of three composable calls into a single Function2, with kind choosing
 * which call, so that call can be run again later with the same arguments. Each constructor sets
 * kind and fills the shared slots first to sixth, reverse, block, flags and extra. invoke casts
 * the slots back to the types its branch needs and calls qb.B_2.h, ProductCard.r or Y_2.a, with
 * the composer taken from its first argument. The second argument of invoke is not read, and every
 * branch returns Unit.a.
 */
package app.lazy;

import E.U_2;
import I.PaddingValues;
import L0.E0_2;
import androidx.lifecycle.Y_2;
import app.media2.ProductCard;
import bc.Function;
import bc.Unit;
import app.suspend.T_2;
import n0.Composer;
import n0.P_2;
import pc.Function0;
import pc.Function1;
import pc.Function2;
import pc.Function3;

public final class LazyLayoutLambda implements Function2 {

    /**
     * Fixed by the constructor used: 0, 1 or 2. invoke branches on it, so it must match how the
     * slots were filled.
     */
    public final int kind;
    public final E0.Modifier first;
    /**
     * Untyped slots whose meaning depends on kind. invoke casts each one back to the type its
     * branch expects, so a slot holding the wrong type fails with a ClassCastException only when
     * invoke runs.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean reverse;
    public final Function block;
    public final int flags;
    public final int extra;

    public LazyLayoutLambda(E0.Modifier modifier, LazyListState listState, PaddingValues paddingValues, I.f_2 spacing, E0.h_2 alignment, U_2 insets, boolean flag, Function1 block, int flags, int extra) {
        this.kind = 0;
        this.first = modifier;
        this.second = listState;
        this.third = paddingValues;
        this.fourth = spacing;
        this.fifth = alignment;
        this.sixth = insets;
        this.reverse = flag;
        this.block = block;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * For kind 1 the five strings go into second to sixth in parameter order, and invoke passes
     * them on in that same order. ProductCard.r therefore gets title first, even though the branch
     * names that local busType.
     */
    public LazyLayoutLambda(E0.Modifier modifier, boolean flag, String title, String subtitle, String type, String busType, String platformName, Function0 block, int flags, int extra) {
        this.kind = 1;
        this.first = modifier;
        this.reverse = flag;
        this.second = title;
        this.third = subtitle;
        this.fourth = type;
        this.fifth = busType;
        this.sixth = platformName;
        this.block = block;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Kind 2 puts onInteraction in second and spacing in third, so its slot order differs from its
     * parameter order; invoke reads them back by slot, not by position.
     */
    public LazyLayoutLambda(Function0 onInteraction, E0.Modifier modifier, boolean enabled, Y_2 save, E0_2 icon, C.B_2 state, T_2 updateState, PaddingValues spacing, Function3 block, int flags, int extra) {
        this.kind = 2;
        this.second = onInteraction;
        this.first = modifier;
        this.reverse = enabled;
        this.fourth = icon;
        this.fifth = state;
        this.sixth = updateState;
        this.third = spacing;
        this.block = block;
        this.flags = flags;
        this.extra = extra;
    }

    @Override // pc.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Any kind other than 0 or 1 takes the default branch, which serves objects built by the
        // third constructor.
        switch (this.kind) {
            case 0: {
                E0.Modifier modifier = this.first;
                LazyListState listState = (LazyListState) this.second;
                PaddingValues padding = (PaddingValues) this.third;
                I.f_2 arrangement = (I.f_2) this.fourth;
                E0.h_2 alignment = (E0.h_2) this.fifth;
                U_2 insets = (U_2) this.sixth;
                boolean reverse = this.reverse;
                Function1 content = (Function1) this.block;
                Composer composer = (Composer) arg1;
                // The stored flags get their lowest bit set and go through P_2.D before being
                // handed on as the changed word; extra is passed on unchanged. The other two
                // branches repeat this step.
                int changed = P_2.D(this.flags | 1);
                qb.B_2.h(modifier, listState, padding, arrangement, alignment, insets, reverse, content, composer, changed, this.extra);
                return Unit.a;
            }

            case 1: {
                E0.Modifier modifier = this.first;
                boolean reverse = this.reverse;
                String busType = (String) this.second;
                String platformName = (String) this.third;
                String type = (String) this.fourth;
                String icon = (String) this.fifth;
                String needsUpdate = (String) this.sixth;
                Function0 updateState = (Function0) this.block;
                Composer composer = (Composer) arg1;
                int changed = P_2.D(this.flags | 1);
                ProductCard.r(modifier, reverse, busType, platformName, type, icon, needsUpdate, updateState, composer, changed, this.extra);
                return Unit.a;
            }

            default: {
                Function0 onInteraction = (Function0) this.second;
                E0_2 icon = (E0_2) this.fourth;
                C.B_2 state = (C.B_2) this.fifth;
                T_2 updateState = (T_2) this.sixth;
                PaddingValues spacing = (PaddingValues) this.third;
                Function3 content = (Function3) this.block;
                Composer composer = (Composer) arg1;
                int changed = P_2.D(this.flags | 1);
                // first is passed straight through as the modifier, and null takes the place after
                // reverse.
                Y_2.a(onInteraction, this.first, this.reverse, null, icon, state, updateState, spacing, content, composer, changed, this.extra);
                return Unit.a;
            }
        }
    }
}
