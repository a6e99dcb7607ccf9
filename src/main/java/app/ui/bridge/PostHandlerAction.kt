/*
 * Queues the holder's runUpdate on its handler, wrapped in a RunnableAction of kind 2.
 */
package app.ui.bridge

import ui.RunnableAction

internal object PostHandlerAction
    : (HandlerHolder) -> Unit {

    override fun invoke(handlerHolder: HandlerHolder) {
        handlerHolder.handler.post(
            RunnableAction(
                2,
                handlerHolder.runUpdate
            )
        )
    }
}
