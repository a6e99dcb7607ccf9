package app.course.effects

import app.download.flow.AppFlowCollector
import kotlinx.coroutines.CoroutineScope

class StartupCoroutine(
    private val viewModel: SettingsViewModel,
    // Which of the settings screen's startup jobs this instance runs
    private val variant: Int
) {

    suspend fun run(scope: CoroutineScope) {
        // Variants 1 and 2 suspend in collect for as long as their flows stay active.
        when (variant) {
            0 -> viewModel.uiStateFlow.emit(null)
            1 -> viewModel.settingsEvents.events.collect(SettingsEventCollector(viewModel))
            2 -> viewModel.saveState.events.collect(AppFlowCollector(viewModel, 8))
            3 -> viewModel.analytics.repository.sync()
            else -> viewModel.settingsEvents.mutableEvents.emit(LoadSettings)
        }
    }
}
