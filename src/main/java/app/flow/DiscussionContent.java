/*
 * Renders the discussion screen body from a screen state, a message descriptor, two flags and five
 * callbacks. Content first folds change bits for each argument into one int and skips the whole
 * body when nothing changed. Otherwise it gets or creates cached values through the composer: it
 * reads a slot with T, treats n0.n.b as an empty slot, and stores new values with q0. It then
 * hands all of these values to a UrlAction content lambda. Before returning, it registers a
 * ReapplyContent so the same call can be repeated with identical arguments.
 */
package app.flow;

import I.G_2;
import I.y0;

import K.C_2;
import K.w_2;

import app.discussion.DiscussionItem;
import app.discussion.DiscussionKind;

import app.media2.BackNavigationLambda;
import app.media2.CourseModifier;

import app.search.SuspendActionLambda;

import app.theme.AppTheme;

import app.ui5.Descriptor;

import app.util2.Initializer;

import app.dispatch5.H_2;
import app.dispatch5.Q_2;

import app.suspend.A1_2;
import app.suspend.G0_2;
import app.suspend.y1_2;

import app.semantics.K1_2;
import app.semantics.e1_2;

import n0.I_2;
import n0.N_2;
import n0.P0_2;
import n0.W_2;
import n0.h1_2;
import n0.m0_2;
import n0.q1_2;
import n0.x0_2;

import app.util3.M_2;

public abstract class DiscussionContent {
    // Builds a sample discussion item
    static {
        new DiscussionItem("", "", "", "", "", "", "", ve.e_2.b.d(""), false, true, 20, H_2.b, false, "", "", "", "",
                DiscussionKind.DISCUSSION, "", "", "Discussion title long Discussion title long good item", true, false, true,
                21, 4, false, false, Q_2.c(), 10, false, false, false);
    }

    /**
     * The parameter i carries change bits from the caller. For each argument whose bits in i are
     * zero, the bits are worked out here from the composer's comparison of the new value.
     */
    public static final void Content(CourseModifier courseModifier, ScreenState screenState, Descriptor descriptor, boolean isLoading, boolean isRefreshing, pc.c_2 onValueChange, pc.c_2 onItemClick, pc.a_2 onBack, pc.a_2 onRefresh, pc.a_2 onSubmit, W_2 composerScope2, int i) {
        N_2 s = (N_2) composerScope2;
        s.h0(534346704);
        // Change flags for every parameter, used to skip recomposition
        int mix1 = (s.j(courseModifier) ? 4 : 2) | i | (s.j(screenState) ? 32 : 16);
        if ((i & 0x180) == 0) {
            mix1 |= s.j(descriptor) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            mix1 |= s.d(isLoading) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            mix1 |= s.d(isRefreshing) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            mix1 |= s.e(onValueChange) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            mix1 |= s.e(onItemClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            mix1 |= s.e(onBack) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            mix1 |= s.e(onRefresh) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            mix1 |= s.e(onSubmit) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 plus the low bit of each argument's pair (2, 16, 128 up to
        // 268435456), and 306783378 is exactly those pair bits with bit 0 clear. So the body is
        // skipped only when every argument reported its unchanged code and H() is true. For
        // example, a changed isLoading adds 2048 instead of 1024, the comparison fails and the
        // body runs.
        if ((0x12492493 & mix1) == 306783378 && s.H()) {
            s.Z();
        } else {
            A1_2 snackbarState = y1_2.d(s);
            w_2 listState = C_2.a(s);
            Object remembered = s.T();
            Object empty = n0.n.b;
            // The int is read from the list state only when the slot is empty, so later passes
            // reuse the stored x0_2 even if the list state has moved.
            if (remembered == empty) {
                int firstIndex = listState.e.a.h();
                x0_2 created = new x0_2(firstIndex);
                s.q0(created);
                remembered = created;
            }
            q1_2 indexState = (q1_2) remembered;
            // Bits 22 to 24 hold the flags for onBack, and 8388608 is its changed code, so the
            // BackNavigationLambda is rebuilt only when onBack differs or the slot is still empty.
            boolean backChanged = (0x1c00000 & mix1) == 8388608;
            Object backAction = s.T();
            if (backChanged || backAction == empty) {
                backAction = new BackNavigationLambda(14, onBack);
                s.q0(backAction);
            }
            // The shift moves the isLoading flag bits (10 to 12) down to bits 1 to 3, and the 0xe
            // mask keeps only those, so G receives the change state of isLoading together with its
            // value.
            l0.j_2 backHandle = hc.b_2.G(0xe & mix1 >> 9, s, (pc.a_2) backAction, isLoading);
            Object[] inputs = new Object[0];
            Ga.c_2 saver = M_2.e;
            Object initializer = s.T();
            if (initializer == empty) {
                initializer = new Initializer(8);
                s.q0(initializer);
            }
            // With an empty input array the saved value has no keys, and its initializer lambda is
            // cached once and reused on every pass.
            m0_2 savedValue = B0.o_2.f(inputs, saver, (pc.a_2) initializer, s);
            K1_2 keyboard = (K1_2) s.l(e1_2.q);
            J0.m_2 focusManager = (J0.m_2) s.l(e1_2.i);
            Boolean effectKey = listState.j.a();
            // The non-short-circuit | makes both comparisons run every time, so each one is always
            // evaluated.
            boolean effectChanged = s.j(keyboard) | s.e(focusManager);
            Object effect = s.T();
            if (effectChanged || effect == empty) {
                effect = new SuspendActionLambda(keyboard, focusManager, null, 1);
                s.q0(effect);
            }
            // The effect is keyed on the Boolean read from listState.j.
            I_2.e(effectKey, s, (pc.e_2) effect);
            G_2 fill = y0.c;
            // Passes the theme background colour and a content lambda that captures every argument
            // plus the state objects created above; the remaining arguments are fixed defaults.
            y1_2.a(I.h_2.p(fill), snackbarState, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L,
                    AppTheme.colors(G0_2.a, s).palette.getBackground(), 0L,
                    x0.n.e(-1746502830, new UrlAction(courseModifier, descriptor, snackbarState, focusManager, savedValue, onItemClick, onSubmit, backHandle, screenState, listState, onValueChange, isRefreshing, onRefresh, isLoading, indexState), s),
                    s, 0, 98300);
        }
        // This runs on both the skip path and the full path, so the registered ReapplyContent
        // always holds the latest arguments.
        h1_2 w = s.w();
        if (w != null) {
            ReapplyContent block = new ReapplyContent(courseModifier, screenState, descriptor, isLoading, isRefreshing, onValueChange, onItemClick, onBack, onRefresh, onSubmit, i);
            ((P0_2) w).d = block;
        }
    }
}
