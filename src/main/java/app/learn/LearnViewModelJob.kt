package app.learn

import notifier.ConnectivityEvent
import app.util2.CrashLogger
import kotlinx.coroutines.flow.update

class LearnViewModelJob(private val viewModel: LearnViewModel, private val jobType: Int) {
    suspend fun run() {
        when (jobType) {
            0 -> {
                // AppFlowCollector kind 20: back online, the unread count is fetched again.
                viewModel.eventsSource.events.collect { event ->
                    if (event is ConnectivityEvent.Connected) LearnViewModelJob(viewModel, 1).run()
                }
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
