/*
 * Lays out the feed page as nested layout nodes: a full-size root box, a column, an optional
 * header row, and a surface that hosts FeedBody. Each node is emitted by the same steps: get its
 * policy, hash, locals and materialized modifier, call j0, create the node with m or reuse it with
 * t0 depending on T, then set policy, locals, hash and modifier. The header with back button and
 * title appears only in FULL_CONTENT mode, and every opened node is closed later by a matching
 * s(true).
 */
package app.discussion2

import I.j0_2
import I.y0
import android.content.Context
import common.ClickAction
import common.CommonComponents
import common.ScreenModifiers
import app.suspend.G0_2
import app.suspend.P2_2
import app.suspend.Y0_2
import feed.ContentMode
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.q1_2
import theme.ThemeColors
import theme.ThemeTypography

/**
 * Receives the fields FeedContent collects plus the padding it was given; most are forwarded
 * unchanged to FeedBody.
 */
class FeedScreen(
    val padding: j0_2,
    val modifier: E0.x_2,
    val columnModifierState: m0_2<*>,
    val contentMode: ContentMode,
    val onBack: () -> Unit,
    val title: String,
    val colors: l0.j_2,
    val config: FeedConfig,
    val isCompact: Boolean,
    val listState: K.w_2,
    val onRetry: () -> Unit,
    val onItemClick: (Any?) -> Unit,
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
    val spacingState: m0_2<*>,
    val selectionKey: m0_2<*>,
    val selectedSort: m0_2<*>,
    val appContext: Context,
    val scope: Bc.D_2,
    val sheetState: Y0_2,
    val filterOptions: m0_2<*>,
    val sortOptions: m0_2<*>,
    val paddingState: m0_2<*>,
    val composition: q1_2
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as W_2
        // Skipped via Z() only when the low two bits of p2 equal 2 and H() is true; any other flag
        // value, such as 0 or 3, runs the body.
        if (((p2 as Int) and 3) == 2 && (composer as N_2).H()) {
            composer.Z()
        } else {
            val companion = E0.x_2.a
            // Box wypełniający ekran
            val fillModifier = y0.c
            val rootModifier = ScreenModifiers.screenModifier(I.h_2.t(fillModifier, padding)).f(modifier)
            val rootPolicy = I.o_2.d(E0.d_2.c, false)
            val rootHash = P_2.l(composer)
            val composerImpl = composer as N_2
            val applier = composerImpl.b
            val rootLocals = composerImpl.n()
            val rootMaterialized = qb.B_2.G(rootModifier, composer)
            val nodeConstructor = e1.h_2.b_4
            // The applier must be present before any node is created; when it is null, P_2.p()
            // runs and a NullPointerException ends the call here.
            if (applier == null) {
                P_2.p()
                throw NullPointerException()
            }
            composerImpl.j0()
            // T selects between creating a new node with nodeConstructor and calling t0 for the
            // existing one; the setters below run in both cases.
            if (composerImpl.T) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.t0()
            }
            val setMeasurePolicy = e1.h_2.f_3
            P_2.A(rootPolicy, composer, setMeasurePolicy)
            val setLocals = e1.h_2.e_3
            P_2.A(rootLocals, composer, setLocals)
            val setHash = e1.h_2.i
            // The hash is written only when T is true or the stored value differs from rootHash,
            // so an unchanged hash causes no update.
            if (composerImpl.T || composerImpl.T() != rootHash) {
                android.support.v4.media.l_2.p(rootHash, composerImpl, rootHash, setHash)
            }
            val setModifier = e1.h_2.c_4
            P_2.A(rootMaterialized, composer, setModifier)
            // Kolumna z nagłówkiem i treścią
            val columnModifier = columnModifierState.value as E0.x_2
            // The column uses I.c_2.d and E0.d_2.n with flags 0, followed by the same four setters
            // as the root, in the same order.
            val columnPolicy = I.u_2.a(I.c_2.d, E0.d_2.n, composer, 0)
            val columnHash = P_2.l(composer)
            val columnLocals = composerImpl.n()
            val columnMaterialized = qb.B_2.G(columnModifier, composer)
            composerImpl.j0()
            if (composerImpl.T) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.t0()
            }
            P_2.A(columnPolicy, composer, setMeasurePolicy)
            P_2.A(columnLocals, composer, setLocals)
            if (composerImpl.T || composerImpl.T() != columnHash) {
                android.support.v4.media.l_2.p(columnHash, composerImpl, columnHash, setHash)
            }
            P_2.A(columnMaterialized, composer, setModifier)
            val fullContent = ContentMode.FULL_CONTENT
            val mode = contentMode
            val titleText = title
            if (mode == fullContent) {
                // Nagłówek tylko w trybie FULL_CONTENT
                composerImpl.f0(206455121)
                val rowModifier = y0.c(companion, 1.0f)
                val centerVertically = E0.d_2.o
                val rowPolicy = I.u_2.a(I.c_2.f, centerVertically, composer, 54)
                val rowHash = P_2.l(composer)
                val rowLocals = composerImpl.n()
                val rowMaterialized = qb.B_2.G(rowModifier, composer)
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.t0()
                }
                P_2.A(rowPolicy, composer, setMeasurePolicy)
                P_2.A(rowLocals, composer, setLocals)
                if (composerImpl.T || composerImpl.T() != rowHash) {
                    android.support.v4.media.l_2.p(rowHash, composerImpl, rowHash, setHash)
                }
                P_2.A(rowMaterialized, composer, setModifier)
                val boxModifier = y0.c(companion, 1.0f)
                val boxPolicy = I.o_2.d(E0.d_2.e, false)
                val boxHash = P_2.l(composer)
                val boxLocals = composerImpl.n()
                val boxMaterialized = qb.B_2.G(boxModifier, composer)
                composerImpl.j0()
                if (composerImpl.T) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.t0()
                }
                P_2.A(boxPolicy, composer, setMeasurePolicy)
                P_2.A(boxLocals, composer, setLocals)
                if (composerImpl.T || composerImpl.T() != boxHash) {
                    android.support.v4.media.l_2.p(boxHash, composerImpl, boxHash, setHash)
                }
                P_2.A(boxMaterialized, composer, setModifier)
                val back = onBack
                val backChanged = composerImpl.j(back)
                var backAction = composerImpl.T()
                if (backChanged || backAction == n0.n.b) {
                    // The ClickAction wrapping onBack is rebuilt only when onBack changes or the
                    // slot holds n0.n.b, so recompositions reuse the same instance.
                    backAction = ClickAction(17, back)
                    composerImpl.q0(backAction)
                }
                CommonComponents.BackButton(null, 0L, backAction as () -> Unit, composer, 0, 3)
                // The title fills the row width and is padded by 48f through I.h_2.w with mask 2.
                val titleModifier = I.h_2.w(y0.c(companion, 1.0f), 48f, 0.0f, 2)
                val materialTheme = G0_2.a
                val titleColor = ThemeColors.colors(materialTheme, composer).textColor
                val centerAlign = A1.y_2.e
                val titleStyle = ThemeTypography.typography(materialTheme, composer).titleStyle
                val ellipsis = A1.O_2.c
                // The text is centred with A1.y_2.e and is limited by the argument 1 together with
                // the A1.O_2.c overflow setting.
                P2_2.b(titleText, titleModifier, titleColor, 0L, null, 0L, null, A1.y_2(centerAlign), 0L, ellipsis, false, 1, 0, null, titleStyle, composer, 48, 3120,
                    54776)
                // These two closes end the box and then the row opened above, matching their two
                // creation steps.
                composerImpl.s(true)
                composerImpl.s(true)
            } else {
                composerImpl.f0(189118898)
            }
            composerImpl.s(false)
            // A 6f top gap separates the surface from the header; without a header the gap is 0f.
            val topPadding = if (mode == fullContent) 6f else 0f
            // The surface uses the theme background and hosts FeedBody, which receives the title,
            // callbacks, list and sheet state, and both spacingState and paddingState.
            androidx.lifecycle.A0_2.k(
                I.h_2.y(companion, 0.0f, topPadding, 0.0f, 0.0f, 13),
                null,
                ThemeColors.colors(G0_2.a, composer).palette.background(),
                0L,
                null,
                0.0f,
                x0.n.e(
                    2011376372,
                    FeedBody(colors, config, isCompact, listState, titleText, onRetry, onItemClick, isRefreshing, onRefresh, spacingState, selectionKey, selectedSort,
                        appContext, scope, sheetState, filterOptions, sortOptions, paddingState, composition),
                    composer
                ),
                composer,
                1572864,
                58
            )
            // Closes the column and then the root box, the reverse of their opening order.
            composerImpl.s(true)
            composerImpl.s(true)
        }
        return Unit
    }
}
