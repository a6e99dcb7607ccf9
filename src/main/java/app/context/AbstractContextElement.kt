package app.context

import kotlin.coroutines.CoroutineContext

/**
 * An abstract implementation of [CoroutineContext.Element] that holds just the [key]
 */
abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
