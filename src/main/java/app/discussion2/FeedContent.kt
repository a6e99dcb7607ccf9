/*
 * Builds a feed screen wrapped in a bottom sheet that holds the filter and sort picker. invoke
 * reads padding, composer and change flags from its three arguments, caches three values that
 * depend on windowSize, shows the message host, then hands FilterSortSheetContent as sheet content
 * and a FeedScreen as main content to V0_2.a. Both receive the same selectionKey, filter, sort,
 * scope, sheetState and listState objects, so a choice made in the sheet reaches the list.
 */
package app.discussion2

import I.j0_2
import I.n0_2
import I.y0
import adaptive.Adaptive
import android.content.Context
import common.CommonComponents
import common.WindowSize
import app.suspend.A1_2
import app.suspend.G0_2
import app.suspend.V0_2
import app.suspend.Y0_2
import feed.ContentMode
import feed.FeedState
import filters.FilterSortSheetContent
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.q1_2
import n0.y1_2
import shapes.AppShapes
import sheet.SheetDismissHandler
import theme.ThemeColors
import app.dispatch.ComposeUtils

/**
 * Holds every value the screen needs as read-only fields, so this three-argument function object
 * can be passed on and invoked later.
 */
class FeedContent(
    val windowSize: WindowSize,
    val feedState: FeedState,
    val messageHostState: A1_2,
    val sheetState: Y0_2,
    val sheetVisible: y1_2<*>,
    val scope: Bc.D_2,
    val selectionKey: m0_2<*>,
    val filterOptions: m0_2<*>,
    val onFilterChange: (Any?) -> Unit,
    val sortOptions: m0_2<*>,
    val onSortChange: (Any?) -> Unit,
    val listState: K.w_2,
    val selectedFilter: m0_2<*>,
    val selectedSort: m0_2<*>,
    val modifier: E0.x_2,
    val contentMode: ContentMode,
    val onBack: () -> Unit,
    val title: String,
    val colors: l0.j_2,
    val config: FeedConfig,
    val isCompact: Boolean,
    val onRetry: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
    val appContext: Context,
    val composition: q1_2
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as j0_2
        val composer = p2 as W_2
        val changed = p3 as Int
        // Bits 1 and 2 of changed carry the padding's change state; only when both are clear is
        // j(padding) asked, adding 4 if it reports true and 2 otherwise, so changed 0 with j false
        // gives dirty 2.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as N_2).j(padding)) 4 else 2) else changed
        // The body is skipped through Z() only when dirty masked with 0x13 equals 18 and H() is
        // true; changed 16 with j false gives dirty 18 and passes, while dirty 2 fails and runs
        // the body.
        if ((dirty and 0x13) == 18 && (composer as N_2).H()) {
            composer.Z()
        } else {
            val composerImpl = composer as N_2
            val size = windowSize
            // Modyfikator kolumny zapamiętany dla danego rozmiaru okna
            val sizeChanged = composerImpl.j(size)
            var columnModifier = composerImpl.T()
            // Rebuilt only when j reports a new size or the slot still holds n0.n.b, so an
            // unchanged size reuses the earlier modifier.
            if (sizeChanged || columnModifier == n0.n.b) {
                val modifierCompanion = E0.x_2.a
                columnModifier = ComposeUtils.modifierState(modifierCompanion, 1.0f, size, y0.o(modifierCompanion, B1.h_2.d, 560), composerImpl)
            }
            val columnModifierState = columnModifier as m0_2<*>
            // Odstępy treści zależne od rozmiaru okna
            val paddingChanged = composerImpl.j(size)
            var paddingValue = composerImpl.T()
            if (paddingChanged || paddingValue == n0.n.b) {
                val spacing = 24f
                val bottomSpacing = 80f
                // Adaptive.select picks by size between I.h_2.b(24, 0, 80, 5) and n0_2(24, 24, 24,
                // 80); the result is wrapped by P_2.r and stored with q0, so it is reused until j
                // reports a new size.
                paddingValue = P_2.r(Adaptive.select(size, I.h_2.b(spacing, 0.0f, bottomSpacing, 5), n0_2(spacing, spacing, spacing, bottomSpacing)))
                composerImpl.q0(paddingValue)
            }
            val paddingState = paddingValue as m0_2<*>
            val spacingChanged = composerImpl.j(size)
            var spacingValue = composerImpl.T()
            if (spacingChanged || spacingValue == n0.n.b) {
                // Same caching pattern, choosing between 0f and 24f by size.
                spacingValue = P_2.r(Adaptive.select(size, B1.h_2(0f), B1.h_2(24f)))
                composerImpl.q0(spacingValue)
            }
            val spacingState = spacingValue as m0_2<*>
            CommonComponents.MessageHost(feedState, messageHostState, null, composerImpl, 0, 4)
            val companion = E0.x_2.a
            val sheetShown = sheetVisible.value as Boolean
            // Miejsce na widoczny arkusz u dołu ekranu
            val bottomPadding = if (sheetShown && sheetState.c()) 120f else 0f
            val contentModifier = qb.B_2.v(I.h_2.y(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7), SheetDismissHandler(sheetState, scope, 2))
            val materialTheme = G0_2.a
            val sheetShape = AppShapes.shapes(materialTheme, composerImpl).sheet
            val scrimColor = L0.I_2.c(0.4f, L0.I_2.c)
            val containerColor = ThemeColors.colors(materialTheme, composerImpl).palette.background()
            // The sheet content is wrapped by x0.n.e under the fixed key -1807276987 and gets the
            // same state objects as FeedScreen, so both act on one selection.
            val sheetContent = x0.n.e(
                -1807276987,
                FilterSortSheetContent(selectionKey, filterOptions, onFilterChange, sortOptions, onSortChange, scope, sheetState, listState, selectedFilter, selectedSort),
                composerImpl
            )
            val screen = FeedScreen(
                padding,
                modifier,
                columnModifierState,
                contentMode,
                onBack,
                title,
                colors,
                config,
                isCompact,
                listState,
                onRetry,
                onItemClick,
                isRefreshing,
                onRefresh,
                spacingState,
                selectionKey,
                selectedSort,
                appContext,
                scope,
                sheetState,
                filterOptions,
                sortOptions,
                paddingState,
                composition
            )
            V0_2.a(
                sheetContent,
                contentModifier,
                sheetState,
                false,
                sheetShape,
                0.0f,
                containerColor,
                0L,
                scrimColor,
                x0.n.e(1948487980, screen, composerImpl),
                composerImpl,
                Y0_2.d shl 6 or 0x36000006
            )
        }
        return Unit
    }
}
