// Stands in for Segment's Firebase destination plugin (not served): a Segment destination that hands
// track and screen events to Firebase Analytics (itself a stand-in), when Segment's settings enable it.
package firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.ScreenEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.DestinationPlugin
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class FirebaseDestination(context: Context) : DestinationPlugin() {
    private val firebase = FirebaseAnalytics.getInstance(context)
    override val key: String = "Firebase"

    override fun track(payload: TrackEvent): BaseEvent {
        firebase.logEvent(payload.event, bundle(payload.properties))
        return payload
    }

    override fun screen(payload: ScreenEvent): BaseEvent {
        firebase.logEvent(payload.name, bundle(payload.properties))
        return payload
    }

    private fun bundle(properties: JsonObject) = Bundle().apply {
        properties.forEach { (k, v) -> if (v is JsonPrimitive) putString(k, v.content) }
    }
}
