/*
 * Runs the deletion call for DeleteProfileViewModel and maps the outcome onto deleteResult,
 * publishing Loading first. On success it sets Success, tracks the result and emits
 * AccountDeleted. Network and HTTP failures go back to Idle with a one-shot message, and other
 * failures leave an Error state.
 */
package app.account

import app.common.Event
import retrofit2.HttpException
import app.events.AccountDeleted
import app.network.isNetworkError
import kotlin.coroutines.cancellation.CancellationException
import org.galralix.app.R

/** Deletes the account confirmed with [password] and publishes the resulting state. */
suspend fun DeleteProfileViewModel.deleteAccountCoroutine(password: String) {
    deleteResult.value = DeleteState.Loading.INSTANCE
    try {
        accountRepository.services.deleteAccount(password)
        deleteResult.value = DeleteState.Success.INSTANCE
        DeleteProfileViewModel.trackDeleteResult(this, true)
        courseFlow.events.emit(AccountDeleted())
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not caught below and reported as a failed deletion.
        throw e
    } catch (e: Exception) {
        logger.logError(e)
        if (isNetworkError(e)) {
            errorMessage.value = Event(repository.getString(R.string.network_error))
            deleteResult.value = DeleteState.Idle.INSTANCE
        } else if (e is HttpException) {
            errorMessage.value = Event(repository.getString(R.string.api_error))
            deleteResult.value = DeleteState.Idle.INSTANCE
        } else {
            deleteResult.value = Error(repository.getString(R.string.delete_account_failed))
        }
        DeleteProfileViewModel.trackDeleteResult(this, false)
    }
}
