/*
 * Holds the manage-account screen's account in uiState. It starts from the repository's cached
 * account, or null when there is none, and is replaced by the server's copy from the fetch that
 * construction launches. The fragment collects uiState and calls trackEvent and router for its
 * buttons.
 */
package account

import androidx.lifecycle.viewModelScope
import app.account2.Account2
import app.account2.AccountRepository
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.ui5.BaseViewModel
import app.util2.CrashLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.AppRouter

/** The manage-account screen's account, once loaded. */
data class AccountLoadedState(val account: Account2)

/** Behind the manage-account screen: the signed-in user's account, the cached one first. */
class AccountSettingsViewModel(
    private val repository: AccountRepository,
    private val analytics: Tracker,
    val router: AppRouter,
) : BaseViewModel() {

    private val logger = CrashLogger("AccountSettingsViewModel")
    val uiState = MutableStateFlow<AccountLoadedState?>(repository.getAccount()?.let { AccountLoadedState(it) })

    init {
        loadAccount()
    }

    fun loadAccount() {
        viewModelScope.launch {
            try {
                // On failure the error is only logged, so the cached value or null stays in place;
                // calling loadAccount again retries the fetch.
                uiState.value = AccountLoadedState(repository.services.fetchAccount())
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
    }

    fun trackEvent(event: AnalyticsEvent) {
        analytics.logEvent(event.eventName, mapOf(AnalyticsParam.NAME.key to event.biValue, AnalyticsParam.CATEGORY.key to AnalyticsParam.PROFILE.key))
    }
}
