package app.permission

import kotlinx.coroutines.CoroutineScope

// Shows the loading state while fetching and storing the preference, then always leaves it
class NotificationsPrimerViewModelCoroutine(
    private val viewModel: NotificationsPrimerViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) = try {
        viewModel.uiState.value = ParsedUrl.Settings
        // A fetch failure skips the preference write, but finally still moves the state to
        // Finished.
        viewModel.repository.dataSource.fetchSettings()
        try {
            // A failed write is logged on its own and does not hide a fetch success.
            viewModel.remoteConfig.put(NotificationsPrimerPreference(0))
        } catch (e: Exception) {
            viewModel.logger.logError(e)
        }
    } catch (e: Exception) {
        viewModel.logger.logError(e)
    } finally {
        viewModel.uiState.value = ParsedUrl.Dismissed
    }
}
