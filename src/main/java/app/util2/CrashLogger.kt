package app.util2

class CrashLogger(private val tag: String) {
    /**
     * Does nothing while collection is disabled. Each extra is logged as "key=value" before the
     * exception is recorded, then pending reports are sent.
     */
    fun report(
        throwable: Throwable,
        extras: Map<String?, String?>,
    ) {
        if (CrashlyticsHelper.crashlyticsEnabled) {
            CrashlyticsHelper.crashlytics.setCustomKey("source", tag)
        }

        if (CrashlyticsHelper.crashlyticsEnabled) {
            val crashlytics = CrashlyticsHelper.crashlytics

            for (entry in extras) {
                crashlytics.log(entry.toString())
            }

            crashlytics.recordException(throwable)
            crashlytics.sendUnsentReports()
        }
    }

    /**
     * Adds the message and its properties to the next crash report, while collection is enabled.
     */
    fun log(
        message: String,
        properties: Map<String, Any?>,
    ) {
        if (CrashlyticsHelper.crashlyticsEnabled) {
            CrashlyticsHelper.crashlytics.log("$message $properties")
        }
    }

    /** Adds a message, or a throwable's text, to the next crash report. */
    fun log(message: Any) = log(message.toString(), emptyMap())

    /** Adds the text that [message] gives to the next crash report. */
    fun log(message: () -> Any?) = log(message().toString(), emptyMap())

    /** Reports the throwable with no extras. */
    fun logError(throwable: Throwable) = report(throwable, emptyMap())

    /** Reports the throwable with no extras. */
    fun e(throwable: Throwable) = report(throwable, emptyMap())

    /** Reports the throwable with [extras] logged before it. */
    fun logException(throwable: Throwable, extras: Map<String?, String?>) = report(throwable, extras)

    companion object {
        fun logError(
            logger: CrashLogger,
            throwable: Throwable,
        ) = logger.report(throwable, emptyMap())
    }
}
