/*
 * Shared function object that takes any argument and always returns null.
 */
package app.chat2

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
