package app.course.effects

import org.galralix.app.R
import android.webkit.CookieManager
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.network.isNetworkError
import app.ui5.SnackbarData
import com.datadog.android.Datadog
import com.datadog.android.privacy.TrackingConsent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import sessionstate.SessionState

/**
 * Logs the user out (SuspendStateMachine kind 20): the server's logout, then the cached data cleared
 * in the background. Cookies, the web session and the signed-out state follow even when that fails,
 * so the user is always signed out here; a failure shows its snackbar.
 */
suspend fun SettingsViewModel.logout() {
    try {
        try {
            authService.logout()
            withContext(Dispatchers.IO) { storageCleaner.clearCaches() }
            logEvent(AnalyticsEvent.LOGGED_OUT, mapOf(AnalyticsParam.FORCE.key to AnalyticsParam.FALSE.key))
        } catch (e: Exception) {
            logger.logError(e)
            messages.emit(SnackbarData(messageTranslator.getString(if (isNetworkError(e)) R.string.network_error else R.string.generic_error)))
        }
    } finally {
        CookieManager.getInstance().removeAllCookies(null)
        webSession.sessionTimestamp = -1L
        sessionNotifier.publish(SessionState(false))
        finished.emit(true)
    }
}

/** Restores a purchase (ActionDispatcher kind 26, RestorePurchaseClick): the restore dialog's states in [SettingsViewModel.uiStateFlow]. */
suspend fun SettingsViewModel.restorePurchase() = coroutineScope { RestorePurchasesCoroutine(this@restorePurchase, emptyList()).run(this) }

/** Closes the restore dialog. */
fun SettingsViewModel.close() {
    uiStateFlow.value = null
}

/** The Datadog switch: kept, and its consent handed to Datadog (AppFlowCollector kind 6); a failure is logged. */
fun SettingsViewModel.setDatadogEnabled(enabled: Boolean) {
    flagPreference.value = enabled
    try {
        Datadog.getInstance().setTrackingConsent(if (enabled) TrackingConsent.GRANTED else TrackingConsent.NOT_GRANTED)
    } catch (ex: Exception) {
        logger.logError(ex)
    }
}
