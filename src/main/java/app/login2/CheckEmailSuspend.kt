/*
 * Checks an email address and reports the result through the view model's resetResult, its events
 * and RestorePasswordViewModel.onEmailChecked. Text that is empty or fails Patterns.EMAIL_ADDRESS
 * is rejected before the use case runs. Otherwise resetUseCase.passwordReset decides the outcome,
 * and only a true result yields ValidEmail and onEmailChecked(vm, true). Every other path sets
 * InvalidEmail, posts a snackbar and reports false.
 */
package app.login2

import org.galralix.app.R
import android.util.Patterns
import app.network.isNetworkError
import app.recaptcha.ErrorMessageException
import app.ui5.SnackbarData
import app.util2.CrashLogger

class CheckEmailSuspend(private val email: String, private val viewModel: RestorePasswordViewModel) {

    suspend fun invokeSuspend() {
        val vm = viewModel
        val resources = vm.resources
        val resetResult = vm.resetResult
        val errorMessage = vm.events

        try {
            // Empty input returns here as well, so the use case only ever receives text that
            // matched Patterns.EMAIL_ADDRESS.
            if (email.length <= 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                resetResult.setValue(RestorePasswordState.InvalidEmail)
                errorMessage.setValue(SnackbarData(resources.getString(R.string.forgot_password_invalid_email)))
                RestorePasswordViewModel.onEmailChecked(vm, false)
                return
            }
            val exists = vm.resetUseCase.passwordReset(email)
            // A non-Boolean result makes this cast throw ClassCastException, which the catch below
            // handles like any other exception.
            if (exists as Boolean) {
                resetResult.setValue(ValidEmail(email))
                RestorePasswordViewModel.onEmailChecked(vm, true)
            } else {
                resetResult.setValue(RestorePasswordState.InvalidEmail)
                errorMessage.setValue(SnackbarData(resources.getString(R.string.generic_error)))
                RestorePasswordViewModel.onEmailChecked(vm, false)
            }
        } catch (ex: Exception) {
            // Logging comes first, so every caught exception is recorded whichever message is
            // shown afterwards.
            CrashLogger.logError(vm.logger, ex)
            resetResult.setValue(RestorePasswordState.InvalidEmail)
            RestorePasswordViewModel.onEmailChecked(vm, false)
            // The state is already InvalidEmail before the message is chosen. ErrorMessageException supplies its
            // own text, and the final fallback shares the not-found message.
            if (ex is ErrorMessageException) {
                errorMessage.setValue(SnackbarData(ex.message))
            } else if (isNetworkError(ex)) {
                errorMessage.setValue(SnackbarData(resources.getString(R.string.network_error)))
            } else {
                errorMessage.setValue(SnackbarData(resources.getString(R.string.generic_error)))
            }
        }
        return
    }
}
