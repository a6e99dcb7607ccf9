package app.quality

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.prefs.PreferenceStore
import app.video.VideoQuality
import course.flow.CourseFlowHolder
import kotlinx.coroutines.launch
import notifier.VideoQualityChanged

/** The quality chooser of [qualityType] (a [QualityType] name): the quality now chosen, and a new choice. */
class QualityViewModel(
    val qualityType: String,
    private val preferencesManager: PreferenceStore,
    private val analytics: Tracker,
    private val eventBus: CourseFlowHolder,
) : ViewModel() {

    val videoQualityState = MutableLiveData(getCurrentVideoQuality())

    fun getCurrentVideoQuality(): VideoQuality {
        val settings = preferencesManager.videoSettings
        return if (QualityType.valueOf(qualityType) == QualityType.Streaming) settings.videoStreamingQuality else settings.videoDownloadQuality
    }

    /**
     * A choice (DispatchFunction kind 5): logs the old and the new quality, stores the new one in its field
     * alone, sets the state from the stored settings and tells the app of the change.
     */
    fun onQualitySelected(option: VideoQuality) {
        val oldConfig = preferencesManager.videoSettings
        // Read before the settings are written, so the old value is the one in effect until now.
        val oldOption = getCurrentVideoQuality()
        val streaming = QualityType.valueOf(qualityType) == QualityType.Streaming
        val event = if (streaming) AnalyticsEvent.VIDEO_STREAMING_QUALITY_CHANGED else AnalyticsEvent.VIDEO_DOWNLOAD_QUALITY_CHANGED
        analytics.logEvent(event.eventName, mapOf(
            AnalyticsParam.NAME.key to event.biValue,
            AnalyticsParam.CATEGORY.key to AnalyticsParam.PROFILE.key,
            AnalyticsParam.VALUE.key to option.tagId,
            AnalyticsParam.OLD_VALUE.key to oldOption.tagId,
        ))
        preferencesManager.videoSettings = if (streaming) {
            oldConfig.copy(videoStreamingQuality = option)
        } else {
            oldConfig.copy(videoDownloadQuality = option)
        }
        videoQualityState.value = getCurrentVideoQuality()
        viewModelScope.launch { eventBus.events.emit(VideoQualityChanged(option)) }
    }
}
