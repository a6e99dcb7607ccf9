/*
 * Lays out the profile screen for a given window size, state and error. ProfileScreenContent
 * computes two values that depend on window size, then passes a top-bar lambda and a body lambda
 * to y1_2.a. Finally it registers a ScreenInvoker so the function can be run again with the same
 * arguments.
 */
package app.screen2;

import A.U_2;

import app.account.Account2;
import app.account.AccountVisibility;

import app.ui5.Descriptor;

import app.video.Link;

import app.ui.common.ScreenInvoker;
import app.ui.util.AppUtils;
import app.ui.window.WindowSize;

import E0.u_2;
import E0.x_2;

import I.G_2;
import I.y0;

import cc.H_2;

import app.suspend.A1_2;
import app.suspend.y1_2;

import n0.N_2;
import n0.P0_2;
import n0.P_2;
import n0.W_2;
import n0.h1_2;
import n0.m0_2;
import n0.n;
import n0.o_2;
import n0.r0_2;

public abstract class ProfileScreen {

    static {
        new Account2(
                "jdoe42",
                "He as compliment unreserved projecting. Between had observe pretend delight for believe. " +
                        "Do newspaper questions consulted sweetness do. Our sportsman his unwilling fulfilled departure law.",
                true,
                "Jordan",
                "Ukraine",
                true,
                new Link("", "", "", "", false),
                2000,
                "Bachelor",
                "130",
                H_2.b,
                "male",
                "",
                "",
                null,
                AccountVisibility.ALL_USERS
        );
    }

    public static final void ProfileScreenContent(
            WindowSize windowSize,
            ScreenState state,
            Descriptor errorState,
            pc.a_2 backCallback,
            W_2 composerScope,
            int changed
    ) {
        N_2 composer = (N_2) composerScope;
        composer.h0(-963260565);
        // Each argument owns a field in dirty: 4/2 for windowSize, 32/16 for state, 256/128 for
        // errorState and 2048/1024 for backCallback. The higher value is taken when j or e returns
        // true, and changed is ORed in unchanged.
        int dirty = changed | (composer.j(windowSize) ? 4 : 2) | (composer.j(state) ? 32 : 16) | (composer.j(errorState) ? 256 : 128) | (composer.e(backCallback) ? 2048 : 1024);
        // 1171 keeps bit 0 and bits 1, 4, 7 and 10, so a skip needs bit 0 clear and all four lower
        // bits set. With changed 0 and every check false, dirty is 2|16|128|1024 = 1170, and Z()
        // runs if H() is true.
        if ((dirty & 1171) == 1170 && composer.H()) {
            composer.Z();
        } else {
            r0_2 locals = o_2.a;
            A1_2 scaffoldState = y1_2.d(composer);
            int windowSizeBits = dirty & 14;
            // windowSizeBits is 4 when j(windowSize) was true and changed added nothing to that
            // field. Only then, or when T() returns n.b, is the width value rebuilt and stored
            // with q0.
            int windowSizeChanged = windowSizeBits != 4 ? 0 : 1;
            Object remembered = composer.T();
            n emptyCompanion = W_2.a;
            posterWidth: {
                if (windowSizeChanged == 0) {
                    emptyCompanion.getClass();
                    if (remembered != n.b) {
                        break posterWidth;
                    }
                }
                u_2 modifier = x_2.a;
                B1.h_2.c.getClass();
                remembered = P_2.r(AppUtils.chooseByWindowSize(windowSize, y0.o(modifier, B1.h_2.d, 420), I.h_2.w(y0.c(modifier, 1.0F), 24, 0.0F, 2)));
                composer.q0(remembered);
            }
            m0_2 posterWidthBoundsState = (m0_2) remembered;

            int windowSizeChanged2 = windowSizeBits != 4 ? 0 : 1;
            Object rememberedMax = composer.T();
            u_2 maxModifier;
            // The second value follows the same rule: it is rebuilt through U_2.s with 560 when
            // the windowSize field is 4 or the value read is n.b. Otherwise the value read is
            // used.
            if (windowSizeChanged2 == 0) {
                emptyCompanion.getClass();
                if (rememberedMax == n.b) {
                    maxModifier = x_2.a;
                    B1.h_2.c.getClass();
                    rememberedMax = U_2.s(maxModifier, 1.0F, windowSize, y0.o(maxModifier, B1.h_2.d, 560), composer);
                }
            } else {
                maxModifier = x_2.a;
                B1.h_2.c.getClass();
                rememberedMax = U_2.s(maxModifier, 1.0F, windowSize, y0.o(maxModifier, B1.h_2.d, 560), composer);
            }
            m0_2 scrollMaxY = (m0_2) rememberedMax;

            u_2 companion = x_2.a;
            G_2 fillMaxSize = y0.c;
            companion.f(fillMaxSize);
            y1_2.a(
                    fillMaxSize,
                    scaffoldState,
                    x0.n.e(-1941960400, new ProfileTopBarLambda(0, scrollMaxY, backCallback), composer),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    x0.n.e(-861843927, new ProfileScreenLambda(errorState, scaffoldState, state, posterWidthBoundsState, 0), composer),
                    composer,
                    390,
                    131064
            );
        }
        h1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            // The restart keeps the original changed, not dirty, and is set on every run, skipped
            // ones included.
            ScreenInvoker restart = new ScreenInvoker(windowSize, state, errorState, backCallback, changed, 2);
            ((P0_2) recomposeScope).d = restart;
        }
    }

}
