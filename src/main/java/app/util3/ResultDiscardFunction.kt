package app.util3

import app.util3.q_2

/**
 * A shared callback that accepts a q_2 value and does nothing.
 */
object ResultDiscardFunction : (q_2) -> Unit {
    override operator fun invoke(value: q_2) {
        // The value is ignored.
    }
}
