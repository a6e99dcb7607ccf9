/*
 * Tracks the times needed to report when a view's network activity has settled, and returns the
 * last resource start time once a view exists and no initial resource is pending. getSettledTime
 * reads the view time, the pending set and the last resource start. When it cannot answer, it logs
 * a maintainer debug message through one of the two message objects, and it caches whatever result
 * it computes.
 */
package view.metrics

import com.datadog.android.api.InternalLogger

internal class ViewNetworkSettledMetric(
    private val initialResourceIdentifier: z7.a_2,
    private val internalLogger: InternalLogger
) {

    @Volatile
    internal var lastResourceStartTime: Long? = null

    @Volatile
    internal var viewCreatedTime: Long? = null

    @Volatile
    internal var cachedSettledTime: Long? = null

    @Volatile
    internal var settledTimeCalculated: Boolean = false

    private val initialResources = HashSet<Any>()

    @Volatile
    private var settledState = o7.a_2.a_3(0)

    /**
     * Returns the settled time, or null while no view exists yet or initial resources are still pending.
     */
    fun getSettledTime(): Long? {
        // Once settledTimeCalculated is true, the cached value is returned without recomputing or
        // logging.
        if (!settledTimeCalculated) {
            // The view check comes first, so with no view and pending resources only the no-view
            // message is logged. Example: a view at 1000, no pending resources and a last start of
            // 1500 give 1500.
            val result: Long? = when {
                viewCreatedTime == null -> {
                    internalLogger.log(
                        InternalLogger.Level.DEBUG,
                        InternalLogger.Target.MAINTAINER,
                        NoViewCreatedMessage
                    )
                    null
                }
                initialResources.size > 0 -> {
                    internalLogger.log(
                        InternalLogger.Level.DEBUG,
                        InternalLogger.Target.MAINTAINER,
                        ResourcesNotStoppedMessage
                    )
                    null
                }
                else -> lastResourceStartTime
            }

            cachedSettledTime = result
        }
        return cachedSettledTime
    }

    companion object
}
