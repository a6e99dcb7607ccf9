/*
 * Forwards each PageParams to the receiver, cast to Listener, through onEvent.
 */
package app.scroll.state

import app.listener.Listener

internal class BoundFunctionReference(private val receiver: Any?) : (PageParams) -> Unit {
    override fun invoke(params: PageParams) {
        (receiver as Listener).onEvent(params)
    }
}
