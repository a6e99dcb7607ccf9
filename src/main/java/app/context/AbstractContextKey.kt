package app.context

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * baseKeyClass casts an element to E, or returns null when the element isn't an E.
 */
abstract class AbstractContextKey<B : Element, E : B>(
    baseKey: Key<B>, val baseKeyClass: Function1<Element, E?>,
) : Key<E> {
    /**
     * The topmost base key: a key built on another abstract key
     * takes that key's top key
     */
    val topKey: Key<*>

    init {
        topKey = if (baseKey is AbstractContextKey<*, *>) baseKey.topKey else baseKey
    }
}
