/*
 * Draws the comments screen inside the padding the scaffold provides. It starts a message host,
 * then opens an outer column holding a header column, which holds a box with the back button and a
 * one-line title, and then a surface whose content is a CommentsListContent. A header modifier and
 * a header offset are both derived from headerState, and CommentsListContent receives them
 * together with the keyboard controller, the focus manager and nearly all of the constructor's
 * values. Each node is opened by j0(), then m or t0, then the policy, locals, hash and modifier
 * setters, and is later closed by s(true), so these calls must stay in this order.
 */
package app.comments

import A.U_2
import I.j0_2
import I.y0
import androidx.lifecycle.A0_2
import app.components.HeaderState
import app.components.ScreenModifiers
import app.components.ScreenWidgets
import app.header.HeaderOffsets
import app.theme.AppColors
import app.theme.AppTypography
import app.suspend.G0_2
import app.suspend.P2_2
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import qb.B_2

/**
 * Scaffold content of the comments screen: a header with back button and title,
 * followed by the comment list.
 */
class CommentsScreenContent(
    val headerState: HeaderState,
    val messageEvents: app.ui5.D_2,
    val hostState: app.suspend.A1_2,
    val onBack: () -> Unit,
    val title: String,
    val refreshState: l0.j_2,
    val state: DiscussionState,
    val listState: K.w_2,
    val isDarkTheme: Boolean,
    val onCommentAction: (String, String, Boolean) -> Unit,
    val onLikeComment: (String) -> Unit,
    val onUserClick: (String) -> Unit,
    val onReply: (String) -> Unit,
    val isRefreshing: Boolean,
    val counterState: n0.q1_2,
    val onRefresh: () -> Unit,
    val canComment: Boolean,
    val scrollProgress: n0.o1_2,
    val replyTarget: m0_2<*>,
    val showReplies: Boolean,
    val headerAlpha: Float,
    val onDismiss: (String) -> Unit
) : (j0_2, W_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: j0_2, composerArg: W_2, changedArg: Int) {
        val composer = composerArg as N_2
        var changed = changedArg
        // When no bit of mask 6 is set, the result of composer.j(padding) decides the bit: 4 if it
        // returns true, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.j(padding)) 4 else 2
        }
        // 0x13 is 19. The body is skipped only when bits 16 and 2 are set, bit 1 is clear and H()
        // returns true; for example, changedArg 16 with j returning false gives 18, and 18 and 19
        // is 18.
        if ((changed and 0x13) == 18 && composer.H()) {
            composer.Z()
            return
        }

        // Both values read through composer.l are cast right away, so a value of another type
        // throws ClassCastException here.
        val keyboardControllerValue = composer.l(f1.e1_2.q)
        val applier = composer.b
        val keyboardController = keyboardControllerValue as app.semantics.K1_2
        val focusManager = composer.l(f1.e1_2.i) as J0.m_2

        // Remembered header modifier, recomputed when the header state changes
        val headerChanged = composer.j(headerState)
        var headerModifierValue = composer.T()
        if (headerChanged || headerModifierValue === n0.n.b) {
            headerModifierValue = U_2.s(E0.x_2.a, 1.0f, headerState, y0.o(E0.x_2.a, B1.h_2.d, 560), composer)
        }
        val headerModifierState = headerModifierValue as m0_2<*>

        // Remembered header offset between 0 and 24 dp
        val offsetChanged = composer.j(headerState)
        var offsetValue = composer.T()
        if (offsetChanged || offsetValue === n0.n.b) {
            // The resulting state is handed to CommentsListContent as offsetState; it is replaced
            // only when headerState changes or the stored value equals n0.n.b.
            offsetValue = P_2.r(HeaderOffsets.headerOffset(headerState, B1.h_2(0), B1.h_2(24)))
            composer.q0(offsetValue)
        }
        val offsetState = offsetValue as m0_2<*>

        // The message host is emitted before the outer column is opened, so it is not one of the
        // column's children.
        ScreenWidgets.MessageHost(messageEvents, hostState, null, composer, 0, 4)

        // Outer column filling the scaffold area
        val modifierCompanion = E0.x_2.a
        val fillMaxSize = y0.c
        // The scaffold padding is combined with the fill-size modifier before screenModifier is
        // applied, so the column stays inside that padding.
        val columnModifier = ScreenModifiers.screenModifier(I.h_2.t(fillMaxSize, padding))
        val centerHorizontally = E0.d_2.o
        val columnPolicy = I.u_2.a(I.c_2.d, centerHorizontally, composer, 48)
        val columnHash = P_2.l(composer)
        val columnLocals = composer.n()
        val columnMaterialized = B_2.G(columnModifier, composer)
        val nodeFactory = e1.h_2.b_4
        // Without an applier, P_2.p() runs and a NullPointerException is thrown, so none of the
        // node setup below is reached.
        if (applier == null) {
            P_2.p()
            throw NullPointerException()
        }
        composer.j0()
        if (composer.T) {
            composer.m(nodeFactory)
        } else {
            composer.t0()
        }
        val setMeasurePolicy = e1.h_2.f_3
        P_2.A(columnPolicy, composer, setMeasurePolicy)
        val setLocals = e1.h_2.e_3
        P_2.A(columnLocals, composer, setLocals)
        val setHash = e1.h_2.i
        // The hash setter runs only when the T flag is set or the value read back differs from
        // columnHash; the header and box blocks below follow the same rule.
        if (composer.T || composer.T() != columnHash) {
            android.support.v4.media.l_2.p(columnHash, composer, columnHash, setHash)
        }
        val setModifier = e1.h_2.c_4
        P_2.A(columnMaterialized, composer, setModifier)

        // Header column
        val headerModifier = headerModifierState.value as E0.x_2
        // The header column reuses the outer column's horizontal alignment, and its modifier comes
        // from the state computed from headerState.
        val headerPolicy = I.u_2.a(I.c_2.f, centerHorizontally, composer, 54)
        val headerHash = P_2.l(composer)
        val headerLocals = composer.n()
        val headerMaterialized = B_2.G(headerModifier, composer)
        composer.j0()
        if (composer.T) {
            composer.m(nodeFactory)
        } else {
            composer.t0()
        }
        P_2.A(headerPolicy, composer, setMeasurePolicy)
        P_2.A(headerLocals, composer, setLocals)
        if (composer.T || composer.T() != headerHash) {
            android.support.v4.media.l_2.p(headerHash, composer, headerHash, setHash)
        }
        P_2.A(headerMaterialized, composer, setModifier)

        // Box holding the back button and the title
        val boxModifier = ScreenModifiers.headerModifier(y0.c(modifierCompanion, 1.0f))
        val boxPolicy = I.o_2.d(E0.d_2.e, false)
        val boxHash = P_2.l(composer)
        val boxLocals = composer.n()
        val boxMaterialized = B_2.G(boxModifier, composer)
        composer.j0()
        if (composer.T) {
            composer.m(nodeFactory)
        } else {
            composer.t0()
        }
        P_2.A(boxPolicy, composer, setMeasurePolicy)
        P_2.A(boxLocals, composer, setLocals)
        if (composer.T || composer.T() != boxHash) {
            android.support.v4.media.l_2.p(boxHash, composer, boxHash, setHash)
        }
        P_2.A(boxMaterialized, composer, setModifier)

        val backChanged = composer.j(onBack)
        var backClick = composer.T()
        // The click lambda is rebuilt whenever onBack changes, so the button never calls a
        // replaced callback.
        if (backChanged || backClick === n0.n.b) {
            backClick = { onBack() }
            composer.q0(backClick)
        }
        ScreenWidgets.BackButton(null, 0L, backClick as () -> Unit, composer, 0, 3)

        val titleModifier = I.h_2.w(y0.c(modifierCompanion, 1.0f), 48, 0.0f, 2)
        val theme = G0_2.a
        val titleColor = AppColors.colors(theme, composer).primaryText
        val textAlign = A1.y_2.e
        val titleStyle = AppTypography.typography(theme, composer).title
        val overflow = A1.O_2.c
        P2_2.b(
            title, titleModifier, titleColor, 0L, null, 0L, null, A1.y_2(textAlign), 0L, overflow,
            false, 1, 0, null, titleStyle, composer, 48, 3120, 54776
        )
        // Three j0() calls are matched by three s(true) calls. These two close the box and the
        // header column, so the surface below is placed after the header inside the outer column,
        // which is closed at the end.
        composer.s(true)
        composer.s(true)

        // The surface is filled with the theme's surface color. Its content lambda carries the
        // header modifier state, the offset state, the keyboard controller and the focus manager
        // computed above, along with the screen's callbacks and list state.
        A0_2.k(
            U_2.c(modifierCompanion, 6, composer, modifierCompanion, 1.0f), null,
            AppColors.colors(theme, composer).surface.color(), 0L, null, 0.0f,
            x0.n.e(
                181152374,
                CommentsListContent(
                    refreshState, state, listState, isDarkTheme, offsetState, onCommentAction,
                    onLikeComment, onUserClick, onReply, isRefreshing, counterState, onRefresh,
                    canComment, headerModifierState, scrollProgress, replyTarget, showReplies,
                    headerAlpha, keyboardController, focusManager, onDismiss
                ),
                composer
            ),
            composer, 1572870, 58
        )
        // This s(true) closes the outer column that the first j0() opened.
        composer.s(true)
    }
}
