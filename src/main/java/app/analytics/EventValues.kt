package app.analytics

/** The parameter of an event that tells whether the user went on ([value]) or turned back. */
fun AnalyticsParam.toEventValue(value: Boolean): Map<String, Any?> = mapOf(key to value)
