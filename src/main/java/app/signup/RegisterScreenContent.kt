/*
 * Renders the registration body inside the scaffold: a header image, an O_2.h element given the
 * scope and scaffold state, then a column holding a title row and a card. The column and the title
 * box are emitted by hand. Each gets a key from P_2.l, calls m with the node factory when T is set
 * and t0 otherwise, then has its measure policy, locals, key hash and modifier applied through
 * P_2.A. The card's content is a RegisterFormContent lambda that receives the form states
 * unchanged, so the caller that built this object owns everything the form reads and writes.
 */
package app.signup

import C.t_2
import E0.u_2
import E0.x_2
import I.j0_2
import I.w_2
import I.y0
import L0.I_2
import Te.O_2
import Te.V_2
import Te.s_2
import Ue.j_2
import androidx.lifecycle.A0_2
import app.state.RegisterUiState
import bc.Q_2
import c1.U_2
import c1.k_2
import c1.l_2
import app.suspend.A1_2
import app.suspend.G0_2
import app.suspend.P2_2
import app.suspend.Y0_2
import app.semantics.K1_2
import app.semantics.l1_2
import app.ui5.D_2
import n0.I0_2
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.r0_2
import app.convert.Z_2
import qb.B_2

class RegisterScreenContent(
    @JvmField val scope: D_2?,
    @JvmField val scaffoldState: A1_2?,
    @JvmField val contentPadding: j0_2?,
    @JvmField val pageState: m0_2?,
    @JvmField val onBack: pc.a_2?,
    @JvmField val uiState: RegisterUiState?,
    @JvmField val scrollState: C.S0_2?,
    @JvmField val errorState: m0_2?,
    @JvmField val validators: MutableMap<Any?, Any?>?,
    @JvmField val fieldValues: MutableMap<Any?, Any?>?,
    @JvmField val onFieldUpdated: pc.e_2?,
    @JvmField val localeSettings: K1_2?,
    @JvmField val pendingState: m0_2?,
    @JvmField val dialogVisible: m0_2?,
    @JvmField val registerScope: Bc.D_2?,
    @JvmField val sheetState: Y0_2?,
    @JvmField val loadingState: m0_2?,
    @JvmField val messageState: m0_2?,
    @JvmField val onHyperLinkClick: pc.e_2?,
    @JvmField val onRegisterClick: pc.c_2?,
    @JvmField val submitState: m0_2?
) : pc.e_2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as W_2
        // Only the low two bits of changed matter. Bits equal to 2 together with H() true skip the
        // body: changed 6 has low bits 2 and can skip, while 3 cannot.
        if (((changedArg as Int) and 3) == 2 && (composer as N_2).H()) {
            (composer as N_2).Z()
        } else {
            val runtimeMarker: r0_2 = n0.o_2.a
            val modifier: u_2 = x_2.a
            val imageModifier: x_2 = y0.b(y0.c(modifier, 1.0f), 0.3f)
            val headerImage: Q0.c_2 = hc.b_2.D(2131231018, composer)
            val contentScale: l_2 = k_2.h
            t_2.b(headerImage, null, imageModifier, null, contentScale, 0.0f, null, composer, 25008, 104)
            O_2.h(scope, scaffoldState, null, composer, 0, 4)

            // Column holding the title row and the form card
            val columnModifier: x_2 = V_2.g(I.h_2.t(y0.c(modifier, 1.0f), contentPadding))
            val horizontalAlignment: E0.h_2 = E0.d_2.o
            val columnPolicy: w_2 = I.u_2.a(I.c_2.d, horizontalAlignment, composer, 48)
            val columnKey = P_2.l(composer)
            val composerImpl = composer as N_2
            val applier: Ia.a_2? = composerImpl.b
            val columnLocals: I0_2 = composerImpl.n()
            val materializedColumn: x_2 = B_2.G(columnModifier, composer)
            val nodeFactory: ui.layout.F_2.a = e1.h_2.b_4
            // With no applier, the method calls P_2.p() and then throws, so no node is emitted for
            // the column.
            if (applier == null) {
                P_2.p()
                throw NullPointerException()
            }
            composerImpl.j0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            val setMeasurePolicy: e1.h_2.e = e1.h_2.f_3
            P_2.A(columnPolicy, composer, setMeasurePolicy)
            val setLocals: e1.h_2.g = e1.h_2.e_3
            P_2.A(columnLocals, composer, setLocals)
            val setKeyHash: e1.h_2.b = e1.h_2.i
            // The key hash is written only when T is set or the slot value differs from columnKey;
            // an unchanged key causes no write.
            if (composerImpl.T || composerImpl.T() != columnKey) {
                android.support.v4.media.l_2.p(columnKey, composerImpl, columnKey, setKeyHash)
            }
            val setModifier: e1.h_2.f = e1.h_2.c_4
            P_2.A(materializedColumn, composer, setModifier)
            val columnScope: I.y_2 = I.y_2.a

            // Title row: screen title and back button
            val titleBoxModifier = pageState!!.value as x_2?
            val boxPolicy: U_2 = I.o_2.d(E0.d_2.e, false)
            val boxKey = P_2.l(composer)
            val boxLocals: I0_2 = composerImpl.n()
            val materializedBox: x_2 = B_2.G(titleBoxModifier, composer)
            composerImpl.j0()
            if (composerImpl.T) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.t0()
            }
            P_2.A(boxPolicy, composer, setMeasurePolicy)
            P_2.A(boxLocals, composer, setLocals)
            if (composerImpl.T || composerImpl.T() != boxKey) {
                android.support.v4.media.l_2.p(boxKey, composerImpl, boxKey, setKeyHash)
            }
            P_2.A(materializedBox, composer, setModifier)
            val boxScope: I.t_2 = I.t_2.a
            val titleModifier: x_2 = y0.c(l1_2.A(modifier, "txt_screen_title"), 1.0f)
            val title: String = h7.o_2.Q(2131951964, composer)
            val titleColor: Long = I_2.e
            val textAlign: Int = A1.y_2.e
            val theme: G0_2 = G0_2.a
            val titleStyle: Z_2 = j_2.a(theme, composer).j
            P2_2.b(title, titleModifier, titleColor, 0L, null, 0L, null, A1.y_2(textAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65016)
            val spacing: B1.g_2 = B1.h_2.c
            val backModifier: x_2 = I.h_2.y(modifier, 0.0f, 0.0f, 16.0f, 0.0f, 11)
            val onBackAction = onBack
            val backChanged = composerImpl.j(onBackAction)
            var backCallback: Any? = composerImpl.T()
            // The back callback wraps onBack in s_2. It is rebuilt only when j(onBack) is true or
            // the slot holds the sentinel, so a new onBack is picked up.
            if (backChanged || backCallback === n0.n.b) {
                backCallback = s_2(21, onBackAction)
                composerImpl.q0(backCallback)
            }
            O_2.c(backModifier, titleColor, backCallback as pc.a_2, composer, 54, 0)
            // Comes after the title and back button and before the card. The other s(true) is the
            // last call of this branch, after the card, so the two calls mirror the two j0() calls
            // in reverse order.
            composerImpl.s(true)

            // Form card
            val cardColor: Long = Ue.g_2.b(theme, composer).a.b()
            val cardShape: Q.f_2 = Ke.g_2.Y(theme, composer).e
            // The card takes its color from Ue.g_2.b and its shape from Ke.g_2.Y. Its content
            // lambda gets sixteen of this object's fields, leaving out the scope, scaffold state,
            // padding, pageState and onBack.
            A0_2.k(
                y0.c(modifier, 1.0f), cardShape, cardColor, 0L, null, 0.0f,
                x0.n.e(
                    -904218488,
                    RegisterFormContent(
                        uiState, scrollState, errorState, validators, fieldValues, onFieldUpdated, localeSettings,
                        pendingState, dialogVisible, registerScope, sheetState, loadingState, messageState,
                        onHyperLinkClick, onRegisterClick, submitState
                    ),
                    composer
                ),
                composer, 1572870, 56
            )
            composerImpl.s(true)
        }
        // Returns Q_2.a on both the skip and the render path.
        return Q_2.a
    }
}
