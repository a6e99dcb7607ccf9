package app.coroutines

import app.concurrent.LimitedDispatcher
import app.concurrent.ParallelismLimits
import app.context.AbstractContextElement
import app.context.AbstractContextKey
import app.context.ContextElement
import app.context.ContextKey
import app.context.ContinuationInterceptor
import app.context.CoroutineContext
import app.context.EmptyContext

public abstract class CoroutineDispatcher
    : AbstractContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatch] method.
     * Returns `false` for [UnconfinedDispatcher]; the coroutine is then resumed immediately in the
     * current thread, bypassing the dispatcher.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    /**
     * Requests execution of [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Requests execution of [block] in the given [context] as a part of an event loop.
     * By default this is the same as [dispatch].
     */
    public open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit =
        dispatch(context, block)

    /**
     * Looks up an element by [key], matching both the interceptor key and
     * polymorphic keys whose base key is this dispatcher's key.
     */
    @Suppress("UNCHECKED_CAST")
    final override operator fun <E : ContextElement> get(key: ContextKey<E>): E? {
        if (key is AbstractContextKey<*, *>) {
            val ownKey = this.key
            // A polymorphic key matches only if it is this key or its topmost key is this key. Any
            // other key finds nothing here.
            if (ownKey !== key && key.topmostKey !== ownKey) {
                return null
            }
            // Even a matching key can reject this dispatcher through safeCast, and then the lookup
            // falls through to null.
            val element = key.safeCast(this) as E?
            if (element != null) {
                return element
            }
        } else if (ContinuationInterceptor === key) {
            // The plain interceptor key always resolves to this dispatcher without a cast check.
            return this as E
        }
        return null
    }

    /**
     * Removes this dispatcher from the context when [key] matches it the same way as in [get].
     */
    final override fun minusKey(key: ContextKey<*>): CoroutineContext {
        if (key is AbstractContextKey<*, *>) {
            val ownKey = this.key
            // A key unrelated to this dispatcher leaves the context unchanged.
            if (ownKey !== key && key.topmostKey !== ownKey) {
                return this
            }
            // This element is the whole context, so removing it leaves the empty context. A key
            // whose safeCast rejects this keeps it.
            if (key.safeCast(this) != null) {
                return EmptyContext
            }
        } else if (ContinuationInterceptor === key) {
            return EmptyContext
        }
        return this
    }

    /**
     * Returns a view of this dispatcher that ensures that no more than [parallelism] tasks execute
     * in parallel.
     * The resulting view uses this dispatcher to execute tasks.
     */
    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // Parallelism is checked before the view is built, so an invalid value creates no view.
        ParallelismLimits.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    /**
     * Key for [CoroutineDispatcher] instance in the coroutine context.
     */
    public companion object Key : AbstractContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher })

    /**
     * Returns a textual representation of the dispatcher.
     */
    override fun toString(): String = "${this::class.java.simpleName}@${hexAddress(this)}"
}
