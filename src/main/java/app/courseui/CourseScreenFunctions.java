/*
 * Builds the course screen for a LoadState. It first gathers per-parameter change bits and may
 * skip the body through composer.Z(). Otherwise it reads the Configuration, keeps a coroutine
 * scope and a ConfigHolder across calls, and runs a snackbar effect when content is loaded. It
 * then hands everything to y1_2.a with a ContentLambda. Finally it registers a CourseScreenContent
 * so the same call can be repeated.
 */
package app.courseui;

import Bc.D_2;

import E0.u_2;
import E0.x_2;

import I.G_2;
import I.y0;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.recaptcha.ContentIcon;
import app.ui2.ConfigHolder;
import app.media2.ActionButton;
import app.media2.CourseModifier;
import app.theme.CourseInfoProvider;

import app.suspend.A1_2;
import app.suspend.G0_2;
import app.suspend.y1_2;

import n0.Composer;
import n0.ComposerImpl;
import n0.I_2;
import n0.RecomposeScopeImpl;
import n0.h1_2;
import n0.o_2;
import n0.r0_2;
import n0.y_2;

import pc.Function0;
import pc.Function1;
import pc.Function2;

public abstract class CourseScreenFunctions {
    public static final void courseScreen(CourseModifier courseModifier, LoadState loadState, String str, ContentIcon contentIcon, String str2, String str3, boolean z, boolean z2, boolean z3, Function1 function1, Function0 function0, Function2 function2, Composer composerScope2, int i) {
        int iD;
        ComposerImpl composer = (ComposerImpl) composerScope2;
        composer.h0(255994797);
        // Collect the change flags of each parameter that the caller has not already reported.
        if ((i & 6) == 0) {
            // Each parameter owns a three-bit slot. courseModifier uses bits 1-2 (mask 6), and bit
            // 8 selects e instead of j. Example: with i = 0, iD becomes 4 if j reports true and 2
            // otherwise.
            iD = i | (((i & 8) == 0 ? composer.j(courseModifier) : composer.e(courseModifier)) ? 4 : 2);
        } else {
            iD = i;
        }
        if ((i & 48) == 0) {
            iD |= composer.j(loadState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iD |= composer.j(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            iD |= ((i & 4096) == 0 ? composer.j(contentIcon) : composer.e(contentIcon)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iD |= composer.j(str2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            iD |= composer.j(str3) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            iD |= composer.d(z) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            iD |= composer.d(z2) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            iD |= composer.d(z3) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            iD |= composer.e(function1) ? 536870912 : 268435456;
        }
        // function0 and function2 get a separate word, iD3, with slots at bits 1-2 and 4-5. They
        // are checked every time, whatever i holds.
        int iD3 = (composer.e(function0) ? 4 : 2) | (composer.e(function2) ? 32 : 16);
        // 306783378 sets only the value-2 bit of each of the ten slots, and the mask adds bit 0.
        // Skipping therefore needs four things: every slot reads 2, bit 0 is clear, iD3 equals
        // 2|16, and composer.H() is true.
        if ((iD & 306783379) == 306783378 && (iD3 & 19) == 18 && composer.H()) {
            composer.Z();
        } else {
            r0_2 compositionLocals = o_2.a;
            A1_2 scopeD = y1_2.d(composer);
            Configuration configuration = (Configuration) composer.l(AndroidCompositionLocals_androidKt.a_4);
            // The value read back is reused. A new coroutine scope is built and stored only when
            // that value equals the empty marker n0.n.b, so one scope lasts across later calls.
            Object objRememberedValue = composer.T();
            Object composerEmpty = n0.n.b;
            if (objRememberedValue == composerEmpty) {
                D_2 coroutineScopeG = I_2.g(fc.m_2.b, composer);
                y_2 scopeHolder = new y_2(coroutineScopeG);
                composer.q0(scopeHolder);
                objRememberedValue = scopeHolder;
            }
            D_2 coroutineScope = ((y_2) objRememberedValue).b;
            // Only LoadedWithContent runs the snackbar effect. The Loading and Loaded singletons
            // take the other branch, which still makes the paired f0 and s(false) calls under its
            // own key.
            if (loadState instanceof LoadedWithContent) {
                composer.f0(-1520240592);
                ActionButton.snackbarEffect(((LoadedWithContent) loadState).content, scopeD, null, composer, 0, 4);
                composer.s(false);
            } else {
                composer.f0(-1520125613);
                composer.s(false);
            }
            // The ConfigHolder is created once under the same empty-marker rule and passed as a
            // Function1 into m1.u_2.a.
            Object objRememberedValue2 = composer.T();
            if (objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = new ConfigHolder(16);
                composer.q0(objRememberedValue2);
            }
            long jB = CourseInfoProvider.colors(G0_2.a, composer).background.color();
            u_2 modifierCompanion = x_2.a;
            G_2 sizeModifiers = y0.c;
            y1_2.a(m1.u_2.a(sizeModifiers, false, (Function1) objRememberedValue2), scopeD, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, jB, 0L,
                    x0.n.e(-1987473941, new ContentLambda(courseModifier, z2, configuration, z, function0, loadState, z3, str, str2, str3, function1, coroutineScope, contentIcon, function2), composer),
                    composer, 0, 98300);
        }
        h1_2 recomposeScopeEndRestartGroup = composer.w();
        // The caller's original i is captured, not iD, so a replay recomputes the change bits from
        // scratch.
        if (recomposeScopeEndRestartGroup != null) {
            ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).d = new CourseScreenContent(courseModifier, loadState, str, contentIcon, str2, str3, z, z2, z3, function1, function0, function2, i);
        }
    }
}
