/*
 * Lays out the course search screen. CourseSearchScreen folds its arguments into two change masks
 * and skips its body when those masks match a fixed pattern and H() is true. Otherwise it builds
 * cached pieces (list index, refresh action, text state, effects) and passes a top bar and a
 * content lambda to y1_2.a. Each cached value is read with T() and stored with q0. It is rebuilt
 * only when it equals the sentinel n0.n.b, or when the mask bits for its inputs read as changed.
 */
package app.search;

import Bc.k0_2;

import E0.x_2;

import I.G_2;
import I.y0;

import K.C_2;
import K.w_2;

import actions.IndexedAction;

import app.video.CourseMedia;

import app.ui5.Descriptor;

import course.model.Course;

import app.suspend.A1_2;
import app.suspend.G0_2;
import app.suspend.y1_2;

import discovery.TopBarContent;

import app.semantics.K1_2;
import app.semantics.e1_2;

import app.media2.CourseModifier;

import n0.I_2;
import n0.N_2;
import n0.P0_2;
import n0.P_2;
import n0.W_2;
import n0.h1_2;
import n0.m0_2;

import semantics.SemanticsAction;

import state.StateFactory;

import theme.AppTheme;

import app.util3.M_2;

public abstract class SearchScreenKt {
    public static final int $stable;

    static {
        $stable = 0;
        // Sample course; the instance is not kept.
        new Course(
                "id",
                "blocksUrl",
                "courseId",
                "effort",
                null,
                null,
                false,
                false,
                new CourseMedia(null, null, null, null),
                true,
                "Test course",
                "number",
                "ExampleOrg",
                "pacing",
                "shortDescription",
                "start",
                "end",
                "startDisplay",
                "startType",
                "",
                false
        );
    }

