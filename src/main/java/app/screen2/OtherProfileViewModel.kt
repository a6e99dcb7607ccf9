/*
 * Fetches the profile for the given username once, when the view model is constructed, and exposes
 * the outcome through two Compose states. The init block sets uiState to the empty state and then
 * launches a coroutine in viewModelScope. On success, that coroutine replaces uiState with
 * AccountData. On failure, it leaves uiState empty and puts a snackbar into errorState. The
 * snackbar's text is a network message or a generic message, depending on isNetworkError.
 */
package app.screen2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.account2.AccountRepository as AccountSource
import app.network.isNetworkError
import app.recaptcha.StringResolver
import app.ui5.BaseViewModel
import app.ui5.Descriptor
import app.ui5.SnackbarData
import app.util2.CrashLogger
import kotlinx.coroutines.launch
import org.galralix.app.R

class OtherProfileViewModel(
    val accountSource: AccountSource,
    val profileSource: StringResolver,
    username: String,
) : BaseViewModel() {
    val logger = CrashLogger("AnothersProfileViewModel")

    /**
     * Starts as the empty state, so the screen has something to draw before the fetch returns; it
     * stays empty if the fetch fails.
     */
    val uiState: MutableState<ScreenState> = mutableStateOf(ScreenState.EmptyState.INSTANCE)

    /**
     * Null until a fetch fails; the only value it is ever given is a SnackbarData.
     */
    val errorState: MutableState<Descriptor?> = mutableStateOf(null)

    init {
        username.let {
            uiState.value = ScreenState.EmptyState.INSTANCE
            // A failed fetch is logged and becomes a snackbar message; nothing is rethrown.
            viewModelScope.launch {
                try {
                    uiState.value = AccountData(accountSource.services.fetchProfile(it))
                } catch (e: Exception) {
                    logger.logError(e)
                    // The error text comes from string resources through profileSource, so it
                    // follows the app's resources rather than the exception's message.
                    errorState.value = SnackbarData(profileSource.getString(if (isNetworkError(e)) R.string.network_error else R.string.generic_error))
                }
            }
        }
    }

    companion object
}
