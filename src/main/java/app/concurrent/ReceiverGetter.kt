/*
 * Reads a value for a bound receiver. Kind 0 gives the receiver's simple class name, and every
 * other kind reads the value of an ObservableState receiver.
 */
package app.concurrent

import kotlin.jvm.internal.y_2
import state.ObservableState

class ReceiverGetter(arity: Int,
    @JvmField val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : y_2(receiver, owner, name, signature, arity) {

    override fun get(): Any? {
        return when (kind) {
            0 -> receiver.javaClass.simpleName
            1 -> (receiver as ObservableState).value
            2 -> (receiver as ObservableState).value
            else -> (receiver as ObservableState).value
        }
    }

}
