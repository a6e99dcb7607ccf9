/*
 * Shared one-argument callback that ignores its argument and always returns null.
 */
package app.search

object NoOpCallback : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
