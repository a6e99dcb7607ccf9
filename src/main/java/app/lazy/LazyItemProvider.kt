/*
 * Supplies a lazy layout with the item count, keys, content types and item bodies, drawing on
 * scope, keyMap and itemScope. Each item body is a ComposeFunctionAdapter in variant 0.
 */
package app.lazy

import K.f_2
import K.k_2
import K.w_2
import M.H_2
import M.p0_2
import app.lambdas.ItemRestartLambda
import n0.N_2
import n0.P0_2
import n0.W_2

class LazyItemProvider(
    val state: w_2,
    val scope: k_2,
    val itemScope: f_2,
    val keyMap: p0_2
) : H_2 {
    override fun a(): Int = scope.c().b
    /**
     * A null from keyMap falls back to scope.d(index).
     */
    override fun b(index: Int): Any? = keyMap.d(index) ?: scope.d(index)
    override fun c(index: Int): Any? = scope.b(index)
    override fun d(index: Int, key: Any?, composer: W_2, changed: Int) {
        val composerImpl = composer as N_2
        composerImpl.h0(-462424778)
        // Packs one changed-bit pair per argument: 4/2 for index, 32/16 for key, 256/128 for this.
        val dirty = (if (composerImpl.b(index)) 4 else 2) or changed or
                (if (composerImpl.e(key)) 32 else 16) or (if (composerImpl.j(this)) 256 else 128)
        if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
            M.s_2.b(key, index, state.s, x0.n.e(-824725566, ComposeFunctionAdapter(this, index, 0), composerImpl), composerImpl,
                    (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70))
        } else {
            composerImpl.Z()
        }
        // Register a restart lambda so the item can recompose on its own
        val restartScope = composerImpl.w()
        // The restart lambda captures the caller's changed value, not dirty.
        if (restartScope != null) {
            (restartScope as P0_2).d = ItemRestartLambda(this, index, key, changed, 2)
        }
    }
    override fun e(key: Any?): Int = keyMap.c(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemProvider) {
            return false
        }
        // Equality and hashCode use only scope, so providers with a different state or keyMap but
        // the same scope compare equal.
        return scope == other.scope
    }

    override fun hashCode(): Int = scope.hashCode()
}
