/*
 * One class serves as three callbacks that share a density and a MutableState, chosen by variant.
 * Variant 0 converts the upper half of a packed value and stores the result. Variant 1 builds a
 * magnifier modifier from a center supplier on API 28 and above. Any other variant converts a size
 * into a packed pair and stores it.
 */
package app.settings;

import C.I0_2;
import C.K0_2;
import C.M0_2;
import C.u0_2;

import android.os.Build;

import bc.Unit;

import n0.MutableState;

import pc.Function0;
import pc.Function1;

import E0.Modifier;

import B1.Density;

public final class MagnifierLambda implements Function1 {
    public final int variant;
    public final Density density;
    public final MutableState state;

    public MagnifierLambda(Density density, MutableState state, int variant) {
        this.variant = variant;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        MutableState state = this.state;
        Density density = this.density;
        switch (this.variant) {
            case 0: {
                // The shift by 32 keeps the upper 32 bits of the packed value before density.P is
                // applied.
                float width = density.P((int) (((B1.s_2) p1).a >> 32));
                state.setValue(new B1.h_2(width));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 center = (Function0) p1;
                Object modifier = Modifier.Companion;
                androidx.room.e_2 sourceCenter = new androidx.room.e_2(1, center);
                // The size callback reuses this density and state, so its results land in the same
                // MutableState.
                MagnifierLambda onSizeChanged = new MagnifierLambda(density, state, 2);
                int sdkInt = Build.VERSION.SDK_INT;
                // Returns the plain modifier on API levels below 28.
                if (sdkInt < 28) {
                    return modifier;
                }
                I0_2 factory;
                // API 28 takes K0_2.b, and every later level takes M0_2.b.
                if (sdkInt == 28) {
                    factory = K0_2.b;
                } else {
                    factory = M0_2.b;
                }
                long defaultSize = B1.l_2.c;
                float defaultDp = B1.h_2.d;
                if (sdkInt >= 28) {
                    if (factory == null) {
                        if (sdkInt < 28) {
                            throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                        }
                        factory = sdkInt == 28 ? K0_2.b : M0_2.b;
                    }
                    u0_2 element = new u0_2(sourceCenter, onSizeChanged, defaultSize, defaultDp, defaultDp, factory);
                    modifier = element;
                }
                return modifier;
            }
            default: {
                B1.l_2 size = (B1.l_2) p1;
                // The first p0 result goes in the high 32 bits and the second in the low 32. The
                // mask keeps a negative low value from overwriting the high half. For example, 10
                // and 20 pack to 10 << 32 | 20 = 42949672980.
                long packed = (long) density.p0(B1.l_2.b(size.a)) << 32 | density.p0(B1.l_2.a(size.a)) & 0xffffffffL;
                state.setValue(new B1.s_2(packed));
                return Unit.INSTANCE;
            }
        }
    }
}
