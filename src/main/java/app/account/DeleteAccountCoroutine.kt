package app.account

import app.common.Event
import app.core.ApiException
import app.events.AccountDeleted
import app.logging.logError
import app.network.isNetworkError

/** Deletes the account confirmed with [password] and publishes the resulting state. */
suspend fun DeleteProfileViewModel.deleteAccountCoroutine(password: String) {
    // Loading is set before the request, which disables the delete button for its duration.
    deleteState.value = DeleteState.Loading
    try {
        deleteAccountUseCase.repository.service.deleteAccount(password)
        deleteState.value = DeleteState.Success
        onDeletionFinished(true)
        accountEvents.events.emit(AccountDeleted())
    } catch (e: Exception) {
        logger.logError(e)
        // Network and API failures show a one-off message and return to Idle so the user can
        // retry. Any other exception leaves the screen in Error.
        if (isNetworkError(e)) {
            message.value = Event(resources.getString(2131951911))
            deleteState.value = DeleteState.Idle
        } else if (e is ApiException) {
            message.value = Event(resources.getString(2131951995))
            deleteState.value = DeleteState.Idle
        } else {
            deleteState.value = Error(resources.getString(2131952587))
        }
        // Reached on every failure path, whichever state was set above.
        onDeletionFinished(false)
    }
}
