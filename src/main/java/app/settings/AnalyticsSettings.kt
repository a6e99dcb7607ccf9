package app.settings

/** The analytics service that events are routed through. */
enum class Destination { SEGMENT, FIREBASE }

/** Whether analytics are on and which service routes them (config ANALYTICS). */
data class AnalyticsSettings(val enabled: Boolean = false, val provider: Destination? = null)

/** The Segment source's write key (config SEGMENT_IO). */
data class SegmentIoConfig(val writeKey: String = "")
