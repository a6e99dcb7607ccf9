/*
 * Selects whatever the params' provider returns from get.
 */
package app.scroll.state

internal object ProviderSelector : (PageParams) -> Any? {
    override fun invoke(params: PageParams): Any? {
        return params.provider.get()
    }
}
