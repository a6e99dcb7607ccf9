/*
 * Restores a user's purchases for the given product ids and reports each stage through the
 * settings view model's UI state flow. It emits a loading state, waits, then asks the app info
 * source to restore. A returned session is stored in the analytics store, a null session becomes a
 * failure state, and a thrown error becomes a completed state with a title and message.
 */
package app.course.effects

import org.galralix.app.R
import app.errors.toCompletionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RestorePurchasesCoroutine(
    private val viewModel: SettingsViewModel,
    private val productIds: List<String>
) {

    suspend fun run(scope: CoroutineScope) {
        // Without a signed-in user nothing is emitted and no restore runs.
        val user = viewModel.appState.currentUser() ?: return
        val userId = user.id
        viewModel.uiStateFlow.emit(RestorePurchaseState(LoadingType.RESTORE_PURCHASES))
        delay(2000)
        runCatching {
            viewModel.appInfoSource.restorePurchases(userId, productIds) {
                viewModel.onRestoreUpdate()
            }
        }.onSuccess { session ->
            if (session != null) {
                // The session is stored and the change announced before the completion state is
                // emitted.
                viewModel.analyticsStore.session = session
                viewModel.analyticsStore.notifyChange()
                viewModel.uiStateFlow.emit(CompleteRestorePurchaseState)
            } else {
                viewModel.uiStateFlow.emit(RestorePurchaseFailureState)
            }
        }.onFailure { error ->
            viewModel.logger.logError(error)
            val type = CompletionType.RESTORE_CODE
            val completion = error.toCompletionModel(type, viewModel.stringResolver.getString(R.string.generic_error))
            viewModel.uiStateFlow.emit(
                CompletedState(
                    CompletionModel(type, completion.title, completion.message)
                )
            )
        }
    }
}
