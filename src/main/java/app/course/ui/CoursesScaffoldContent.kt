/*
 * Lays out the body that receives paddingValues. It first keeps four layout values keyed on state,
 * then opens a box holding a width-limited column with a back toolbar and a surface, and that
 * surface's content is a CoursesListContent built from the constructor arguments. The kept values
 * share one pattern. Each is recomputed and stored when j(state) is true or the slot is identical
 * to n0.n.b, and otherwise the stored object is reused. Three of them go to the list as holders,
 * and only the content width is read here.
 */
package app.course.ui

import I.j0_2
import I.n0_2
import I.y0
import Te.a0_2
import Te.o0_2
import androidx.lifecycle.A0_2
import app.suspend.A1_2
import app.suspend.G0_2
import n0.m0_2
import n0.q1_2

/**
 * Most fields are only forwarded to CoursesListContent. state, viewModel, colors and onBack are
 * also used directly in invoke.
 */
class CoursesScaffoldContent(
    val state: o0_2,
    val viewModel: app.ui5.D_2,
    val colors: A1_2,
    val onBack: Function1<Any?, Unit>,
    val modifier: l0.j_2,
    val uiState: AllEnrolledCoursesUIState,
    val isRefreshing: Boolean,
    val listState: m0_2,
    val insets: B1.t_2,
    actions: N.c_2,
    val snackbarState: L.G_2,
    val drawerState: q1_2,
    val mode: Int,
    val title: String,
) : (j0_2, n0.W_2, Int) -> Unit {

    /**
     * The constructor's N.c_2 value is stored under type N.K_2, so N.c_2 must be assignable to it.
     * This property, not the parameter, is what CoursesListContent receives.
     */
    val actions: N.K_2 = actions

    override fun invoke(
        paddingValues: j0_2,
        composer: n0.W_2,
        changed: Int,
    ) {
        // If changed = 0, dirty becomes 4 when j(paddingValues) is true and 2 when it is false. A
        // caller value such as 18 already has a bit in mask 6 set (18 and 6 = 2), so it is kept as
        // is.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as n0.N_2).j(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // The body is bypassed only when dirty and 0x13 equals 18. For example, dirty = 18 reaches
        // H(), while dirty = 4 gives 0 and always renders.
        if ((dirty and 0x13) == 18 && (composer as n0.N_2).H()) {
            composer.Z()
        } else {
            val composerImpl = composer as n0.N_2

            // Padding of the list, chosen by window size
            val listPaddingChanged = composerImpl.j(state)
            val applier = composerImpl.b
            var listPadding = composerImpl.T()
            // A stored value identical to n0.n.b counts as a change, so the first pass always
            // computes. q0 then stores the new object for later calls.
            if (listPaddingChanged || listPadding === n0.n.b) {
                val spacing = 16f
                // Both candidates, I.h_2.b(16f, 0f, 40f, 5) and an n0_2 with 16f on every side,
                // are handed with state to Kf.e_2.d0, and the result is wrapped by n0.P_2.r.
                listPadding = n0.P_2.r(
                    Kf.e_2.d0(state, I.h_2.b(spacing, 0.0f, 40f, 5), n0_2(spacing, spacing, spacing, spacing)),
                )
                composerImpl.q0(listPadding)
            }
            val listPaddingState = listPadding as m0_2

            // Padding of the list items, chosen by window size
            val itemPaddingChanged = composerImpl.j(state)
            var itemPadding = composerImpl.T()
            if (itemPaddingChanged || itemPadding === n0.n.b) {
                val vertical = 6f
                // The first candidate comes from I.h_2.a(0f, 6f, 1). The second gives n0_2 16f
                // horizontally and 6f vertically.
                val compactPadding = I.h_2.a(0.0f, vertical, 1)
                val horizontal = 16f
                itemPadding = n0.P_2.r(
                    Kf.e_2.d0(state, compactPadding, n0_2(horizontal, vertical, horizontal, vertical)),
                )
                composerImpl.q0(itemPadding)
            }
            val itemPaddingState = itemPadding as m0_2

            // Modifier of the empty state, chosen by window size
            val emptyModifierChanged = composerImpl.j(state)
            var emptyModifier = composerImpl.T()
            if (emptyModifierChanged || emptyModifier === n0.n.b) {
                val companionModifier = E0.x_2.a
                // The candidates are an I.h_2.y modifier using 32f and 40f and an I.h_2.v modifier
                // using 24f for both arguments.
                val compactModifier = I.h_2.y(companionModifier, 0.0f, 32f, 0.0f, 40f, 5)
                val inset = 24f
                emptyModifier = n0.P_2.r(
                    Kf.e_2.d0(state, compactModifier, I.h_2.v(companionModifier, inset, inset)),
                )
                composerImpl.q0(emptyModifier)
            }
            val emptyModifierState = emptyModifier as m0_2

            // Width of the content column, chosen by window size
            val contentWidthChanged = composerImpl.j(state)
            var contentWidth = composerImpl.T()
            if (contentWidthChanged || contentWidth === n0.n.b) {
                val companionModifier = E0.x_2.a
                // Unlike the three values above, A.U_2.s receives the composer itself, along with
                // state and a y0.o modifier built with 650f.
                contentWidth = A.U_2.s(
                    companionModifier,
                    1.0f,
                    state,
                    y0.o(companionModifier, B1.h_2.d, 650f),
                    composerImpl,
                )
            }
            val contentWidthState = contentWidth as m0_2

            // Te.O_2.h runs with viewModel and colors before the box opens, so every pass that is
            // not bypassed calls it.
            Te.O_2.h(viewModel, colors, null, composerImpl, 0, 4)

            // Box filling the scaffold body
            val baseModifier = E0.x_2.a
            // paddingValues enters the layout only here, through I.h_2.t applied to y0.c.
            val boxModifier = I.h_2.t(y0.c, paddingValues)
            val boxPolicy = I.o_2.d(E0.d_2.c, false)
            val boxKeyHash = n0.P_2.l(composerImpl)
            val boxLocals = composerImpl.n()
            val materializedBox = qb.B_2.G(boxModifier, composerImpl)
            val nodeFactory = e1.h_2.b_4
            // applier was read at the top of the body, and a null value throws
            // NullPointerException before any node is opened.
            if (applier == null) {
                n0.P_2.p()
                throw NullPointerException()
            }
            composerImpl.j0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            val setMeasurePolicy = e1.h_2.f_3
            n0.P_2.A(boxPolicy, composerImpl, setMeasurePolicy)
            val setLocals = e1.h_2.e_3
            n0.P_2.A(boxLocals, composerImpl, setLocals)
            val setKeyHash = e1.h_2.i
            if (composerImpl.T || composerImpl.T() != boxKeyHash) {
                android.support.v4.media.l_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = e1.h_2.c_4
            n0.P_2.A(materializedBox, composerImpl, setModifier)

            // Column holding the toolbar and the list
            val columnModifier = Te.V_2.b(Te.V_2.g(baseModifier)).f(contentWidthState.value as E0.x_2)
            val centerHorizontally = E0.d_2.o
            val columnPolicy = I.u_2.a(I.c_2.d, centerHorizontally, composerImpl, 48)
            val columnKeyHash = n0.P_2.l(composerImpl)
            val columnLocals = composerImpl.n()
            val materializedColumn = qb.B_2.G(columnModifier, composerImpl)
            composerImpl.j0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            n0.P_2.A(columnPolicy, composerImpl, setMeasurePolicy)
            n0.P_2.A(columnLocals, composerImpl, setLocals)
            if (composerImpl.T || composerImpl.T() != columnKeyHash) {
                android.support.v4.media.l_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            n0.P_2.A(materializedColumn, composerImpl, setModifier)

            // Toolbar with back action
            val toolbarModifier = I.y_2.a.a(baseModifier, E0.d_2.n)
            val theme = G0_2.a
            val toolbarColor = Ue.g_2.b(theme, composerImpl).g
            // The back lambda a0_2(onBack, 8) is kept across calls and rebuilt only when j(onBack)
            // is true or the slot holds n0.n.b. It is then cast to () -> Unit for Te.O_2.c.
            val backChanged = composerImpl.j(onBack)
            var backAction = composerImpl.T()
            if (backChanged || backAction === n0.n.b) {
                backAction = a0_2(onBack, 8)
                composerImpl.q0(backAction)
            }
            Te.O_2.c(toolbarModifier, toolbarColor, backAction as () -> Unit, composerImpl, 0, 0)

            // Surface with the course list
            val surfaceColor = Ue.g_2.b(theme, composerImpl).a.b()
            // The surface gets its colour from .a.b() of the theme colours and the e field of
            // Ke.g_2.Y. Its content is CoursesListContent keyed by -2064235735, which receives the
            // three kept states as holders rather than their values.
            A0_2.k(
                null,
                Ke.g_2.Y(theme, composerImpl).e,
                surfaceColor,
                0L,
                null,
                0.0f,
                x0.n.e(
                    -2064235735,
                    CoursesListContent(
                        modifier,
                        uiState,
                        isRefreshing,
                        listState,
                        onBack,
                        insets,
                        actions,
                        listPaddingState,
                        itemPaddingState,
                        snackbarState,
                        drawerState,
                        mode,
                        title,
                        emptyModifierState,
                    ),
                    composerImpl,
                ),
                composerImpl,
                1572864,
                57,
            )
            // These two s(true) calls match the j0() calls for the box and the column.
            composerImpl.s(true)
            composerImpl.s(true)
        }
    }
}
