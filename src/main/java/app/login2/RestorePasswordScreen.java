/*
 * Draws the password-restore screen for a given size, state and event descriptor, with back and
 * restore callbacks. When the change mask matches it leaves the body out; otherwise it remembers a
 * layout state, two saved values and a dispatcher, and passes them with the arguments into a
 * ComposeLambda laid out by y1_2.a on the theme background. Afterwards it stores a ComposeRenderer
 * holding the same arguments on the scope returned by w().
 */
package app.login2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import app.account.ComposeRenderer;
import app.coroutines2.ComposeLayouts;
import app.coroutines2.LayoutState;
import R.LambdaDispatcher;
import app.layout.ScreenSize;
import app.theme.CourseInfoProvider;
import app.ui5.Descriptor;
import app.util2.Initializer;

import E0.u_2;
import E0.x_2;

import I.y0;

import app.suspend.A1_2;
import app.suspend.G0_2;
import app.suspend.y1_2;

import app.semantics.K1_2;
import app.semantics.e1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import n0.m0_2;
import n0.o_2;
import n0.r0_2;

public abstract class RestorePasswordScreen {
    public static final void Content(ScreenSize screenSize, RestorePasswordState state, Descriptor descriptor, Function0 onBack, Function1 onRestore, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.h0(-1669300538);
        // Skips the body when no argument changed since the last composition
        if (((i | (h.j(screenSize) ? 4 : 2) | (h.j(state) ? 32 : 16) | (h.j(descriptor) ? 256 : 128) | (h.e(onBack) ? 2048 : 1024)
                | (h.e(onRestore) ? 16384 : 8192)) & 0x2493) == 9362 && h.H()) {
            // Mask 0x2493 is 9363, and 9362 is the sum of the lower flags 2, 16, 128, 1024 and
            // 8192; if onRestore gives 16384 instead of 8192, the masked value drops to 1170 and
            // the body runs.
            h.Z();
        } else {
            r0_2 marker = o_2.a;
            A1_2 scaffoldState = y1_2.d(h);
            LayoutState layoutState = ComposeLayouts.rememberLayoutState(h);
            Object[] objArr = new Object[0];
            Object t = h.T();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.b;
            // Initializer(5) is made only when T() returns Composer.Companion.b, then handed to q0
            // and reused later; kind 6 and LambdaDispatcher 24 below follow the same pattern.
            if (t == empty) {
                t = new Initializer(5);
                h.q0(t);
            }
            m0_2 firstSaved = (m0_2) B0.o_2.d(objArr, null, (Function0) t, h, 0, 6);
            Object[] objArr2 = new Object[0];
            Object thisVar = h.T();
            if (thisVar == empty) {
                thisVar = new Initializer(6);
                h.q0(thisVar);
            }
            m0_2 secondSaved = (m0_2) B0.o_2.d(objArr2, null, (Function0) thisVar, h, 0, 6);
            K1_2 localController = (K1_2) h.l(e1_2.q);
            u_2 companion = x_2.a;
            Object thisVar2 = h.T();
            if (thisVar2 == empty) {
                thisVar2 = new LambdaDispatcher(24);
                h.q0(thisVar2);
            }
            // The content lambda captures all ten values, including both saved values and
            // localController read from e1_2.q; the background colour comes from the theme
            // palette.
            y1_2.a(I.h_2.p(m1.u_2.a(companion, false, (Function1) thisVar2).f(y0.c)), scaffoldState, null, null, null, null, 0, false, null, 0.0F,
                    0L, 0L, 0L, CourseInfoProvider.colors(G0_2.a, h).palette.background(), 0L,
                    x0.n.e(-3461048, new ComposeLambda(screenSize, descriptor, scaffoldState, onBack, layoutState, state, firstSaved, secondSaved, localController, onRestore), h), h, 0, 98300);
        }
        ScopeUpdateScope y1Var = h.w();
        // w() can return null, and then nothing is stored; otherwise field d gets a
        // ComposeRenderer with the same five arguments and i.
        if (y1Var != null) {
            ComposeRenderer composeRenderer = new ComposeRenderer(screenSize, state, descriptor, onBack, onRestore, i);
            ((RecomposeScopeImpl) y1Var).d = composeRenderer;
        }
    }
}
