package app.learn

import app.download.flow.AppFlowCollector
import app.util2.CrashLogger
import kotlinx.coroutines.flow.update

class LearnViewModelJob(private val viewModel: LearnViewModel, private val jobType: Int) {
    suspend fun run() {
        when (jobType) {
            0 -> {
                viewModel.eventsSource.events.collect(AppFlowCollector(viewModel, 20))
            }

            else -> {
                try {
                    val hasUnread =
                        viewModel.progressRepository.getUnreadCount() > 0
                    viewModel.uiState.update {
                        it.copy(
                            hasUnreadNotifications = hasUnread
                        )
                    }
                } catch (e: Exception) {
                    CrashLogger.logError(viewModel.logger, e)
                }
            }
        }
    }
}
