/*
 * Renders the purchase flow screen in two stages chosen by kind. Kind 0 emits a layout node with
 * an AppTheme inside it, and the theme's content is a new ScreenContent with kind 1, so the themed
 * body always runs nested in that node. Any other kind reads the view model's screen state and
 * events and keeps a selected product type across recompositions. It also derives full-screen mode
 * from the state, updates the host's cancelable flag, and passes DialogContent, FooterContent and
 * BodyContent to y1_2.a.
 */
package app.purchase.flow

import E0.x_2
import Ec.J_2
import Ec.K_2
import I.y0
import android.support.v4.media.l_2
import app.suspend.G0_2
import app.suspend.y1_2
import app.semantics.t1_2
import kotlin.jvm.internal.Intrinsics
import model.ContentState
import model.DisplayMode
import model.ProductType
import model.PurchaseFlowState
import n0.N_2
import n0.P_2
import n0.W_2
import n0.m0_2
import n0.o_2
import qb.B_2
import theme.Theme
import x0.n

class ScreenContent(val host: CourseFragment, val kind: Int) : Function2<W_2, Int, Unit> {
    override fun invoke(composer: W_2, flags: Int) {
        when (kind) {
            0 -> {
                // With flags 2 or 6 the low bits equal 2, so H() decides whether Z() skips the
                // work; with flags 3 the content is always emitted.
                if ((flags and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val runtimeMarker = o_2.a
                    val modifier = x_2.a
                    val platformMarker = t1_2.a
                    val fillModifier = I.h_2.B(modifier, I.h_2.b)
                    val measurePolicy = I.o_2.d(E0.d_2.b, false)
                    val keyHash = P_2.l(composer)
                    val composerImpl = composer as N_2
                    val localMap = composerImpl.n()
                    val materialized = B_2.G(fillModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    // A null b stops here with NullPointerException after P_2.p(), exactly as in
                    // DialogContent.
                    if (composerImpl.b == null) {
                        P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    P_2.A(measurePolicy, composer, e1.h_2.f_3)
                    P_2.A(localMap, composer, e1.h_2.e_3)
                    val setKeyHash = e1.h_2.i
                    // T set, or a slot value different from keyHash, forces the l_2.p write;
                    // otherwise it is skipped.
                    if (composerImpl.T || !Intrinsics.areEqual(composerImpl.T(), keyHash)) {
                        l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    P_2.A(materialized, composer, e1.h_2.c_4)
                    val boxScope = I.t_2.a
                    // The nested ScreenContent has kind 1, which falls into the else branch below,
                    // and it receives the same host.
                    Theme.AppTheme(false, n.e(519130892, ScreenContent(host, 1), composer), composer, 48, 1)
                    composerImpl.s(true)
                }
            }
            else -> {
                if ((flags and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val runtimeMarker = o_2.a
                    val host = this.host
                    val stateFlow = host.viewModel.screenState
                    // screenState is read through .value below, while lastEvent is only passed on
                    // to BodyContent.
                    val screenState = P_2.e(K_2(stateFlow), composer)
                    val eventFlow = host.viewModel.events
                    val lastEvent = P_2.d(J_2(eventFlow), null, null, composer, 48, 2)
                    val hostState = y1_2.d(composer)
                    val composerImpl = composer as N_2
                    var selected: Any? = composerImpl.T()
                    // The selection holder is created once, starting at CERTIFICATE, and stored
                    // with q0; later recompositions find it in the slot, so FooterContent and
                    // BodyContent keep sharing the same m0_2.
                    if (selected == n0.n.b) {
                        selected = P_2.r(ProductType.CERTIFICATE)
                        composerImpl.q0(selected)
                    }
                    val selectedType = selected as m0_2
                    val state = screenState.value as PurchaseFlowState?
                    val contentState = if (state is ContentState) state else null
                    val fullScreen = contentState?.displayMode == DisplayMode.FULL_SCREEN
                    // A full-screen flow cannot be dismissed by the user.
                    host.setCancelable(!fullScreen)
                    val modifier = x_2.a
                    val scaffoldModifier = y0.c
                    val background = Theme.colors(G0_2.a, composer).background.color()
                    // DialogContent receives fullScreen as its enabled flag, so its close row
                    // shows only when fullScreen is false. FooterContent and BodyContent share
                    // screenState and selectedType with this scope.
                    y1_2.a(
                        scaffoldModifier, null, n.e(186935015, DialogContent(fullScreen, host), composer),
                        n.e(2014434054, FooterContent(host, screenState, selectedType, fullScreen, 0), composer),
                        null, null, 0, false, null,
                        0.0f, 0L, 0L, 0L, background, 0L,
                        n.e(1276567054, BodyContent(hostState, screenState, host, fullScreen, lastEvent, selectedType), composer),
                        composer,
                        3462, 98290
                    )
                }
            }
        }
    }
}
