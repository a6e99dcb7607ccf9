// Stands in for Optimizely's Android SDK (com.optimizely.ab:android-sdk is not served): the manager's
// builder that the app's Optimizely module calls, and its client. Nothing is downloaded here, so the
// client never gets a datafile and stays not ready.
package com.optimizely.ab.android.sdk

import android.content.Context
import android.util.Log
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.event.Level
import org.slf4j.helpers.LegacyAbstractLogger
import org.slf4j.helpers.MessageFormatter

class OptimizelyManager private constructor(
    val sdkKey: String,
    val datafileDownloadInterval: Long,
    val eventDispatchInterval: Long,
    val logger: Logger,
) {
    /** The client; valid once a datafile is loaded, which never happens here. */
    val optimizely = OptimizelyClient()

    class Builder {
        private var sdkKey: String? = null
        private var datafileDownloadInterval = -1L
        private var eventDispatchInterval = -1L
        private var logger: Logger? = null

        fun withSDKKey(key: String) = apply { sdkKey = key }
        fun withDatafileDownloadInterval(interval: Long, unit: TimeUnit) = apply { datafileDownloadInterval = unit.toSeconds(interval) }
        fun withEventDispatchInterval(interval: Long, unit: TimeUnit) = apply { eventDispatchInterval = unit.toMillis(interval) }
        fun withLogger(logger: Logger) = apply { this.logger = logger }

        /** Null without an SDK key. */
        fun build(context: Context): OptimizelyManager? =
            sdkKey?.let { OptimizelyManager(it, datafileDownloadInterval, eventDispatchInterval, logger ?: OptimizelyLiteLogger()) }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class OptimizelyClient {
    val isValid: Boolean get() = false
}

/** The logger that writes to android.util.Log under the manager's tag (SLF4J formatting). */
class OptimizelyLiteLogger : LegacyAbstractLogger() {
    override fun getName() = "OptimizelyLiteLogger"
    override fun isTraceEnabled() = false
    override fun isDebugEnabled() = true
    override fun isInfoEnabled() = true
    override fun isWarnEnabled() = true
    override fun isErrorEnabled() = true
    override fun getFullyQualifiedCallerName(): String? = null

    override fun handleNormalizedLoggingCall(level: Level, marker: org.slf4j.Marker?, messagePattern: String?, arguments: Array<out Any?>?, throwable: Throwable?) {
        val text = MessageFormatter.basicArrayFormat(messagePattern, arguments) + (throwable?.let { "\n" + it.message } ?: "")
        Log.println(when (level) { Level.ERROR -> Log.ERROR; Level.WARN -> Log.WARN; Level.INFO -> Log.INFO; else -> Log.DEBUG }, TAG, text)
    }

    companion object {
        const val TAG = "com.optimizely.ab.android.sdk.OptimizelyManager"
    }
}
