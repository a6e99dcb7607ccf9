/*
 * Wraps a ThreadLocal as PageParams, compared by that ThreadLocal.
 */
package app.concurrent

import app.context.PageParams

data class ThreadLocalKey(@JvmField val threadLocal: ThreadLocal<*>) : PageParams
