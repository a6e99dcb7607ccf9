package discovery

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import config.ConfigStore
import org.galralix.app.AppRouter

/** The discovery tab's view model: the router and config its search needs, and its events. */
class DiscoveryViewModel(val router: AppRouter, val config: ConfigStore, private val analytics: Tracker) : ViewModel() {

    fun logEvent(event: AnalyticsEvent, params: Map<String, Any?>) {
        analytics.logEvent(event.eventName, params + (AnalyticsParam.NAME.key to event.biValue))
    }
}
