/*
 * Builds the edit-profile bottom sheet around the padding values given to invoke and passes its
 * stored states and callbacks into two nested content objects. invoke first adds the paddingValues
 * change to its flag bits and may skip all work. Otherwise it caches three width modifiers keyed
 * on scope and derives the sheet modifier from uiState and sheetState. It then hands
 * SheetContentLambda and ScreenContentLambda, each wrapped by x0.n.e, to V0_2.a together with the
 * sheet shape and colors.
 */
package app.profile

import A.U_2

import I.j0_2
import I.y0

import app.suspend.A1_2
import app.suspend.G0_2
import app.suspend.V0_2
import app.suspend.Y0_2

import data.UserSession

import app.semantics.K1_2
import app.semantics.l1_2

import layout.ScreenSizes

import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.y1_2

import style.AppShapes

import theme.AppColors

import ui.ScreenSize

class EditProfileSheetContent(
    @JvmField public val scope: ScreenSize,
    @JvmField public val sheetState: Y0_2,
    uiState: m0_2<*>,
    @JvmField public val dismissCallback: Bc.D_2,
    @JvmField public val contentState: m0_2<*>,
    @JvmField public val labels: Map<*, *>,
    @JvmField public val viewModel: K.w_2,
    @JvmField public val actions: m0_2<*>,
    @JvmField public val error: m0_2<*>,
    @JvmField public val loading: m0_2<*>,
    @JvmField public val profile: UserSession,
    @JvmField public val theme: A1_2,
    @JvmField public val insets: ProfileOptions,
    @JvmField public val key: Any?,
    @JvmField public val fieldState: m0_2<*>,
    @JvmField public val onSave: pc.a_2<*>,
    @JvmField public val onCancel: pc.a_2<*>,
    @JvmField public val dirty: Boolean,
    @JvmField public val onDelete: pc.a_2<*>,
    @JvmField public val onResult: pc.c_2<*, *>,
    @JvmField public val enabledFlag: Boolean,
    @JvmField public val onClose: pc.c_2<*, *>,
    @JvmField public val photo: m0_2<*>,
    @JvmField public val visible: Boolean,
    @JvmField public val onPick: pc.c_2<*, *>,
    @JvmField public val snackbarHost: K1_2
) : pc.f_2<Any?, Any?, Any?, Any?> {
    /**
     * The constructor's uiState is kept as a y1_2; invoke reads it as a Boolean to decide the
     * bottom padding.
     */
    @JvmField
    public val uiState: y1_2<*> = uiState

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as j0_2
        val composer = p2 as W_2
        val flags = p3 as Int
        var dirty = flags
        // If the caller left bits 6 clear, the change state of paddingValues is added: 4 when j()
        // reports a change, 2 otherwise.
        if ((flags and 6) == 0) {
            dirty = dirty or if ((composer as N_2).j(paddingValues)) 4 else 2
        }
        // Skips through Z() only when masking with 0x13 yields 18 and H() is true. For example,
        // flags 16 with unchanged padding gives 18 and can skip, while flags 0 gives 2 and always
        // renders.
        if ((dirty and 0x13) == 18 && (composer as N_2).H()) {
            (composer as N_2).Z()
        } else {
            val composerImpl = composer as N_2
            // Each of the three width modifiers is remembered on the composer and rebuilt only
            // when j(scope) reports a change or the stored slot equals n0.n.b.
            val scopeChanged = composerImpl.j(scope)
            var contentWidth = composerImpl.T()
            if (scopeChanged || contentWidth === n0.n.b) {
                val modifier = E0.x_2.a
                // ScreenSizes.select picks by scope between a modifier built with 420f and a
                // full-width one given 24f through I.h_2.w; P_2.r wraps the choice so it is read
                // back as m0_2.
                contentWidth = P_2.r(
                    ScreenSizes.select(scope, y0.o(modifier, B1.h_2.d, 420f), I.h_2.w(y0.c(modifier, 1.0f), 24f, 0.0f, 2))
                )
                composerImpl.q0(contentWidth)
            }
            val contentWidthState = contentWidth as m0_2<*>
            val formChanged = composerImpl.j(scope)
            var formWidth = composerImpl.T()
            if (formChanged || formWidth === n0.n.b) {
                val modifier = E0.x_2.a
                // The form width comes from U_2.s, which receives scope, the 560f candidate and
                // the composer.
                formWidth = U_2.s(modifier, 1.0f, scope, y0.o(modifier, B1.h_2.d, 560f), composerImpl)
            }
            val formWidthState = formWidth as m0_2<*>
            val footerChanged = composerImpl.j(scope)
            var footerWidth = composerImpl.T()
            if (footerChanged || footerWidth === n0.n.b) {
                val modifier = E0.x_2.a
                // Footer candidates pass 86f and 60f to I.h_2.y on top of the 560f and full-width
                // options.
                footerWidth = P_2.r(
                    ScreenSizes.select(
                        scope,
                        I.h_2.y(y0.o(modifier, B1.h_2.d, 560f), 0.0f, 0.0f, 0.0f, 86f, 7),
                        I.h_2.w(I.h_2.y(y0.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 60f, 7), 24f, 0.0f, 2)
                    )
                )
                composerImpl.q0(footerWidth)
            }
            val footerWidthState = footerWidth as m0_2<*>
            val taggedModifier = l1_2.A(E0.x_2.a, "btn_bottom_sheet_edit_profile")
            val expanded = uiState.getValue() as Boolean
            // Leave room at the bottom while the sheet is shown expanded
            val bottomPadding = if (expanded && sheetState.c()) 120f else 0f
            // Example: if uiState holds true and sheetState.c() is true, 120f is passed to
            // I.h_2.y; any other combination passes 0f.
            val sheetModifier = qb.B_2.v(
                I.h_2.y(taggedModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                SheetStateLambda(sheetState, dismissCallback, 0)
            )
            val materialTheme = G0_2.a
            val sheetShape = AppShapes.shapes(materialTheme, composerImpl).sheet
            // The scrim color comes from L0.I_2.c with 0.4f.
            val scrimColor = L0.I_2.c(0.4f, L0.I_2.c)
            val containerColor = AppColors.colors(materialTheme, composerImpl).palette.background()
            val sheetContent = x0.n.e(
                -558117818,
                SheetContentLambda(contentState, labels, dismissCallback, sheetState, viewModel, actions, error, loading),
                composerImpl
            )
            // The local dirty holds the computed flag bits and shadows the constructor field, so
            // this.dirty is needed here to pass the constructor's Boolean.
            val screenContent = ScreenContentLambda(
                profile, theme, insets, key, fieldState, onSave, onCancel, this.dirty, scope, onDelete, onResult,
                paddingValues, formWidthState, enabledFlag, onClose, labels, photo, contentWidthState, visible, onPick,
                contentState, loading, error, snackbarHost, dismissCallback, viewModel, sheetState, footerWidthState
            )
            // sheetContent is the first argument, and the screen content, wrapped under its own
            // key, is passed just before the composer.
            V0_2.a(
                sheetContent, sheetModifier, sheetState, false, sheetShape, 0.0f, containerColor, 0L, scrimColor,
                x0.n.e(16676781, screenContent, composerImpl), composerImpl, (Y0_2.d shl 6) or 0x36000006
            )
        }
        return bc.Q_2.a
    }
}
