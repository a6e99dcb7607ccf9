/*
 * Holds the profile screen's state: the account as a PanelState StateFlow, banner visibility as a
 * StateFlow, and errors and refresh progress as LiveData. Construction checks the banner and
 * starts a load. onStart subscribes to profile-update events that trigger reloads, and onResume
 * rechecks the banner. trackEvent adds name and category keys before the caller's params.
 */
package app.panel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account2.AccountRepository
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.AnalyticsTracker
import app.analytics.Tracker
import course.flow.CourseFlowHolder
import app.recaptcha.StringResolver
import app.subscription.BannerPlacement
import app.subscription.SubscriptionManager
import app.ui5.BaseViewModel
import app.ui5.SnackbarData
import app.events.ProfileUpdated
import app.network.isNetworkError
import app.util2.CrashLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.R

class ProfileViewModel(
    private val accountProvider: AccountRepository,
    private val resources: StringResolver,
    private val preferences: CourseFlowHolder,
    private val analytics: Analytics,
    private val eventLogger: Tracker,
    val subscriptionManager: SubscriptionManager
) : BaseViewModel() {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    private val logger = CrashLogger("ProfileViewModel")
    private var profileUpdatesJob: Job? = null
    /**
     * Starts as Loading, and loadAccount is its only writer.
     */
    private val accountState = MutableStateFlow<PanelState>(PanelState.Loading)
    val accountFlow = accountState.asStateFlow()

    val bannerVisible = MutableStateFlow(false)
    val bannerVisibleFlow = bannerVisible.asStateFlow()

    val errorMessage = MutableLiveData<SnackbarData?>()
    val loading = MutableLiveData<Boolean>()

    fun loadAccount() {
        // Set before the coroutine starts, so a reload shows Loading immediately, even when cached
        // data was on screen.
        accountState.value = PanelState.Loading
        viewModelScope.launch {
            try {
                // Show the cached account first, then replace it with the fetched one
                val cached = accountProvider.getAccount()
                // With no cache, the state stays Loading until the fetch returns.
                if (cached == null) {
                    accountState.value = PanelState.Loading
                } else {
                    accountState.value = Data(cached)
                }
                val account = accountProvider.services.fetchAccount()
                accountState.value = Data(account)
            } catch (e: Exception) {
                CrashLogger.logError(logger, e)
                if (isNetworkError(e)) {
                    errorMessage.value = SnackbarData(resources.getString(R.string.network_error))
                } else {
                    errorMessage.value = SnackbarData(resources.getString(R.string.generic_error))
                }
            } finally {
                // Runs on success and failure alike, which ends a pull to refresh started in the
                // fragment.
                loading.value = false
            }
        }
    }

    /**
     * Must stay after the flow declarations: Kotlin runs initializers in order, so placing this
     * earlier would touch uninitialized properties.
     */
    init {
        updateBanner()
        loadAccount()
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        updateBanner()
        subscriptionManager.onScreenResumed(BannerPlacement.PROFILE)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Launched on every start in viewModelScope, so it is cancelled when the view model is
        // cleared, not when the fragment stops. A saved profile is shown again.
        profileUpdatesJob?.cancel()
        // The cancel above keeps a single collector across repeated starts. Each ProfileUpdated
        // event reruns loadAccount, which first resets the state to Loading.
        profileUpdatesJob = viewModelScope.launch {
            preferences.eventFlow.collect { if (it is ProfileUpdated) loadAccount() }
        }
    }

    fun trackEvent(eventName: AnalyticsEvent, extraParams: Map<String, Any?>) {
        // extraParams go in last, so a caller key equal to NAME or CATEGORY replaces the default.
        // The map is then sent through a cast to AnalyticsTracker, which throws ClassCastException
        // for any other Analytics.
        val data = buildMap<String, Any?> {
            put(AnalyticsParam.NAME.key, eventName.biValue)
            put(AnalyticsParam.CATEGORY.key, AnalyticsParam.PROFILE.key)
            putAll(extraParams)
        }
        (analytics as AnalyticsTracker).logEvent(eventName.eventName, data)
    }

    fun updateBanner() {
        val wasVisible = bannerVisible.value
        val isVisible = subscriptionManager.isBannerVisible(BannerPlacement.PROFILE)
        bannerVisible.value = isVisible

        // Logs the viewed event only when the banner changes from hidden to shown. False then true
        // logs once; a later resume that is still true logs nothing; after a dismissal, it logs
        // again the next time the banner is shown.
        if (isVisible && !wasVisible) {
            val status = subscriptionManager.bannerSessions(BannerPlacement.PROFILE)
            val params = buildMap<String, Any?> {
                put(AnalyticsParam.SCREEN_NAME.key, "Profile")
                put(AnalyticsParam.SESSION_COUNT.key, status.sessionCount)
                put(AnalyticsParam.MAX_SESSIONS.key, status.maxSessions)
            }
            trackEvent(AnalyticsEvent.SUBSCRIPTION_BANNER_VIEWED, params)
        }
    }
}
