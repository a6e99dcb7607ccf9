/*
 * A coroutine context with no elements: every lookup returns null, adding a context returns that
 * context, removing a key returns itself, and folding returns the initial value.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

object EmptyContext : CoroutineContext, Serializable {
    /**
     * Makes deserialization return the existing object, so the singleton stays the only instance.
     */
    private fun readResolve(): Any {
        return EmptyContext
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "EmptyCoroutineContext"
    }

    override fun <E : Element> get(key: Key<E>): E? {
        return null
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return context
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        return this
    }

    override fun <R> fold(initial: R, operation: Function2<R, Element, R>): R {
        return initial
    }
}
