/*
 * Bundles up to seven captured objects and an int so that one invoke entry point can serve four
 * jobs picked by mode. Mode 0 shows an action dialog, mode 1 sizes the scaffold slots, mode 2
 * composes the scaffold through y1_2.c, and any other mode forwards to a stored lambda. Mode 1
 * works on a scope and constraints rather than a composer. It sizes top bar, snackbar, FAB and
 * bottom bar, derives the FAB position and bottom offsets, and writes content padding into shared
 * state before main content. It then returns everything in a t1_2 through c1.W_2.s.
 */
package app.media2;

import I.M0_2;

import app.screen2.ComposeLambda;

import c1.G0_2;

import app.suspend.A1_2;
import app.suspend.a1;
import app.suspend.t1_2;
import app.suspend.v0_2;
import app.suspend.x1_2;
import app.suspend.y1_2;
import app.suspend.z1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import n0.r0_2;

public final class ScaffoldLayoutInvoker implements pc.e_2 {
    /**
     * Constructors at 303 and 315 fix this to 1 and 2. The general constructor takes it as given,
     * so 0 reaches the dialog branch and any other value reaches the lambda branch.
     */
    public final int mode;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ScaffoldLayoutInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int flags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.flags = flags;
    }

    /**
     * Takes flags in fourth parameter position, but stores the rest in the field order that case 1
     * casts back. Insets go in fourth, the padding holder in fifth and main content in seventh.
     */
    public ScaffoldLayoutInvoker(pc.e_2 topBar, x0.g_2 snackbar, pc.e_2 fab, int flags, M0_2 insets, x1_2 contentPadding, pc.e_2 bottomBar, x0.g_2 content) {
        this.mode = 1;
        this.first = topBar;
        this.second = snackbar;
        this.third = fab;
        this.flags = flags;
        this.fourth = insets;
        this.fifth = contentPadding;
        this.sixth = bottomBar;
        this.seventh = content;
    }

    /**
     * Mode 2 keeps the content lambda and layout state in sixth and seventh, and case 2 joins them
     * into one lambda for y1_2.c.
     */
    public ScaffoldLayoutInvoker(int flags, pc.e_2 topBar, x0.g_2 snackbar, pc.e_2 fab, a1 contentInsets, pc.e_2 bottomBar, pc.f_2 content, A1_2 layoutState) {
        this.mode = 2;
        this.flags = flags;
        this.first = topBar;
        this.second = snackbar;
        this.third = fab;
        this.fourth = contentInsets;
        this.fifth = bottomBar;
        this.sixth = content;
        this.seventh = layoutState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object seventh = this.seventh;
        int flags = this.flags;
        switch (mode) {
            case 0: {
                n0.W_2 composer = (n0.W_2) arg1;
                ((Integer) arg2).intValue();
                // The first four slots must be strings and the last three actions, and flags is
                // folded in as n0.P_2.D(flags | 1).
                ScreenComposables.ActionDialog((String) first, (String) second, (String) third, (String) fourth, (pc.a_2) fifth, (pc.a_2) sixth, (pc.a_2) seventh, composer, n0.P_2.D(flags | 1));
                return bc.Q_2.a;
            }
            case 1: {
                // Measures the top bar, snackbar, FAB, bottom bar and main content, then places them.
                pc.e_2 topBar = (pc.e_2) first;
                x0.g_2 snackbar = (x0.g_2) second;
                pc.e_2 fab = (pc.e_2) third;
                M0_2 insets = (M0_2) fourth;
                x1_2 contentPadding = (x1_2) fifth;
                pc.e_2 bottomBar = (pc.e_2) sixth;
                x0.g_2 content = (x0.g_2) seventh;
                G0_2 scope = (G0_2) arg1;
                B1.b_2 constraints = (B1.b_2) arg2;
                // scope.p0 turns this float into an int margin. That margin is used both as the
                // FAB's distance from the left or right edge and as a vertical gap in the FAB
                // offset.
                float bottomBarShadowElevation = y1_2.b;
                int width = B1.b_2.h(constraints.a);
                int height = B1.b_2.g(constraints.a);
                // fixed is derived once and is the base for every slot. Top and bottom bars use it
                // as is, snackbar and FAB adjust it by the insets, and main content derives its
                // own value from it.
                long fixed = B1.b_2.a(constraints.a, 0, 0, 0, 0, 10);

                // Each top bar item is measured with fixed, and the loop keeps the placeable with
                // the largest c, first one winning ties. So c values 40, 56, 56 select the second
                // and give topBarHeight 56, and no items give 0.
                List topBarMeasurables = scope.d0(z1_2.TopBar, topBar);
                ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                int topBarCount = ((Collection) topBarMeasurables).size();
                for (int index = 0; index < topBarCount; index++) {
                    topBarPlaceables.add(((c1.T_2) topBarMeasurables.get(index)).u(fixed));
                }
                Object tallestTopBar;
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null;
                } else {
                    tallestTopBar = topBarPlaceables.get(0);
                    int maxHeight = ((c1.k0_2) tallestTopBar).c;
                    int lastIndex = cc.x_2.g(topBarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = topBarPlaceables.get(index);
                            int candidateHeight = ((c1.k0_2) candidate).c;
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight;
                                tallestTopBar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                c1.k0_2 topBarPlaceable = (c1.k0_2) tallestTopBar;
                int topBarHeight = topBarPlaceable != null ? topBarPlaceable.c : 0;

                List snackbarMeasurables = scope.d0(z1_2.Snackbar, snackbar);
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                int snackbarCount = ((Collection) snackbarMeasurables).size();
                for (int index = 0; index < snackbarCount; index++) {
                    // The value passed here applies B1.c_2.i to fixed with two arguments: the
                    // negated sum of insets.b and insets.d for the current layout direction, and
                    // the negated insets.c. The FAB items at 431 get the same value.
                    snackbarPlaceables.add(((c1.T_2) snackbarMeasurables.get(index))
                            .u(B1.c_2.i(-insets.b(scope, scope.getLayoutDirection()) - insets.d(scope, scope.getLayoutDirection()),
                            -insets.c(scope), fixed)));
                }
                Object tallestSnackbar;
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null;
                } else {
                    tallestSnackbar = snackbarPlaceables.get(0);
                    int maxHeight = ((c1.k0_2) tallestSnackbar).c;
                    int lastIndex = cc.x_2.g(snackbarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = snackbarPlaceables.get(index);
                            int candidateHeight = ((c1.k0_2) candidate).c;
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight;
                                tallestSnackbar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                c1.k0_2 snackbarPlaceable = (c1.k0_2) tallestSnackbar;
                // snackbarHeight stays 0 when there are no snackbar items, which later makes
                // snackbarOffsetFromBottom 0.
                int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.c : 0;

                List fabMeasurables = scope.d0(z1_2.Fab, fab);
                ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                int fabCount = ((Collection) fabMeasurables).size();
                for (int index = 0; index < fabCount; index++) {
                    fabPlaceables.add(((c1.T_2) fabMeasurables.get(index))
                            .u(B1.c_2.i(-insets.b(scope, scope.getLayoutDirection()) - insets.d(scope, scope.getLayoutDirection()),
                            -insets.c(scope), fixed)));
                }
                Ba.c_2 fabPosition;
                // A FAB position is built only when there is at least one FAB item and both the
                // widest b and the tallest c are nonzero. Otherwise fabPosition is null, which
                // also drops the FAB term from the offsets below.
                if (!fabPlaceables.isEmpty()) {
                    Object widestFab;
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null;
                    } else {
                        widestFab = fabPlaceables.get(0);
                        int maxWidth = ((c1.k0_2) widestFab).b;
                        int lastIndex = cc.x_2.g(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateWidth = ((c1.k0_2) candidate).b;
                                if (maxWidth < candidateWidth) {
                                    widestFab = candidate;
                                    maxWidth = candidateWidth;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    c1.k0_2 maxWidthPlaceable = (c1.k0_2) widestFab;
                    int fabWidth = maxWidthPlaceable != null ? maxWidthPlaceable.b : 0;
                    Object tallestFab;
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null;
                    } else {
                        tallestFab = fabPlaceables.get(0);
                        int maxHeight = ((c1.k0_2) tallestFab).c;
                        int lastIndex = cc.x_2.g(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateHeight = ((c1.k0_2) candidate).c;
                                if (maxHeight < candidateHeight) {
                                    maxHeight = candidateHeight;
                                    tallestFab = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    c1.k0_2 maxHeightPlaceable = (c1.k0_2) tallestFab;
                    int fabHeight = maxHeightPlaceable != null ? maxHeightPlaceable.c : 0;
                    if (fabWidth != 0 && fabHeight != 0) {
                        v0_2.a.getClass();
                        int xPos;
                        // flags picks the anchor. 0 puts the FAB at the start edge, v0_2.b at the
                        // end edge, and any other value centres it, with the edges swapped for
                        // right-to-left. With width 1080, fabWidth 168 and a p0 margin of 48,
                        // left-to-right gives 48 at the start, 1080 - 48 - 168 = 864 at the end,
                        // and (1080 - 168) / 2 = 456 when centred.
                        if (flags == 0) {
                            if (scope.getLayoutDirection() == B1.t_2.Ltr) {
                                xPos = scope.p0(bottomBarShadowElevation);
                            } else {
                                xPos = width - scope.p0(bottomBarShadowElevation) - fabWidth;
                            }
                        } else if (flags == v0_2.b) {
                            if (scope.getLayoutDirection() == B1.t_2.Ltr) {
                                xPos = width - scope.p0(bottomBarShadowElevation) - fabWidth;
                            } else {
                                xPos = scope.p0(bottomBarShadowElevation);
                            }
                        } else {
                            xPos = (width - fabWidth) / 2;
                        }
                        fabPosition = new Ba.c_2(xPos, fabHeight, 6);
                    } else {
                        fabPosition = null;
                    }
                } else {
                    fabPosition = null;
                }

                // The bottom bar is measured through a wrapper that carries fabPosition along with
                // the bottom bar lambda. So it must come after the FAB step.
                x0.g_2 bottomBarPaddingLambda = new x0.g_2(true, -502652347, new ComposeLambda(20, fabPosition, bottomBar));
                List bottomBarMeasurables = scope.d0(z1_2.BottomBar, bottomBarPaddingLambda);
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                int bottomBarCount = ((Collection) bottomBarMeasurables).size();
                for (int index = 0; index < bottomBarCount; index++) {
                    bottomBarPlaceables.add(((c1.T_2) bottomBarMeasurables.get(index)).u(fixed));
                }
                Object tallestBottomBar;
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null;
                } else {
                    tallestBottomBar = bottomBarPlaceables.get(0);
                    int maxHeight = ((c1.k0_2) tallestBottomBar).c;
                    int lastIndex = cc.x_2.g(bottomBarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = bottomBarPlaceables.get(index);
                            int candidateHeight = ((c1.k0_2) candidate).c;
                            if (maxHeight < candidateHeight) {
                                tallestBottomBar = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                c1.k0_2 bottomBarPlaceable = (c1.k0_2) tallestBottomBar;
                // Unlike the top bar and snackbar heights, this is null rather than 0 when there
                // is no bottom bar item. That null drives the fallbacks in the FAB offset, the
                // snackbar offset and the bottom padding.
                Integer bottomBarHeight;
                if (bottomBarPlaceable != null) {
                    bottomBarHeight = bottomBarPlaceable.c;
                } else {
                    bottomBarHeight = null;
                }

                Integer fabOffsetFromBottom;
                // With a bottom bar, the offset is bottomBarHeight + fabPosition.c + the p0
                // margin. Without one it is the margin + fabPosition.c + insets.c(scope). A bottom
                // bar of 80, fabPosition.c of 168 and margin 48 give 296.
                if (fabPosition != null) {
                    int fabTopRaw = fabPosition.c;
                    int fabTop;
                    int spacing;
                    if (bottomBarHeight == null) {
                        fabTop = scope.p0(bottomBarShadowElevation) + fabTopRaw;
                        spacing = insets.c(scope);
                    } else {
                        fabTop = bottomBarHeight.intValue() + fabTopRaw;
                        spacing = scope.p0(bottomBarShadowElevation);
                    }
                    fabOffsetFromBottom = spacing + fabTop;
                } else {
                    fabOffsetFromBottom = null;
                }
                // A snackbar is offset by the first of these that exists: the FAB offset, the
                // bottom bar height, then insets.c(scope). A 64-high snackbar over a FAB offset of
                // 296 gets 360, and no snackbar gives 0.
                int snackbarOffsetFromBottom = snackbarHeight != 0
                        ? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue()
                        : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.c(scope)) : 0;

                I.S_2 paddingScope = new I.S_2(insets, scope);
                float topPadding;
                // Top padding uses paddingScope.d() only when no top bar item was measured. With a
                // top bar it is 0, since remainingHeight already subtracts topBarHeight.
                if (topBarPlaceables.isEmpty()) {
                    topPadding = paddingScope.d();
                } else {
                    topPadding = 0;
                    B1.g_2 dpCompanion = B1.h_2.c;
                }
                // When a bottom bar exists its height goes through scope.P; otherwise
                // paddingScope.c() is used.
                float bottomPadding = !bottomBarPlaceables.isEmpty() && bottomBarHeight != null
                        ? scope.P(bottomBarHeight.intValue()) : paddingScope.c();
                float startPadding = I.h_2.g(paddingScope, scope.getLayoutDirection());
                float endPadding = I.h_2.f(paddingScope, scope.getLayoutDirection());
                I.n0_2 paddingValues = new I.n0_2(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is stored before main content is measured, because the lambda built
                // two lines down carries contentPadding to the content.
                contentPadding.a.setValue(paddingValues);

                // Main content gets a value derived from fixed and remainingHeight. Height 2000
                // with a 56 top bar gives 1944.
                int remainingHeight = height - topBarHeight;
                List mainMeasurables = scope.d0(z1_2.MainContent, new x0.g_2(true, -574531306, new ComposeLambda(21, content, contentPadding)));
                ArrayList mainContentPlaceables = new ArrayList<>(mainMeasurables.size());
                int mainCount = ((Collection) mainMeasurables).size();
                for (int index = 0; index < mainCount; index++) {
                    mainContentPlaceables.add(((c1.T_2) mainMeasurables.get(index)).u(B1.b_2.a(fixed, 0, 0, 0, remainingHeight, 7)));
                }
                // The result uses the full width and height. t1_2 receives every placeable list
                // along with the heights and offsets, and the nullable ones stay null when their
                // slot was absent.
                return c1.W_2.s(scope, width, height,
                        new t1_2(mainContentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables, topBarHeight, height, snackbarOffsetFromBottom, bottomBarHeight, fabPosition, fabOffsetFromBottom));
            }
            case 2: {
                pc.e_2 topBar = (pc.e_2) first;
                x0.g_2 snackbar = (x0.g_2) second;
                pc.e_2 fab = (pc.e_2) third;
                a1 contentInsets = (a1) fourth;
                pc.e_2 bottomBar = (pc.e_2) fifth;
                pc.f_2 content = (pc.f_2) sixth;
                A1_2 layoutState = (A1_2) seventh;
                n0.W_2 composer = (n0.W_2) arg1;
                int intValue = (Integer) arg2;
                int mask = 2;
                // flag is false only when the low two bits of intValue equal 2, as for 2 or 6, and
                // W receives it with the lowest bit. When W returns true the scaffold goes through
                // y1_2.c with 24576; otherwise only Z is called.
                boolean flag = (intValue & 3) != mask;
                n0.N_2 composerImpl = (n0.N_2) composer;
                if (composerImpl.W(intValue & 1, flag)) {
                    r0_2 composerEmpty = n0.o_2.a;
                    // content and layoutState are joined by x0.n.e with a fixed int, and the
                    // result fills the content slot of y1_2.c.
                    x0.g_2 contentLambda = x0.n.e(545329543, new ComposeLambda(19, content, layoutState), composer);
                    y1_2.c(flags, topBar, snackbar, contentLambda, fab, contentInsets, bottomBar, composer, 24576);
                } else {
                    composerImpl.Z();
                }
                return bc.Q_2.a;
            }
            default: {
                x0.g_2 lambda = (x0.g_2) first;
                Boolean booleanValue = (Boolean) fourth;
                n0.W_2 composer = (n0.W_2) arg1;
                ((Integer) arg2).intValue();
                // Here the 1 is ORed after n0.P_2.D(flags), whereas case 0 ORs it in before the
                // call. fourth must hold a Boolean, and the other slots reach lambda.f uncast.
                int changed = n0.P_2.D(flags) | 1;
                lambda.f(this.second, this.third, booleanValue, this.fifth, this.sixth, this.seventh, composer, changed);
                return bc.Q_2.a;
            }
        }
    }
}
