/*
 * Draws the sign-in form in Compose from the view model's uiState and errorEvent, and turns each
 * button tap into a SignInEvent for the onEvent callback, which SignInFragment.onEvent handles.
 * The typed username and password live only here, in saveable state, and reach the fragment inside
 * SignInRequested. Validation, the loading flag and the provider switches all come from the view
 * model. A message posted to errorEvent is shown through MessageHost on the same host state that
 * the Scaffold's SnackbarHost displays.
 */
package signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.media2.AppTopBar
import app.media2.MessageHost
import app.signin.SignInViewModel
import auth.SignInType
import org.galralix.app.R

/** The sign-in screen's body: the fields, the sign-in button or its progress, the providers and the links. */
@Composable
fun SignInScreen(viewModel: SignInViewModel, onEvent: (SignInEvent) -> Unit) {
    // collectAsState recomposes the screen whenever uiState changes. SignInFragment sets isLoading
    // to true before a sign-in starts, and that swaps the button for the spinner below.
    val state by viewModel.uiState.collectAsState()
    // errorEvent is LiveData, so observeAsState gives null until the fragment posts a
    // SnackbarData, for example for an invalid username or a password shorter than 2 characters.
    val message by viewModel.errorEvent.observeAsState()
    // rememberSaveable keeps the typed text across recreation such as a rotation. Plain remember
    // would empty both fields.
    var username by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // The host state is remembered once, so MessageHost and the Scaffold's SnackbarHost share the
    // same instance and a posted message reaches the visible snackbar.
    val hostState = remember { SnackbarHostState() }
    message?.let { MessageHost(it, hostState) }
    Scaffold(
        topBar = { AppTopBar(title = stringResource(R.string.sign_in_title), showBack = true) { onEvent(BackRequested) } },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OutlinedTextField(
                username, { username = it }, Modifier.fillMaxWidth().testTag("tf_email"),
                label = { Text(stringResource(R.string.sign_in_email_or_username)) }, singleLine = true,
            )
            OutlinedTextField(
                password, { password = it }, Modifier.fillMaxWidth().testTag("tf_password"),
                placeholder = { Text(stringResource(R.string.sign_in_password), Modifier.testTag("txt_password_placeholder")) },
                visualTransformation = PasswordVisualTransformation(), singleLine = true,
            )
            // While isLoading is true the sign-in button is not drawn at all. A second
            // SignInRequested cannot be sent from here until the view model sets isLoading back to
            // false.
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.testTag("progress_bar"))
            } else {
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.sign_in_button)) { onEvent(SignInRequested(username, password)) }
            }
            TextButton({ onEvent(ForgotPasswordRequested) }) { Text(stringResource(R.string.sign_in_forgot_password)) }
            TextButton({ onEvent(RegisterRequested) }) { Text(stringResource(R.string.sign_in_register)) }
            // A provider button needs both the master switch and its own flag. For example, with
            // isSocialAuthEnabled false all three are hidden even when isGoogleAuthEnabled is
            // true.
            if (state.isSocialAuthEnabled) {
                if (state.isGoogleAuthEnabled) ProviderButton(R.string.sign_in_with_google) { onEvent(SocialSignInRequested(SignInType.GOOGLE)) }
                if (state.isFacebookAuthEnabled) ProviderButton(R.string.sign_in_with_facebook) { onEvent(SocialSignInRequested(SignInType.FACEBOOK)) }
                if (state.isMicrosoftAuthEnabled) ProviderButton(R.string.sign_in_with_microsoft) { onEvent(SocialSignInRequested(SignInType.MICROSOFT)) }
            }
        }
    }
}

/**
 * Takes a string resource id for the label and draws a full-width outlined button that runs
 * onClick when tapped.
 */
@Composable
private fun ProviderButton(text: Int, onClick: () -> Unit) {
    OutlinedButton(onClick, Modifier.fillMaxWidth()) { Text(stringResource(text)) }
}
