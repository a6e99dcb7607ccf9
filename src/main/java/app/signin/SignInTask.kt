package app.signin

import app.events.SignedInEvent
import app.network.isNetworkError
import app.recaptcha.AuthException
import app.ui5.SnackbarData
import app.util2.CrashLogger
import auth.SignInType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import navigation.NavigationAction
import org.galralix.app.R

/**
 * The password sign-in (launch.SignInTask): the password grant, then the sign-in logged and its method
 * saved, the sync and the way to the main screen; a failure gives its message instead.
 */
suspend fun SignInViewModel.signIn(username: String, password: String) {
    try {
        authRepository.login(username, password)
        uiState.update { it.copy(hasError = false) }
        trackSignInSuccess(SignInType.PASSWORD)
        saveLastSignInType(SignInType.PASSWORD)
        syncIfNeeded()
        navigator.navigate(NavigationAction())
        navigationEvent.value = SignedInEvent()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashLogger.logError(logger, e)
        trackSignInFailure(SignInType.PASSWORD, e)
        // A refused grant gets its own message before the network test.
        val message = when {
            e is AuthException -> R.string.sign_in_auth_error
            isNetworkError(e) -> R.string.network_error
            else -> R.string.generic_error
        }
        errorEvent.value = SnackbarData(resources.getString(message))
    }
    uiState.update { it.copy(isLoading = false) }
}
