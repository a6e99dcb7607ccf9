// Stands in for Segment's Braze destination plugin (not served): a Segment destination under Braze's
// key; like the Braze stand-in, it sends nothing anywhere.
package braze

import android.content.Context
import com.segment.analytics.kotlin.core.platform.DestinationPlugin

class BrazeDestination(context: Context) : DestinationPlugin() {
    override val key: String = "Appboy"
}
