/*
 * Callback of type (List<*>) -> Unit whose invoke ignores its list.
 */
package app.util3

object ListNoopFunction : (List<*>) -> Unit {
    override operator fun invoke(list: List<*>) {
        // noop
    }
}
