package app.learn

import androidx.lifecycle.viewModelScope
import app.notifications.NotificationRepository
import app.recaptcha.RecaptchaHandler
import course.flow.CourseFlowHolder
import config.ConfigStore
import app.ui5.BaseViewModel
import app.util2.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker

class LearnViewModel constructor(
    openTab: String,
    val userProfile: ConfigStore,
    val countProvider: RecaptchaHandler,
    val analytics: Tracker,
    val progressRepository: NotificationRepository,
    val eventsSource: CourseFlowHolder
) :
    BaseViewModel() {
    val logger: CrashLogger = CrashLogger("LearnViewModel")
    val uiState: MutableStateFlow<LearnUIState> = MutableStateFlow(
        LearnUIState(
            learnType = if (openTab == LearnType.PROGRAMS.name) LearnType.PROGRAMS else LearnType.COURSES,
            showNotificationIcon = userProfile.isNotificationsEnabled(),
            hasUnreadNotifications = false
        )
    )

    init {
        viewModelScope.launch {
            LearnViewModelJob(
                viewModel =
                    this@LearnViewModel, jobType = 0
            ).run()
        }
        trackTab(uiState.value.learnType)

        if (userProfile.isNotificationsEnabled()) {
            viewModelScope.launch(Dispatchers.IO) {
                LearnViewModelJob(
                    viewModel = this@LearnViewModel,
                    jobType = 1
                ).run()
            }
        }
    }

    fun trackEvent(event: AnalyticsEvent) {
        val eventName = event.eventName
        val paramsMap = buildMap {
            put(AnalyticsParam.NAME.key, event.biValue)
            put(AnalyticsParam.CATEGORY.key, AnalyticsParam.LEARN.key)
        }
        analytics.track(eventName, paramsMap)
    }

    fun trackTab(learnType: LearnType) {
        when (learnType) {
            LearnType.COURSES -> {
                trackEvent(event = AnalyticsEvent.LEARN_MY_COURSES)
            }

            LearnType.PROGRAMS -> {
                trackEvent(event = AnalyticsEvent.LEARN_MY_PROGRAMS)
            }
        }
    }

    companion object {
        const val defaultTabIndex = 0
    }
}
