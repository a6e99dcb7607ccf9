package app.login2

import bc.Q_2
import app.ui5.B_2
import app.util3.t_2

class CheckEmailSuspend(private val email: String, private val viewModel: RestorePasswordViewModel) {

    suspend fun invokeSuspend(): Q_2 {
        val vm = viewModel
        val resources = vm.resources
        val resetResult = vm.resetResult
        val errorMessage = vm.errorMessage

        try {
            // An empty email never reaches the lookup. It fails with the same state and message as
            // a malformed one.
            if (email.length <= 0 || !u1.N_2.r(email)) {
                resetResult.setValue(RestorePasswordState.InvalidEmail)
                errorMessage.setValue(B_2(resources.a(2131951685)))
                RestorePasswordViewModel.onEmailChecked(vm, false)
                return Q_2.a
            }
            val exists = vm.resetUseCase.a.c(email)
            // A null result fails this cast and is handled by the catch below.
            if (exists as Boolean) {
                resetResult.setValue(ValidEmail(email))
                RestorePasswordViewModel.onEmailChecked(vm, true)
            } else {
                resetResult.setValue(RestorePasswordState.InvalidEmail)
                errorMessage.setValue(B_2(resources.a(2131951913)))
                RestorePasswordViewModel.onEmailChecked(vm, false)
            }
        } catch (ex: Exception) {
            We.i_2.b(vm.logger, ex)
            resetResult.setValue(RestorePasswordState.InvalidEmail)
            RestorePasswordViewModel.onEmailChecked(vm, false)
            // The state is already InvalidEmail before the message is chosen. Pe.k_2 supplies its
            // own text, and the final fallback shares the not-found message.
            if (ex is Pe.k_2) {
                errorMessage.setValue(B_2(ex.b))
            } else if (t_2.m(ex)) {
                errorMessage.setValue(B_2(resources.a(2131951911)))
            } else {
                errorMessage.setValue(B_2(resources.a(2131951913)))
            }
        }
        return Q_2.a
    }
}
