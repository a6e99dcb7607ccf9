/*
 * Maps an integer kind to a small fixed behaviour: notifying registered observers, passing an
 * m1.H_2 to m1.E_2.a, picking a value by device type, reading a field of I.O0_2, clearing a
 * database table, or building K.w_2 from a two-element list. Several kinds do nothing and return
 * Unit.
 */
package callbacks

import android.content.Context
import androidx.compose.ui.platform.LocalContext

/** Single-argument function whose behaviour is selected by [kind]. */
class LambdaAdapter(@JvmField val kind: Int) : (Any?) -> Any? {

    /** The [state] argument is not used; this adapter always takes the last branch. */
    constructor(kind: Int, state: K.s_2) : this(29)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Every function in C0.w_2.i is called with p1 while C0.w_2.c is held, so other
                // holders of that lock cannot change the list during the loop. An observer that
                // throws stops the calls to the observers after it.
                synchronized(C0.w_2.c) {
                    val observers: List<*> = C0.w_2.i
                    for (index in 0 until observers.size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[index] as (Any?) -> Any?).invoke(p1)
                    }
                }
                Unit
            }
            1 -> Unit
            2 -> {
                m1.E_2.a(p1 as m1.H_2)
                Unit
            }
            3 -> {
                val composer = p1 as n0.I0_2
                val context = n0.P_2.u(composer, LocalContext) as Context
                // Leanback devices (TV) get a different value than touch devices.
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    E.b_2.c
                } else {
                    E.e_2.b
                }
            }
            4 -> {
                // The value of E.O_2.j is discarded, and the branch always yields true.
                E.O_2.j
                true
            }
            5 -> Unit
            6 -> {
                // Yields false only for a non-null value whose a equals Y0.N_2.d; null yields
                // true.
                val value = p1 as Y0.N_2?
                !(value != null && value.a == Y0.N_2.d)
            }
            7 -> Unit
            8 -> {
                m1.E_2.a(p1 as m1.H_2)
                Unit
            }
            9 -> {
                m1.E_2.a(p1 as m1.H_2)
                Unit
            }
            10 -> {
                // Runs a single DELETE that empties course_discovery_table. The finally block
                // closes the statement even when step throws.
                val _connection = p1 as u4.a_2
                val statement = _connection.prepare("DELETE FROM course_discovery_table")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            11 -> {
                m1.E_2.a(p1 as m1.H_2)
                Unit
            }
            12 -> {
                m1.E_2.a(p1 as m1.H_2)
                Unit
            }
            13 -> {
                m1.E_2.a(p1 as m1.H_2)
                Unit
            }
            14 -> Unit
            15 -> {
                m1.E_2.a(p1 as m1.H_2)
                Unit
            }
            16 -> {
                I.n.a
                Unit
            }
            17 -> Unit
            18 -> {
                I.A0_2.a
                Unit
            }
            // Kinds 19–23 each return one field of the I.O0_2 argument unchanged.
            19 -> (p1 as I.O0_2).l
            20 -> (p1 as I.O0_2).g
            21 -> (p1 as I.O0_2).f
            22 -> (p1 as I.O0_2).c
            23 -> (p1 as I.O0_2).e
            24 -> {
                m1.E_2.a(p1 as m1.H_2)
                Unit
            }
            25 -> {
                m1.E_2.a(p1 as m1.H_2)
                Unit
            }
            // Kind 26 is the only branch that returns null instead of Unit or a value.
            26 -> null
            27 -> Unit
            28 -> {
                val list = p1 as List<*>
                // The list needs at least two numeric elements: for [3, 7] this returns K.w_2(3,
                // 7), and a shorter list throws IndexOutOfBoundsException.
                K.w_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            else -> Unit
        }
    }
}
