/*
 * Runs one of the settings screen's startup jobs, chosen by the variant number given at
 * construction. Variants 0 to 3 clear the UI state, pass settings events to a collector, watch
 * dialog results for a logout confirmation, or start a sync. Any other number emits LoadSettings.
 */
package app.course.effects

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import dialog.DialogConfirmed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class StartupCoroutine(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    // Which of the settings screen's startup jobs this instance runs
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.uiStateFlow.emit(null)
            1 -> viewModel.settingsActions.events.collect(SettingsEventCollector(viewModel))
            2 -> viewModel.stateGateway.events.collect {
                // The logout dialog confirmed (AppFlowCollector kind 8): tracked, then logged out.
                if (it is DialogConfirmed) {
                    viewModel.logEvent(AnalyticsEvent.LOGOUT_CLICKED, emptyMap<String, Any>())
                    // Logout is launched separately so the collector keeps receiving events while
                    // it runs.
                    viewModel.viewModelScope.launch { viewModel.logout() }
                }
            }
            3 -> viewModel.syncer.sync()
            else -> viewModel.settingsActions.mutableEvents.emit(LoadSettings)
        }
    }
}
