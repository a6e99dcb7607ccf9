/*
 * Selects the params' value directly, with no provider lookup.
 */
package app.scroll.state

internal object ValueSelector : (PageParams) -> Any? {
    override fun invoke(params: PageParams): Any? {
        return params.value
    }
}
