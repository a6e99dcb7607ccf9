/*
 * Supplies a default or initial value chosen by a fixed variant number. Cases 0, 2, 3, 5, 6, 17
 * and 23 build their value through P_2.r. The other cases return a new object, a shared static
 * value, a constant or Unit, and cases 27 and 28 throw instead of returning. The variant never
 * changes, so one instance always yields the same kind of value.
 */
package app.signup;

import C0.E_2;

import L0.I_2;
import L0.X_2;

import bc.Unit;

import app.dispatch5.H_2;

import app.suspend.B1_2;
import app.suspend.C0_2;
import app.suspend.J_2;
import app.suspend.Q2_2;
import app.suspend.R2_2;
import app.suspend.Z_2;
import app.suspend.p1_2;
import app.suspend.y1_2;

import app.calendar.ui.CalendarFragment;

import n0.P_2;
import n0.z1_2;
import n0.z_2;

import app.util3.M_2;

import app.blocks.BlockConfig;

import util.ErrorHelper;

public final class DefaultProviderFactory implements pc.Function0 {
    public final int variant;

    public DefaultProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return P_2.r(H_2.b);
            case 1:
                // Cases 1 and 4 create a fresh E_2 on every call, whereas cases 9 and 15 return
                // the same static value each time.
                return new E_2();
            case 2:
                return P_2.r("");
            case 3:
                return P_2.r(Boolean.FALSE);
            case 4:
                return new E_2();
            case 5:
                return P_2.r("");
            case 6:
                // Cases 6 and 17 both wrap a new M_2, but they differ in the first argument (null
                // versus an empty string) and the last (7 versus 6).
                return P_2.r(new M_2(null, 0L, 7));
            case 7:
                long primary = X_2.d(4284612846L);
                long primaryVariant = X_2.d(4281794739L);
                long secondary = X_2.d(4278442694L);
                long secondaryVariant = X_2.d(4278290310L);
                long baseColor = I_2.e;
                long errorColor = X_2.d(4289724448L);
                long contentColor = I_2.c;
                // baseColor fills four color slots and contentColor fills three; the final
                // argument is true.
                return new J_2(primary, primaryVariant, secondary, secondaryVariant, baseColor, baseColor, errorColor, baseColor, contentColor, contentColor, contentColor, baseColor, true);
            case 8:
                z_2 compositionLocal = app.suspend.P_2.a;
                return Float.valueOf(1.0f);
            case 9:
                return Z_2.a;
            case 10:
                return new B1.h_2(0);
            case 11:
                z1_2 enabledLocal = C0_2.a;
                return Boolean.TRUE;
            case 12:
                return new p1_2();
            case 13:
                z1_2 nullableLocal = y1_2.a;
                return null;
            case 14:
                return new B1_2(0);
            case 15:
                return R2_2.a;
            case 16:
                return new Q2_2();
            case 17:
                return P_2.r(new M_2("", 0L, 6));
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                CalendarFragment.Companion companion = CalendarFragment.Companion;
                return Unit.INSTANCE;
            case 22:
                CalendarFragment.Companion companion2 = CalendarFragment.Companion;
                return Unit.INSTANCE;
            case 23:
                return P_2.r(Boolean.FALSE);
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                BlockConfig.Companion blockConfig = BlockConfig.Companion;
                return Boolean.TRUE;
            case 27:
                // Cases 27 and 28 signal misuse: case 27 builds its exception through ErrorHelper,
                // and case 28 throws IllegalStateException directly.
                throw ErrorHelper.createException("Unexpected call to default provider");
            case 28:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            // Any variant outside 0 to 28 falls back to Unit, as do cases 18 to 22, 24 and 25.
            default:
                return Unit.INSTANCE;
        }
    }
}
