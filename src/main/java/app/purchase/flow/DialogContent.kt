/*
 * Supplies composable content whose behaviour is chosen by kind, and kind is fixed by whichever
 * constructor ran. Kind 0 may draw a header row whose icon calls the host's close handler through
 * PurchaseFlowAction. Kind 1 forwards a c0.d0_2 source to R.N_2.c, and kind 2 renders
 * PurchaseButtons.ActionButton with a stored callback. The single state field holds the host, the
 * source or the callback, and invoke casts it back according to kind, so the two fields must
 * always be set together. The enabled flag is passed on for kinds 1 and 2, while for kind 0 it
 * decides whether the row appears at all.
 */
package app.purchase.flow

import C.t_2
import E0.x_2
import I.s0_2
import I.w0_2
import android.support.v4.media.l_2
import components.PurchaseButtons
import app.suspend.A0_2
import kotlin.jvm.internal.Intrinsics
import n0.N_2
import n0.P_2
import n0.W_2
import n0.n
import n0.o_2
import qb.B_2

class DialogContent : Function2<W_2, Int, Unit> {
    /**
     * Selects the branch in invoke; only the constructors below set it, to 0, 1 or 2.
     */
    val kind: Int

    constructor(enabled: Boolean, host: CourseFragment) {
        this.kind = 0
        this.enabled = enabled
        this.state = host
    }

    /**
     * The trailing Int is never read; it only keeps this signature apart from the kind 1
     * constructor, whose Boolean comes second.
     */
    constructor(enabled: Boolean, action: Function0<Any?>, unused: Int) {
        kind = 2
        this.enabled = enabled
        state = action
    }

    constructor(source: c0.d0_2, enabled: Boolean, unused: Int) {
        this.kind = 1
        this.enabled = enabled
        this.state = source
    }

    val enabled: Boolean
    /**
     * Holds a CourseFragment for kind 0, a c0.d0_2 for kind 1 and a Function0 for kind 2; a
     * mismatch fails with ClassCastException at the cast in invoke.
     */
    val state: Any?

    override fun invoke(composer: W_2, flags: Int) {
        when (kind) {
            0 -> {
                val host = state as CourseFragment
                // The low two bits of flags equal 2 for values such as 2 or 6; only then is H()
                // consulted, and if it returns true Z() runs and nothing is drawn. A flags value
                // of 3 always proceeds.
                if ((flags and 3) == 2 && (composer as N_2).H()) {
                    (composer as N_2).Z()
                } else {
                    val runtimeMarker = o_2.a
                    if (!enabled) {
                        // Header row with the close icon, only outside full-screen mode.
                        val composerImpl = composer as N_2
                        composerImpl.f0(-1591472181)
                        val modifier = x_2.a
                        val dimension = B1.h_2.c
                        val paddedModifier = I.h_2.u(modifier, 8)
                        val arrangement = I.c_2.g
                        val rowPolicy = s0_2.a(arrangement, E0.d_2.k, composerImpl, 6)
                        val keyHash = P_2.l(composerImpl)
                        val localMap = composerImpl.n()
                        val materialized = B_2.G(paddedModifier, composerImpl)
                        val nodeFactory = e1.h_2.b_4
                        // A null b makes P_2.p() run and then throws NullPointerException, so no
                        // node is built.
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
                        P_2.A(rowPolicy, composerImpl, e1.h_2.f_3)
                        P_2.A(localMap, composerImpl, e1.h_2.e_3)
                        val setKeyHash = e1.h_2.i
                        // keyHash is written through l_2.p whenever T is set or the slot holds a
                        // different value; an unchanged hash with T false skips the write.
                        if (composerImpl.T || !Intrinsics.areEqual(composerImpl.T(), keyHash)) {
                            l_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        P_2.A(materialized, composerImpl, e1.h_2.c_4)
                        val rowScope = w0_2.a
                        // The close callback is rebuilt only when e(host) reports a change or the
                        // slot still holds n.b, otherwise the cached PurchaseFlowAction is reused.
                        // Its kind 2 calls host.onCloseClicked().
                        val hostChanged = composerImpl.e(host)
                        var onClose: Any? = composerImpl.T()
                        if (hostChanged || onClose == n.b) {
                            onClose = PurchaseFlowAction(host, 2)
                            composerImpl.q0(onClose)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val clickableModifier = t_2.k(modifier, null, onClose as () -> Unit, 7)
                        A0_2.a(hc.b_2.D(2131230985, composerImpl), null, clickableModifier, 0L, composerImpl, 48, 8)
                        composerImpl.s(true)
                        composerImpl.s(false)
                    } else {
                        val composerImpl = composer as N_2
                        // When enabled is true nothing is drawn; only f0 with a different key and
                        // s(false) are called.
                        composerImpl.f0(-1595423813)
                        composerImpl.s(false)
                    }
                }
            }
            1 -> R.N_2.c(state as c0.d0_2, enabled, composer, P_2.D(1))
            else -> {
                @Suppress("UNCHECKED_CAST")
                PurchaseButtons.ActionButton(P_2.D(49), composer, state as Function0<Any?>, enabled)
            }
        }
    }
}