    /**
     * Renders the search screen scaffold with its top bar and content.
     */
    public static final void CourseSearchScreen(final CourseModifier modifier, final SearchState uiState, final Descriptor colors, final String query, final boolean hasCourses, final boolean isSearching, final String placehodler, final boolean searchLoading, final pc.a_2 navigateBack, final pc.c_2 onQueryChange, final pc.a_2 refreshSearch, final pc.a_2 retry, final pc.c_2 openCourse, final pc.a_2 header, final pc.a_2 trailing, final W_2 composer, final int changed, final int changed1) {
        final N_2 $composer = (N_2) composer;
        $composer.h0(2000769499);
        // Each parameter owns a bit slot in changed2 or changed3. The first two slots are always
        // added: with j(modifier) false and j(uiState) true, changed2 gains 2 | 32 = 34 on top of
        // the caller's bits.
        int changed2 = ($composer.j(modifier) ? 4 : 2) | changed | ($composer.j(uiState) ? 32 : 16);
        // Later slots are probed only when the caller left them empty. If changed already has a
        // bit of 0x180, colors is never passed to j.
        if ((changed & 0x180) == 0) {
            changed2 |= (($composer.j(colors) ? 256 : 128));
        }
        if ((changed & 0xC00) == 0) {
            changed2 |= (($composer.j(query) ? 2048 : 1024));
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= (($composer.d(hasCourses) ? 16384 : 8192));
        }
        if ((changed & 0x30000) == 0) {
            changed2 |= (($composer.d(isSearching) ? 131072 : 65536));
        }
        if ((changed & 0x180000) == 0) {
            changed2 |= (($composer.j(placehodler) ? 1048576 : 524288));
        }
        if ((changed & 0xC00000) == 0) {
            changed2 |= (($composer.d(searchLoading) ? 8388608 : 4194304));
        }
        if ((changed & 0x6000000) == 0) {
            changed2 |= (($composer.e(navigateBack) ? 67108864 : 33554432));
        }
        if ((changed & 0x30000000) == 0) {
            changed2 |= (($composer.e(onQueryChange) ? 536870912 : 268435456));
        }
        int changed3 = changed1;
        if ((changed1 & 0x6) == 0) {
            changed3 |= (($composer.e(refreshSearch) ? 4 : 2));
        }
        if ((changed1 & 0x30) == 0) {
            changed3 |= (($composer.e(retry) ? 32 : 16));
        }
        if ((changed1 & 0x180) == 0) {
            changed3 |= (($composer.e(openCourse) ? 256 : 128));
        }
        if ((changed1 & 0xC00) == 0) {
            changed3 |= (($composer.e(header) ? 2048 : 1024));
        }
        if ((changed1 & 0x6000) == 0) {
            changed3 |= (($composer.e(trailing) ? 16384 : 8192));
        }
        // 306783378 is 0x12492492 and 9362 is 0x2492. The test passes only when bit 0 is clear and
        // each slot's low probe bit (2, 16, 128, …) is set, which is what the smaller probe
        // outcome gives. A true probe alone, such as j(modifier) adding 4, sends control to the
        // else branch.
        if ((changed2 & 0x12492493) == 306783378 && (changed3 & 0x2493) == 9362 && $composer.H()) {
            $composer.Z();
        }
        else {
            final A1_2 scaffoldState = y1_2.d($composer);
            final w_2 listState = C_2.a($composer);
            // The index state is built once from listState.e.a.h() and reused afterwards. Nothing
            // here rebuilds it when listState changes.
            Object indexValue = $composer.T();
            final Object empty = n0.n.b;
            if (indexValue == empty) {
                indexValue = P_2.r(listState.e.a.h());
                $composer.q0(indexValue);
            }
            final m0_2 indexState = (m0_2) indexValue;
            // The cached IndexedAction(25, refreshSearch) is replaced only when the refreshSearch
            // slot reads exactly 4.
            final boolean refreshChanged = (changed3 & 0xE) == 4;
            Object refreshAction = $composer.T();
            if (refreshChanged || refreshAction == empty) {
                refreshAction = new IndexedAction(25, refreshSearch);
                $composer.q0(refreshAction);
            }
            // Shifting right by 15 moves the isSearching slot (bits 16–18) down to bits 1–3. The &
            // 0xE keeps just those bits.
            final l0.j_2 refreshState = hc.b_2.G(changed2 >> 15 & 0xE, $composer, (pc.a_2) refreshAction, isSearching);
            final Object[] textInputs = new Object[0];
            final Ga.c_2 textSaver = M_2.e;
            final int placeholderBits = changed2 & 0x380000;
            // Bit 20 set in the 0x380000 slot (value 1048576) marks the placeholder as changed.
            // Only then, or on the first pass, is the text initializer rebuilt; the same flag also
            // feeds queryEffectChanged below.
            final boolean placeholderChanged = placeholderBits == 1048576;
            Object textInitializer = $composer.T();
            if (placeholderChanged || textInitializer == empty) {
                textInitializer = new A.N_2(placehodler, 23);
                $composer.q0(textInitializer);
            }
            final m0_2 textState = B0.o_2.f(textInputs, textSaver, (pc.a_2) textInitializer, $composer);
            final K1_2 keyboardController = (K1_2) $composer.l(e1_2.q);
            final J0.m_2 focusManager = (J0.m_2) $composer.l(e1_2.i);
            // The effect is keyed on listState.j.a() and is rebuilt when j(keyboardController) or
            // e(focusManager) is true. Its body, SuspendActionLambda kind 0, calls a() on a
            // non-null keyboard controller, then m_2.a on the focus manager.
            final Boolean effectKey = listState.j.a();
            final boolean effectChanged = $composer.j(keyboardController) | $composer.e(focusManager);
            Object effect = $composer.T();
            if (effectChanged || effect == empty) {
                effect = new SuspendActionLambda(keyboardController, focusManager, null, 0);
                $composer.q0(effect);
            }
            I_2.e(effectKey, $composer, (pc.e_2) effect);
            final G_2 fillSize = y0.c;
            final x_2 fillModifier = I.h_2.p(fillSize);
            Object semanticsBlock = $composer.T();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsAction(24);
                $composer.q0(semanticsBlock);
            }
            final x_2 screenModifier = m1.u_2.a(fillModifier, false, (pc.c_2) semanticsBlock);
            final long backgroundColor = AppTheme.colors(G0_2.a, $composer).palette.background();
            final x0.g_2 topBar = x0.n.e(-306155743, new TopBarContent(searchLoading, header, trailing, 2, (byte) 0), $composer);
            // The content lambda captures textState, refreshState, indexState and the other values
            // built above, so it uses them without taking them as arguments.
            final x0.g_2 content = x0.n.e(-1683690215,
                    new SearchContentLambda(modifier, colors, scaffoldState, focusManager, textState, onQueryChange, navigateBack, refreshState, uiState, listState, query, openCourse, hasCourses, retry, isSearching, indexState), $composer);
            y1_2.a(screenModifier, scaffoldState, null, topBar, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, backgroundColor, 0L, content, $composer, 3072, 98292);
            final Object[] savedInputs = new Object[0];
            Object savedInitializer = $composer.T();
            if (savedInitializer == empty) {
                savedInitializer = new StateFactory(3);
                $composer.q0(savedInitializer);
            }
            final Object savedState = B0.o_2.d(savedInputs, null, (pc.a_2) savedInitializer, $composer, 0, 6);
            // The query effect is rebuilt when the onQueryChange slot equals 536870912 or the
            // placeholder changed. It is keyed on savedState, which is created once from
            // StateFactory(3).
            final boolean queryEffectChanged = (changed2 & 0x70000000) == 536870912 | placeholderChanged;
            Object queryEffect = $composer.T();
            if (queryEffectChanged || queryEffect == empty) {
                queryEffect = new k0_2(onQueryChange, placehodler, null, 7);
                $composer.q0(queryEffect);
            }
            I_2.e(savedState, $composer, (pc.e_2) queryEffect);
        }
        // When w() returns non-null, the stored SearchScreenWrapper gets every argument plus the
        // caller's original changed and changed1, not the computed changed2 and changed3.
        final h1_2 endRestartGroup = $composer.w();
        if (endRestartGroup == null) {
            return;
        }
        final SearchScreenWrapper invoke3 = new SearchScreenWrapper(modifier, uiState, colors, query, hasCourses, isSearching, placehodler, searchLoading, navigateBack, onQueryChange, refreshSearch, retry, openCourse, header, trailing, changed, changed1);
        ((P0_2) endRestartGroup).d = invoke3;
    }
}
