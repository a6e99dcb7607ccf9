/*
 * Shared function that ignores its argument and always returns null.
 */
package app.screen

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
