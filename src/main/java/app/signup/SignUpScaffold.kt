/*
 * Builds the body of a screen hosted in a sheet, on each invoke call that brings padding, a
 * composer and change bits. It first remembers three modifiers chosen by select from layout. It
 * then builds a sheet modifier whose bottom padding follows the progress flag and the navigator.
 * BottomSheetContent and ScreenContent are wrapped through x0.n.e, and both get the same navigator
 * as sheetState and many of the same holders. V0_2.a then receives both lambdas with the theme's
 * sheet shape and background, so the sheet and the screen share one set of state.
 */
package app.signup

import A.U_2
import Bc.D_2
import C.S0_2
import E0.x_2
import I.j0_2
import I.y0
import K.w_2
import L0.I_2
import app.adaptive.select
import app.sheet.content.BottomSheetContent
import app.sheet.gestures.SheetStateHandler
import app.signup.form.SignUpForm
import app.signup.model.SignUpState
import app.style.shapes
import app.theme.colors
import app.ui.WindowLayout
import bc.Q_2
import app.suspend.A1_2
import app.suspend.G0_2
import app.suspend.V0_2
import app.suspend.Y0_2
import app.semantics.K1_2
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.n
import n0.y1_2
import qb.B_2

/**
 * invoke reads these fields and passes them on unchanged to BottomSheetContent, ScreenContent or
 * SheetStateHandler.
 */
class SignUpScaffold(
    @JvmField val layout: WindowLayout,
    @JvmField val navigator: Y0_2,
    progress: m0_2,
    @JvmField val callbacks: D_2,
    @JvmField val onConfirm: pc.e_2,
    @JvmField val emailState: m0_2,
    @JvmField val fieldValues: Map<*, *>,
    @JvmField val menuItems: w_2,
    @JvmField val sheetSelection: m0_2,
    @JvmField val loadingState: m0_2,
    @JvmField val passwordState: m0_2,
    @JvmField val form: SignUpForm,
    @JvmField val hostState: A1_2,
    @JvmField val onDismiss: pc.a_2,
    @JvmField val extras: SignUpState,
    @JvmField val typography: S0_2,
    @JvmField val fieldErrors: Map<*, *>,
    @JvmField val focusRequester: K1_2,
    @JvmField val termsAcceptedState: m0_2,
    @JvmField val onSignInClick: pc.e_2,
    @JvmField val onRegisterClick: pc.c_2
) : pc.f_2 {
    /**
     * The constructor takes progress as m0_2 but keeps it as a y1_2 field, and invoke reads its
     * value as a Boolean.
     */
    @JvmField
    val progress: y1_2 = progress

    /**
     * o is the padding, o1 the composer and o2 the incoming change bits; the result is always
     * Q_2.a.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val padding = o as j0_2
        val composer = o1 as W_2
        val changed = o2 as Int
        var dirty = changed
        // When bits 0x6 of changed are clear, dirty gains 0x4 if j(padding) returns true and 0x2
        // otherwise.
        if ((changed and 0x6) == 0) {
            dirty = changed or (if ((composer as N_2).j(padding)) 0x4 else 0x2)
        }
        // Example: changed = 0x10 with j(padding) false gives dirty 0x12, which masked with 0x13
        // equals 18, so Z() runs if H() is true. changed = 0 with j(padding) true gives 0x4, so
        // the body is always built.
        if ((dirty and 0x13) == 18 && (composer as N_2).H()) {
            composer.Z()
        } else {
            val composerImpl = composer as N_2
            // The layout-dependent modifiers are remembered as state.
            var wideModifierState = composerImpl.T()
            val empty = n.b
            val layout = layout
            if (wideModifierState === empty) {
                val modifier = x_2.a
                wideModifierState = P_2.r(
                    select(
                        layout,
                        I.h_2.y(y0.n(modifier, 560f), 0.0f, 0.0f, 0.0f, 24f, 7),
                        I.h_2.y(y0.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 6f, 7)
                    )
                )
                composerImpl.q0(wideModifierState)
            }
            val sheetModifierState = wideModifierState as m0_2
            var contentModifierState = composerImpl.T()
            if (contentModifierState === empty) {
                val modifier = x_2.a
                contentModifierState = P_2.r(
                    select(
                        layout,
                        I.h_2.y(y0.o(modifier, B1.h_2.d, 420f), 0.0f, 32f, 0.0f, 40f, 5),
                        I.h_2.v(y0.c(modifier, 1.0f), 24f, 28f)
                    )
                )
                composerImpl.q0(contentModifierState)
            }
            val screenModifierState = contentModifierState as m0_2
            // Unlike the two states above, which are built only when T() yields n.b, this one is
            // also rebuilt whenever j(layout) is true, and the result is not passed to q0 here.
            val layoutChanged = composerImpl.j(layout)
            var buttonModifierState = composerImpl.T()
            if (layoutChanged || buttonModifierState === empty) {
                val modifier = x_2.a
                buttonModifierState = U_2.s(modifier, 1.0f, layout, y0.o(modifier, 232f, B1.h_2.d), composerImpl)
            }
            val submitModifierState = buttonModifierState as m0_2
            val modifier = x_2.a
            val visible = progress.value as Boolean
            val sheetState = navigator
            // Example: visible true and sheetState.c() true give 120f of bottom padding under the
            // sheet handler; if either is false it is 0f.
            val bottomPadding = if (visible && sheetState.c()) 120f else 0f
            val sheetModifier = B_2.v(
                I.h_2.y(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                SheetStateHandler(sheetState, callbacks, 3)
            )
            val materialTheme = G0_2.a
            val shape = shapes(materialTheme, composerImpl).sheet
            val scrimColor = I_2.c(0.4f, I_2.c)
            val sheetBackground = colors(materialTheme, composerImpl).palette.background
            val sheetContent = x0.n.e(
                -954583917,
                BottomSheetContent(
                    onConfirm, emailState, fieldValues, callbacks, sheetState, menuItems, sheetSelection,
                    loadingState, passwordState
                ),
                composerImpl
            )
            val screenContent = ScreenContent(
                form, hostState, padding, sheetModifierState, onDismiss, extras, typography, screenModifierState,
                fieldErrors, fieldValues, onConfirm, focusRequester, emailState, passwordState, callbacks,
                sheetState, loadingState, termsAcceptedState, onSignInClick, onRegisterClick, submitModifierState
            )
            // The navigator is passed as the sheet state, and the screen lambda, keyed
            // -1645504518, comes after the scrim colour built from 0.4f.
            V0_2.a(
                sheetContent, sheetModifier, sheetState, false, shape, 0.0f, sheetBackground, 0L, scrimColor,
                x0.n.e(-1645504518, screenContent, composerImpl), composerImpl,
                (Y0_2.d shl 6) or 0x36000006
            )
        }
        return Q_2.a
    }
}
