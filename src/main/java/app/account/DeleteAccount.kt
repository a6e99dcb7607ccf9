/*
 * Builds the delete-account screen from the view model's LiveData and a locally remembered
 * password, and handles its Delete button. onDeleteClick always tracks the click. It then either
 * launches the deletion in the view model's scope or sets an error result without calling the
 * server.
 */
package app.account

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.common.EventChannel
import app.semester.SemesterCompareSelectionViewModel
import app.theme.AppTheme
import app.ui.WindowSize
import kotlinx.coroutines.launch
import org.galralix.app.R

/**
 * The delete-account screen: a password under 2 characters gives the error state; a longer one
 * deletes the account (CourseEffectsHandler then signs the user out).
 */
@Composable
fun DeleteAccountContent(viewModel: DeleteProfileViewModel, dependency: SemesterCompareSelectionViewModel) {
    // Idle until deleteResult first emits; the Error value that onDeleteClick sets arrives here
    // too.
    val deleteState by viewModel.deleteResult.observeAsState(DeleteState.Idle.INSTANCE)
    val message by viewModel.errorMessage.observeAsState()
    // Kept across recompositions only, so the typed password is lost when the activity is
    // recreated.
    val passwordState = remember { mutableStateOf("") }
    val hostState = remember { SnackbarHostState() }
    val activity = LocalContext.current as FragmentActivity
    AppTheme {
        Scaffold(scaffoldState = rememberScaffoldState(snackbarHostState = hostState), snackbarHost = { SnackbarHost(it) }) {
            // Returns a content lambda that is invoked at once with the Scaffold's padding. The
            // password goes both as its current text and as the state itself. The width flag is
            // true below 600dp, e.g. 411dp gives true and 840dp gives false.
            deleteAccountScaffoldContent(
                WindowSize(LocalConfiguration.current.screenWidthDp < 600),
                EventChannel(message),
                hostState,
                { dependency.navigateBack(activity.supportFragmentManager) },
                rememberScrollState(),
                passwordState.value,
                viewModel::onDeleteClick,
                passwordState,
                deleteState!!,
            )(it)
        }
    }
}

/** The Delete button: passwords shorter than 2 characters never reach the server; the click is tracked either way. */
fun DeleteProfileViewModel.onDeleteClick(password: String) {
    trackEvent(AnalyticsEvent.USER_DELETE_ACCOUNT_CLICKED, emptyMap<String, Any>())
    // Two characters is the shortest password sent: "a" sets the error, while "ab" launches the
    // deletion.
    if (password.length >= 2) {
        viewModelScope.launch { deleteAccountCoroutine(password) }
    } else {
        deleteResult.value = Error(repository.getString(R.string.delete_account_name_error_message))
    }
}
