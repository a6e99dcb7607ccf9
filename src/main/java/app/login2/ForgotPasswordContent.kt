/*
 * Renders the forgot-password screen as a stateless composable. Every value it reads or writes,
 * from the email text to the modifiers and the loading flag, is a MutableState or callback owned
 * by the caller. The RestorePasswordState passed in picks one of two layouts: an email form for
 * Idle and Loading, or a confirmation panel for ValidEmail. Typing writes into emailState and
 * clears loadingState. Submitting from either the keyboard action or the button hides the soft
 * keyboard and hands the current email to submitCallback, while the confirmation panel's button
 * only calls backCallback.
 */
package app.login2

import org.galralix.app.R
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton as ActionButton
import app.media2.imeInsets
import app.forms.FormTextField
import app.theme.appColors
import app.theme.appTypography

/**
 * Reads the .value of each passed MutableState during composition, so any change to them or to
 * uiState recomposes this function. The caller must keep those states alive across recompositions,
 * or the typed email is lost.
 */
@Composable
fun ForgotPasswordContent(
    scrollState: ScrollState,
    uiState: RestorePasswordState,
    rootModifierState: MutableState<Modifier>,
    emailState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    submitCallback: (String) -> Unit,
    buttonModifierState: MutableState<Modifier>,
    backCallback: () -> Unit
) {
    // The outer column scrolls with the caller's scrollState, so either layout can grow past the
    // screen height. The same scroll position carries over when uiState switches layouts.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(MaterialTheme.appColors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (uiState) {
            // Idle and Loading share one branch, so the title, description and email field stay
            // composed while a request runs. Only the submit area further down differs between the
            // two states.
            RestorePasswordState.Idle, RestorePasswordState.Loading -> {
                // Main content
                Column(
                    modifier = rootModifierState.value.imeInsets().fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Header
                    Text(
                        text = stringResource(R.string.forgot_password_title),
                        style = MaterialTheme.appTypography.title,
                        modifier = Modifier.testTag("txt_forgot_password_title").fillMaxWidth(),
                        color = MaterialTheme.appColors.textPrimary
                    )

                    Spacer(Modifier.height(2.dp))

                    Text(
                        text = stringResource(R.string.forgot_password_description),
                        modifier = Modifier.testTag("txt_forgot_password_description").fillMaxWidth(),
                        style = MaterialTheme.appTypography.caption,
                        color = MaterialTheme.appColors.textPrimary
                    )

                    // The field below shows errorText while loadingState.value is true. Every edit
                    // writes the new text to emailState and sets that flag back to false, so the
                    // error disappears as soon as the user types. Its keyboard action matches the
                    // submit button: it hides the keyboard only when a controller was passed, then
                    // sends emailState.value.
                    Spacer(Modifier.height(32.dp))

                    // Email Input
                    FormTextField(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(id = R.string.forgot_password_email_label),
                        hint = stringResource(id = R.string.forgot_password_email_hint),
                        isError = loadingState.value,
                        errorText = stringResource(id = R.string.forgot_password_email_error),
                        onValueChange = {
                            emailState.value = it
                            loadingState.value = false
                        },
                        keyboardType = KeyboardType.Email,
                        onImeAction = {
                            keyboardController?.hide()
                            submitCallback(emailState.value)
                        }
                    )

                    Spacer(Modifier.height(50.dp))

                    // In Loading no button is composed. Instead a box reserves 42dp of height plus
                    // 48dp of bottom padding and centres the spinner in it. The field's keyboard
                    // action stays wired to submitCallback in both states.
                    if (uiState == RestorePasswordState.Loading) {
                        // Progress indicator takes the place of the submit button while loading
                        Box(
                            modifier = Modifier
                                .padding(bottom = 48.dp)
                                .fillMaxWidth()
                                .height(42.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = MaterialTheme.appColors.primary.main)
                        }
                    } else {
                        // buttonModifierState is also applied to the back button in the ValidEmail
                        // layout, so a change to it affects both buttons.
                        ActionButton(
                            modifier = buttonModifierState.value,
                            text = stringResource(R.string.forgot_password_submit),
                            onClick = {
                                keyboardController?.hide()
                                submitCallback(emailState.value)
                            }
                        )
                    }
                }
            }
            is ValidEmail -> {
                // Inside this branch uiState is smart-cast to ValidEmail, which lets the body text
                // below read uiState.email without a cast.
                Column(
                    modifier = rootModifierState.value.imeInsets().fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With contentDescription set to null, accessibility services treat the icon
                    // as decorative and announce only the texts below it.
                    Icon(
                        modifier = Modifier.size(100.dp),
                        painter = painterResource(R.drawable.ic_check_email),
                        tint = MaterialTheme.appColors.textPrimary,
                        contentDescription = null
                    )
                    Spacer(Modifier.height(48.dp))
                    Text(
                        text = stringResource(R.string.forgot_password_check_email_title),
                        style = MaterialTheme.appTypography.headline,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.appColors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.forgot_password_check_email_body, uiState.email),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.appTypography.body,
                        color = MaterialTheme.appColors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(48.dp))
                    // Unlike the submit button, this one neither hides the keyboard nor reads
                    // emailState; it only invokes backCallback.
                    ActionButton(
                        modifier = buttonModifierState.value,
                        text = stringResource(R.string.forgot_password_back),
                        onClick = { backCallback() }
                    )
                }
            }
        }
    }
}
