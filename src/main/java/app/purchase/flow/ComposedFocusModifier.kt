/*
 * Returns composed.f applied to a t_2.j result built from the companion x_2.a, an interaction
 * source taken from the composer's slot, and a NoOpAction as its action, with f0 and s(false)
 * called around that work.
 */
package app.purchase.flow

import A.U_2
import C.t_2
import E0.x_2
import n0.N_2
import n0.W_2
import n0.n
import n0.o_2

class ComposedFocusModifier : Function3<x_2, W_2, Int, x_2> {
    override fun invoke(composed: x_2, composer: W_2, flags: Int): x_2 {
        val composerImpl = composer as N_2
        composerImpl.f0(2007241949)
        val runtimeMarker = o_2.a
        val companion = x_2.a
        // T() yields the stored slot value; when it is the sentinel n.b nothing is stored yet, so
        // U_2.d supplies the source instead.
        var interactionSource: Any? = composerImpl.T()
        if (interactionSource == n.b) {
            interactionSource = U_2.d(composerImpl)
        }
        val result = composed.f(
            t_2.j(
                companion,
                interactionSource as G.i_2,
                null,
                false,
                null,
                NoOpAction(),
                28
            )
        )
        composerImpl.s(false)
        return result
    }
}
