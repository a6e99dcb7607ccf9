package app.analytics

import com.segment.analytics.kotlin.core.AliasEvent
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.GroupEvent
import com.segment.analytics.kotlin.core.IdentifyEvent
import com.segment.analytics.kotlin.core.ScreenEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin

/**
 * [EventPlugin] of type [Plugin.Type.Before] that rewrites events on their way through:
 * 1. **Sanitizes names** of track and screen events via [EventPropertyMapper.sanitizeKey].
 * 2. **Converts track properties** via [EventPropertyMapper.toJson].
 *
 * Identify, group and alias events pass through unchanged.
 */
class SegmentEnrichmentPlugin : EventPlugin {
    /**
     * Set when the plugin is added to Segment. Reading it earlier throws, as with any lateinit
     * property.
     */
    override lateinit var analytics: Analytics

    override val type: Plugin.Type = Plugin.Type.Before

    /**
     * With no else branch, the compiler requires these five cases to cover every BaseEvent
     * subtype.
     */
    override fun execute(event: BaseEvent): BaseEvent =
        when (event) {
            is IdentifyEvent -> event

            is TrackEvent -> {
                // Only track events get converted properties. Screen events keep theirs and only
                // have the name sanitized.
                event.event = EventPropertyMapper.sanitizeKey(event.event)
                event.properties = EventPropertyMapper.toJson(event.properties)
                event
            }

            is GroupEvent -> event

            is ScreenEvent -> {
                event.name = EventPropertyMapper.sanitizeKey(event.name)
                event
            }

            is AliasEvent -> event
        }

    override fun flush() {}
}
