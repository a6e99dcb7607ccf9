/*
 * Lays out a course page through a composer. An outer box, whose modifier is tied to pageState,
 * holds a column with a header, filter tabs over CourseFilter.entries and one content slot, then a
 * refresh indicator and an optional banner. The slot shows a loader while pageParams.isLoading is
 * true, a paged grid for non-empty items, an empty-filter message for empty items and nothing for
 * null items. onRetry is the single event sink for the tabs callback, the grid content, the banner
 * action and the LoadNextPage request.
 */
package app.course.ui

import I.j0_2
import I.y0
import app.actions.StateEventCallback
import app.components.DismissibleBanner
import app.components.FilterTabs
import app.dispatch.IndexedCallback
import app.filters.CourseFilter
import app.grid.CourseGrid
import app.layout.GridItemsContent
import app.course2.StateSetter
import app.theme.appColors
import app.suspend.G0_2
import app.suspend.o1_2
import n0.m0_2
import n0.q1_2
import n0.x0_2
import n0.y1_2

/**
 * contentPadding and tabsPadding must hold j0_2 values, headerModifier an E0.x_2, isRefreshing a
 * Boolean and rememberedIndex a Number, or the casts in invoke throw.
 */
class PageScreen(
    @JvmField val pageState: l0.j_2,
    @JvmField val pageParams: PageParams,
    @JvmField val compact: Boolean,
    @JvmField val isRefreshing: m0_2,
    @JvmField val onRetry: pc.c_2,
    @JvmField val scrollState: B1.t_2,
    @JvmField val lazyListState: N.K_2,
    @JvmField val contentPadding: m0_2,
    @JvmField val tabsPadding: m0_2,
    @JvmField val gridState: L.G_2,
    @JvmField val rememberedIndex: q1_2,
    @JvmField val columnCount: Int,
    @JvmField val title: String,
    @JvmField val headerModifier: m0_2,
) : pc.e_2 {
    /**
     * Builds the whole tree in one pass and always returns bc.Q_2.a.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any {
        val composer = composerObject as n0.W_2
        // With changed 2 (2 and 3 == 2), H() decides whether only Z() runs; any value whose low
        // two bits are not 2, such as 0 or 3, always builds the tree.
        if (((changedObject as Int) and 3) == 2 && (composer as n0.N_2).H()) {
            composer.Z()
        } else {
            val modifierCompanion = E0.x_2.a
            val fillWidth = y0.c(modifierCompanion, 1.0f)
            val refreshState = pageState
            val refreshModifier = h7.o_2.G(fillWidth, refreshState)
            val boxPolicy = I.o_2.d(E0.d_2.b, false)
            val boxHash = n0.P_2.l(composer)
            val composerImpl = composer as n0.N_2
            val applier = composerImpl.b
            val boxLocals = composerImpl.n()
            val boxModifier = qb.B_2.G(refreshModifier, composer)
            val constructor = e1.h_2.b_4
            // A null applier calls n0.P_2.p() and then throws NullPointerException, so nothing
            // below is emitted.
            if (applier == null) {
                n0.P_2.p()
                throw NullPointerException()
            }
            // Each container runs j0, then m(constructor) if the T flag is true or t0() if false,
            // then the policy and locals setters, the hash update and the modifier setter. This
            // sequence repeats for every nested container below, and each j0 is matched later by
            // s(true), just as each f0 is matched by s(false).
            composerImpl.j0()
            if (composerImpl.T) {
                composerImpl.m(constructor)
            } else {
                composerImpl.t0()
            }
            val setPolicy = e1.h_2.f_3
            n0.P_2.A(boxPolicy, composer, setPolicy)
            val setLocals = e1.h_2.e_3
            n0.P_2.A(boxLocals, composer, setLocals)
            val setHash = e1.h_2.i
            // The hash update runs only when the T flag is true or T() differs from boxHash; for
            // example, with T false and T() equal to boxHash it is skipped.
            if (composerImpl.T || composerImpl.T() != boxHash) {
                android.support.v4.media.l_2.p(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = e1.h_2.c_4
            n0.P_2.A(boxModifier, composer, setModifier)
            val boxScope = I.t_2.a
            val columnFill = y0.c(modifierCompanion, 1.0f)
            val columnAlignment = E0.d_2.o
            val top = I.c_2.d
            val columnPolicy = I.u_2.a(top, columnAlignment, composer, 48)
            val columnHash = n0.P_2.l(composer)
            val columnLocals = composerImpl.n()
            val columnModifier = qb.B_2.G(columnFill, composer)
            composerImpl.j0()
            if (composerImpl.T) {
                composerImpl.m(constructor)
            } else {
                composerImpl.t0()
            }
            n0.P_2.A(columnPolicy, composer, setPolicy)
            n0.P_2.A(columnLocals, composer, setLocals)
            if (composerImpl.T || composerImpl.T() != columnHash) {
                android.support.v4.media.l_2.p(columnHash, composerImpl, columnHash, setHash)
            }
            n0.P_2.A(columnModifier, composer, setModifier)
            val columnScope = I.y_2.a
            val paddingState: y1_2 = contentPadding
            val padding = paddingState.getValue() as j0_2
            val layoutDirection = scrollState
            // Start and end insets come from contentPadding's value with scrollState passed to
            // I.h_2.g and I.h_2.f; top and bottom stay 0.
            PageHeader(I.h_2.y(modifierCompanion, I.h_2.g(padding, layoutDirection), 0.0f, I.h_2.f(paddingState.getValue() as j0_2, layoutDirection), 0.0f, 10), composer, 0)
            val tabsAlignment = E0.d_2.n
            val tabsModifier = columnScope.a(modifierCompanion, tabsAlignment)
            val filters = CourseFilter.entries
            val tabsPaddingValue = tabsPadding.getValue() as j0_2
            val tabsScrollState = K.C_2.a(composer)
            val onEvent = onRetry
            // IndexedCallback(onEvent, 13) is rebuilt and stored with q0 only when j reports
            // onEvent changed or T() returns n0.n.b. The same rule guards gridContent, onDismiss
            // and onAction below.
            val onEventChanged = composerImpl.j(onEvent)
            var tabCallback = composerImpl.T()
            if (onEventChanged || tabCallback === n0.n.b) {
                tabCallback = IndexedCallback(onEvent, 13)
                composerImpl.q0(tabCallback)
            }
            val pagerState = lazyListState
            // The tabs receive lazyListState, whose d.c index later picks the filter shown in the
            // empty state.
            FilterTabs(tabsModifier, filters, pagerState, tabsPaddingValue, false, tabsScrollState, tabCallback as pc.c_2, composer, 0, 16)
            val params = pageParams
            val loading = params.isLoading
            val items = params.items
            // isLoading is checked first, so a loading page shows the loader even when items is
            // non-empty.
            if (loading) {
                composerImpl.f0(-1975767052)
                val fillSize = y0.c
                val loaderPolicy = I.o_2.d(E0.d_2.f, false)
                val loaderHash = n0.P_2.l(composer)
                val loaderLocals = composerImpl.n()
                val loaderModifier = qb.B_2.G(fillSize, composer)
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.t0()
                }
                n0.P_2.A(loaderPolicy, composer, setPolicy)
                n0.P_2.A(loaderLocals, composer, setLocals)
                if (composerImpl.T || composerImpl.T() != loaderHash) {
                    android.support.v4.media.l_2.p(loaderHash, composerImpl, loaderHash, setHash)
                }
                n0.P_2.A(loaderModifier, composer, setModifier)
                val indicatorColor = appColors(G0_2.a, composer).colors.primary()
                o1_2.a(null, indicatorColor, 0.0f, 0L, 0, composer, 0, 29)
                // s(true) closes the loader box and s(false) ends its f0 group.
                composerImpl.s(true)
                composerImpl.s(false)
            } else if (items != null && !items.isEmpty()) {
                composerImpl.f0(-1975145378)
                val gridBoxFill = I.h_2.t(y0.c, paddingState.getValue() as j0_2)
                val gridBoxPolicy = I.o_2.d(E0.d_2.f, false)
                val gridBoxHash = n0.P_2.l(composer)
                val gridBoxLocals = composerImpl.n()
                val gridBoxModifier = qb.B_2.G(gridBoxFill, composer)
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.t0()
                }
                n0.P_2.A(gridBoxPolicy, composer, setPolicy)
                n0.P_2.A(gridBoxLocals, composer, setLocals)
                if (composerImpl.T || composerImpl.T() != gridBoxHash) {
                    android.support.v4.media.l_2.p(gridBoxHash, composerImpl, gridBoxHash, setHash)
                }
                n0.P_2.A(gridBoxModifier, composer, setModifier)
                val gridColumnFill = y0.c(modifierCompanion, 1.0f)
                val gridColumnPolicy = I.u_2.a(top, columnAlignment, composer, 48)
                val gridColumnHash = n0.P_2.l(composer)
                val gridColumnLocals = composerImpl.n()
                val gridColumnModifier = qb.B_2.G(gridColumnFill, composer)
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.t0()
                }
                n0.P_2.A(gridColumnPolicy, composer, setPolicy)
                n0.P_2.A(gridColumnLocals, composer, setLocals)
                if (composerImpl.T || composerImpl.T() != gridColumnHash) {
                    android.support.v4.media.l_2.p(gridColumnHash, composerImpl, gridColumnHash, setHash)
                }
                n0.P_2.A(gridColumnModifier, composer, setModifier)
                val gridModifier = y0.b(modifierCompanion, 1.0f)
                val columns = columnCount
                // columnCount feeds both the cell spec L.b_2 and GridItemsContent; both spacings
                // are I.c_2.g(12f).
                val cells = L.b_2(columns)
                val spacing = 12f
                val verticalSpacing = I.c_2.g(spacing)
                val horizontalSpacing = I.c_2.g(spacing)
                val pageTitle = title
                // Kotlin's or does not short-circuit, so all four change checks run on every pass;
                // any true result, or T() returning n0.n.b, rebuilds GridItemsContent.
                val contentChanged = composer.e(params) or composerImpl.j(pageTitle) or composerImpl.j(onEvent) or composer.b(columns)
                var gridContent = composerImpl.T()
                if (contentChanged || gridContent === n0.n.b) {
                    gridContent = GridItemsContent(columns, 3, params, pageTitle, onEvent)
                    composerImpl.q0(gridContent)
                }
                val grid = gridState
                CourseGrid(cells, gridModifier, grid, null, verticalSpacing, horizontalSpacing, null, false, gridContent as pc.c_2, composer, 1769520)
                // Closes the grid column, so the paging check below runs inside the grid box.
                composerImpl.s(true)
                val indexState = rememberedIndex
                // rememberedIndex keeps the last value read from grid.d.a.h(), so the end-of-list
                // test runs only when that value moves, not on every pass.
                val firstVisibleIndex = grid.d.a.h()
                // Request the next page once the last visible item is within five of the end.
                if ((indexState.getValue() as Number).toInt() != firstVisibleIndex) {
                    indexState.setValue(firstVisibleIndex)
                    // The index comes from the value F_2.K returns for grid.g().m, or 0 when that
                    // is null, and is compared with grid.g().p - 5. With p 40, index 35 sends
                    // LoadNextPage and 34 does not; with p 4, even a null result sends it, since 0
                    // >= -1.
                    val lastVisible = app.dispatch5.F_2.K(grid.g().m) as L.m_2?
                    if ((if (lastVisible != null) (lastVisible as L.x_2).a else 0) >= grid.g().p - 5) {
                        onEvent.invoke(LoadNextPage)
                    }
                }
                // Closes the grid box; s(false) then ends the grid's f0 group.
                composerImpl.s(true)
                composerImpl.s(false)
            } else {
                if (items != null && items.isEmpty()) {
                    composerImpl.f0(-1971482759)
                    val emptyFill = y0.c
                    val emptyPolicy = I.o_2.d(E0.d_2.f, false)
                    val emptyHash = n0.P_2.l(composer)
                    val emptyLocals = composerImpl.n()
                    val emptyModifier = qb.B_2.G(emptyFill, composer)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(emptyPolicy, composer, setPolicy)
                    n0.P_2.A(emptyLocals, composer, setLocals)
                    if (composerImpl.T || composerImpl.T() != emptyHash) {
                        android.support.v4.media.l_2.p(emptyHash, composerImpl, emptyHash, setHash)
                    }
                    n0.P_2.A(emptyModifier, composer, setModifier)
                    // The empty-state column fills via y0.b, appends headerModifier's value with f
                    // and aligns with tabsAlignment instead of columnAlignment.
                    val emptyColumnFill = y0.b(modifierCompanion, 1.0f).f(headerModifier.getValue() as E0.x_2)
                    val emptyColumnPolicy = I.u_2.a(top, tabsAlignment, composer, 0)
                    val emptyColumnHash = n0.P_2.l(composer)
                    val emptyColumnLocals = composerImpl.n()
                    val emptyColumnModifier = qb.B_2.G(emptyColumnFill, composer)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(emptyColumnPolicy, composer, setPolicy)
                    n0.P_2.A(emptyColumnLocals, composer, setLocals)
                    if (composerImpl.T || composerImpl.T() != emptyColumnHash) {
                        android.support.v4.media.l_2.p(emptyColumnHash, composerImpl, emptyColumnHash, setHash)
                    }
                    n0.P_2.A(emptyColumnModifier, composer, setModifier)
                    // The shown filter is the CourseFilter.entries element at the index
                    // lazyListState.d.c holds; an index outside entries throws.
                    EmptyFilterState(filters[(pagerState.d.c as x0_2).h()], composer, 0)
                    composerImpl.s(true)
                    composerImpl.s(true)
                } else {
                    // For null items this group opens and is closed by the shared s(false) below,
                    // with nothing inside.
                    composerImpl.f0(-1987293379)
                }
                composerImpl.s(false)
            }
            // Closes the outer column; the indicator and banner below go into the outer box's
            // scope.
            composerImpl.s(true)
            // The indicator pairs params.isRefreshing with the same pageState that drives the
            // outer box's modifier, aligned at E0.d_2.c.
            l0.f_2.b(params.isRefreshing, refreshState, boxScope.a(modifierCompanion, E0.d_2.c), 0L, 0L, composer, 64)
            val bannerState = isRefreshing
            // The banner appears only when isRefreshing holds false and compact is false;
            // otherwise an empty f0 group opens and closes.
            if (!(bannerState.getValue() as Boolean) && !compact) {
                composerImpl.f0(1127770216)
                val bannerModifier = boxScope.a(y0.c(modifierCompanion, 1.0f), E0.d_2.i)
                val stateChanged = composerImpl.j(bannerState)
                var onDismiss = composerImpl.T()
                if (stateChanged || onDismiss === n0.n.b) {
                    // onDismiss depends only on bannerState, while onAction depends on both
                    // bannerState and onEvent, and or runs both checks.
                    onDismiss = StateSetter(bannerState, 3)
                    composerImpl.q0(onDismiss)
                }
                val callbackChanged = composerImpl.j(bannerState) or composerImpl.j(onEvent)
                var onAction = composerImpl.T()
                if (callbackChanged || onAction === n0.n.b) {
                    onAction = StateEventCallback(onEvent, bannerState, 7)
                    composerImpl.q0(onAction)
                }
                DismissibleBanner(bannerModifier, onDismiss as pc.a_2, onAction as pc.a_2, composer, 0)
            } else {
                composerImpl.f0(1110740211)
            }
            // s(false) ends the banner group and s(true) closes the outer box opened at the first
            // j0.
            composerImpl.s(false)
            composerImpl.s(true)
        }
        return bc.Q_2.a
    }
}
