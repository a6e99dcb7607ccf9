// Stands in for Datadog's RUM monitor (com.datadoghq:dd-sdk-android-rum is not served): keeps the errors
// added in memory, in place of sending them.
package com.datadog.android.rum

import com.datadog.android.Datadog

enum class RumErrorSource { NETWORK, SOURCE, CONSOLE, LOGGER, AGENT, WEBVIEW }

/** An error as it was added: its message, source, throwable and attributes. */
class RumError(val message: String, val source: RumErrorSource, val throwable: Throwable?, val attributes: Map<String, Any?>)

class RumMonitor {
    val errors = mutableListOf<RumError>()

    fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) {
        errors += RumError(message, source, throwable, attributes)
    }
}

object GlobalRumMonitor {
    private val monitor = RumMonitor()

    fun get(sdkCore: Datadog): RumMonitor = monitor
}
