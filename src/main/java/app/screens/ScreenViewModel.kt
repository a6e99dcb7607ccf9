/*
 * Exposes the stored video settings as LiveData. The settings are loaded at construction, reloaded
 * on each VideoQualityChanged event from the course event flow and again at the observed
 * lifecycle's onCreate. The Wi-Fi-only flag is saved together with an analytics event. Each use
 * casts the repository to PreferenceStore and the analytics object to Tracker, so both must be
 * those types at runtime.
 */
package app.screens

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceProvider as DatafileRepository
import course.flow.CourseFlowHolder
import app.analytics.Analytics
import org.galralix.app.AppNavigator
import app.prefs.PreferenceStore
import app.ui5.BaseViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import kotlinx.coroutines.launch
import notifier.VideoQualityChanged

class ScreenViewModel(
    private val repository: DatafileRepository,
    private val eventSink: CourseFlowHolder,
    private val navigator: Analytics,
    val router: AppNavigator,
) : BaseViewModel() {
    val state = MutableLiveData<Any?>()

    init {
        state.value = (repository as PreferenceStore).videoSettings
        // A quality changed in the chooser shows in the rows at once.
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope; events of other types are ignored.
            eventSink.eventFlow.collect { if (it is VideoQualityChanged) state.value = (repository as PreferenceStore).videoSettings }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            state.value = (repository as PreferenceStore).videoSettings
        }
    }

    /**
     * The Wi-Fi-only switch (DispatchFunction kind 3): stores wifiDownloadOnly alone, sets the state from
     * the stored settings and logs the toggle with its new value.
     */
    fun onWifiDownloadOnlyChanged(wifiOnly: Boolean) {
        val preferences = repository as PreferenceStore
        preferences.videoSettings = preferences.videoSettings.copy(wifiDownloadOnly = wifiOnly)
        state.value = preferences.videoSettings
        val event = AnalyticsEvent.WIFI_TOGGLE
        (navigator as Tracker).logEvent(event.eventName, buildMap<String, Any> {
            put(AnalyticsParam.NAME.key, event.biValue)
            // The category value is the PROFILE param's key, not an event value.
            put(AnalyticsParam.CATEGORY.key, AnalyticsParam.PROFILE.key)
            // The action value is the new Boolean itself.
            put(AnalyticsParam.ACTION.key, wifiOnly)
        })
    }
}
