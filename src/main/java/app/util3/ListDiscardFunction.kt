package app.util3

/**
 * A shared callback that accepts any list and does nothing.
 */
object ListDiscardFunction : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // The list is ignored.
    }
}
