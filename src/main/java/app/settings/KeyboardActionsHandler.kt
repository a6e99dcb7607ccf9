/*
 * Performs a keyboard action chosen by variant. Variant 0 hands keyboard to m_2.a, variant 1 calls
 * h(J0.g_2.h, true) only when the action's b() check passes, and any other variant calls it
 * unconditionally.
 */
package app.settings

import J0.B_2
import J0.m_2

class KeyboardActionsHandler(
    @JvmField val keyboard: m_2,
    @JvmField val variant: Int
) : pc.c_2 {

    override fun invoke(action: Any?): Any? {

        when (variant) {
            0 -> m_2.a(keyboard)
            1 -> {
                val focus = action as J0.z_2

                if ((focus as B_2).b()) {
                    val direction = J0.g_2.h
                    (keyboard as J0.q_2).h(direction, true)
                }
            }
            else -> {
                val direction = J0.g_2.h
                (keyboard as J0.q_2).h(direction, true)
            }
        }
        return bc.Q_2.a
    }
}
