/*
 * The sign-up screen as four layers of composables. RegisterScreen holds the state that must
 * outlive recomposition (snackbar host, scroll position, the required-error switch and the
 * optional-fields switch) and passes it down. RegisterScaffoldContent picks modifiers by window
 * size, ScreenContent draws the header and card, and RegisterFormContent lays out the server's
 * fields from [RegisterUiState]. Typed values never stay here: each edit goes out through
 * onFieldUpdated as a name and value pair and comes back in allFields. Both the submit and a
 * change in validationError scroll the same shared scroll state back to the top.
 */
package app.signup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.Registration
import app.components.PrimaryButton
import app.layout.responsiveModifier
import app.media2.HeaderTitleBar
import app.media2.MessageHost
import app.media2.systemBarsInsets
import app.state.RegisterUiState
import app.theme.appColors
import app.theme.appTypography
import app.ui.WindowSize
import app.ui5.Descriptor
import auth.SignInType
import kotlinx.coroutines.launch
import org.galralix.app.R

/**
 * The sign-up screen (the readable form of RegisterScreen.kt, DefaultProviderFactory kinds 0-6 and
 * DeferredAction kind 0): the form's saved states, the turn to the top with a haptic when the server
 * finds errors, the snackbar for [message] and the scaffold.
 */
@Composable
fun RegisterScreen(
    windowSize: WindowSize,
    uiState: RegisterUiState,
    message: Descriptor?,
    onBackClick: () -> Unit,
    onFieldUpdated: (String, String) -> Unit,
    onRegisterClick: (SignInType) -> Unit,
) {
    // The host is remembered so the snackbar shown for [message] survives recomposition, and the
    // same instance goes to both MessageHost and the scaffold's SnackbarHost.
    val hostState = remember { SnackbarHostState() }
    // The form's only scroll state, hoisted here so the effect below and the submit button in
    // RegisterFormContent can both scroll it back to 0.
    val scrollState = rememberScrollState()
    val haptic = LocalHapticFeedback.current
    // Shows the errors of the required fields left empty, once a submit found them.
    val showRequired = rememberSaveable { mutableStateOf(false) }
    // Saveable, so an expanded optional section stays open across recreation; RegisterFormContent
    // flips it from its toggle.
    val optionalExpanded = rememberSaveable { mutableStateOf(false) }
    // The server's errors turn the form to its top (CoroutineBody kind 10).
    LaunchedEffect(uiState.validationError) {
        // The effect restarts on every change of validationError, but it only acts when the new
        // value is true, so a flip back to false does nothing.
        if (uiState.validationError) {
            scrollState.animateScrollTo(0)
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }
    // With a null message nothing is posted.
    message?.let { MessageHost(it, hostState) }
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("sign_up_screen"),
        snackbarHost = { SnackbarHost(hostState) },
        containerColor = MaterialTheme.appColors.background.primary,
    ) { padding ->
        RegisterScaffoldContent(
            windowSize, padding, uiState, scrollState, showRequired, optionalExpanded, onBackClick, onFieldUpdated, onRegisterClick,
        )
    }
}

/** The scaffold's content (the readable form of SignUpScaffold): the modifiers that follow the window's size. */
@Composable
fun RegisterScaffoldContent(
    windowSize: WindowSize,
    padding: PaddingValues,
    uiState: RegisterUiState,
    scrollState: ScrollState,
    showRequired: MutableState<Boolean>,
    optionalExpanded: MutableState<Boolean>,
    onBackClick: () -> Unit,
    onFieldUpdated: (String, String) -> Unit,
    onRegisterClick: (SignInType) -> Unit,
) {
    // Each responsiveModifier call gets two choices, one with a capped width and one filling the
    // width, and windowSize decides between them.
    val titleBarModifier = responsiveModifier(
        windowSize, Modifier.widthIn(max = 560.dp).padding(bottom = 24.dp), Modifier.fillMaxWidth().padding(bottom = 6.dp),
    )
    val contentModifier = responsiveModifier(
        windowSize, Modifier.widthIn(max = 420.dp).padding(top = 32.dp, bottom = 40.dp), Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 28.dp),
    )
    // The same modifier goes to the submit button and the social buttons column, so both share one
    // width rule.
    val buttonModifier = responsiveModifier(windowSize, Modifier.widthIn(min = 232.dp), Modifier.fillMaxWidth())
    ScreenContent(
        padding, titleBarModifier, onBackClick, uiState, scrollState, contentModifier, buttonModifier, showRequired,
        optionalExpanded, onFieldUpdated, onRegisterClick,
    )
}

/** The header picture, the title with back, and the form on its card (the readable form of RegisterScreenContent). */
@Composable
fun ScreenContent(
    padding: PaddingValues,
    titleBarModifier: Modifier,
    onBack: () -> Unit,
    uiState: RegisterUiState,
    scrollState: ScrollState,
    contentModifier: Modifier,
    buttonModifier: Modifier,
    showRequired: MutableState<Boolean>,
    optionalExpanded: MutableState<Boolean>,
    onFieldUpdated: (String, String) -> Unit,
    onRegisterClick: (SignInType) -> Unit,
) {
    // The header picture is drawn first and the column after it, so the title and card are laid
    // over the picture's 200 dp strip.
    Box(Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.change_password_header),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentScale = ContentScale.FillBounds,
        )
        // The scaffold's padding and the system bar insets keep the title and form clear of the
        // snackbar area and bars, while the picture behind them is not inset.
        Column(Modifier.padding(padding).systemBarsInsets(), horizontalAlignment = Alignment.CenterHorizontally) {
            HeaderTitleBar(titleBarModifier, stringResource(R.string.sign_up_title), onBack)
            Surface(Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large, color = MaterialTheme.appColors.background.primary) {
                RegisterFormContent(
                    uiState, scrollState, contentModifier, buttonModifier, showRequired, optionalExpanded, onFieldUpdated, onRegisterClick,
                )
            }
        }
    }
}

/**
 * The form (the readable form of SignUpScreen): its progress while the fields load; the title and
 * description, or the provider's account being registered; the social alternatives; the required
 * fields, the optional ones behind their switch, the extra ones; the submit or its progress.
 */
@Composable
fun RegisterFormContent(
    state: RegisterUiState,
    scrollState: ScrollState,
    contentModifier: Modifier,
    buttonModifier: Modifier,
    showRequired: MutableState<Boolean>,
    optionalExpanded: MutableState<Boolean>,
    onFieldUpdated: (String, String) -> Unit,
    onRegisterClick: (SignInType) -> Unit,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val requiredError = stringResource(R.string.sign_up_field_required)
    // The server's error for a field always wins; otherwise the required message appears only
    // after a submit set showRequired, and only for a required field with a blank value. For
    // example, a blank required "email" shows nothing at first, shows the required text after a
    // submit, and shows the server's text if validationErrors has an "email" entry.
    val fieldError: (Registration.Field) -> String? = { field ->
        state.validationErrors[field.name]
            ?: requiredError.takeIf { showRequired.value && field.required && state.valueOf(field).isBlank() }
    }
    Column(
        Modifier.fillMaxWidth().background(MaterialTheme.appColors.background.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While the fields load, only a centred progress shows, and the return skips the whole
        // form.
        if (state.isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.testTag("progress_bar"))
            }
            return@Column
        }
        // verticalScroll comes before contentModifier, so the padding and width cap sit inside the
        // scrolled area.
        Column(
            Modifier.fillMaxWidth().verticalScroll(scrollState).then(contentModifier),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(Modifier.fillMaxWidth()) {
                // With a provider credential present, the title, description and social
                // alternatives are all replaced by the connected-account text.
                if (state.socialAuth != null) {
                    Text(
                        stringResource(R.string.sign_up_social_connected),
                        Modifier.fillMaxWidth().padding(top = 8.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.appTypography.body,
                    )
                } else {
                    Text(stringResource(R.string.sign_up_title), Modifier.fillMaxWidth().testTag("txt_sign_up_title"), style = MaterialTheme.appTypography.title)
                    Text(
                        stringResource(R.string.sign_up_description),
                        Modifier.fillMaxWidth().testTag("txt_sign_up_description").padding(top = 4.dp),
                        style = MaterialTheme.appTypography.body,
                    )
                    if (state.showsAlternatives) {
                        Spacer(Modifier.height(24.dp))
                        // While a provider sign-in runs, one progress indicator takes the place of
                        // all the provider buttons.
                        if (state.isSocialAuthLoading) {
                            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                        } else {
                            // The keyboard is hidden before the provider's type is passed on.
                            SocialButtons(buttonModifier, state) { keyboard?.hide(); onRegisterClick(it) }
                        }
                        Text(
                            stringResource(R.string.sign_up_register_below),
                            Modifier.fillMaxWidth().testTag("txt_register_below").padding(top = 8.dp),
                            style = MaterialTheme.appTypography.body,
                        )
                    }
                }
            }
            // Each field's value is looked up by name in allFields, and its error comes from
            // fieldError.
            state.fields.forEach { field -> RegistrationField(field, state.valueOf(field), fieldError(field), onFieldUpdated) }
            // The toggle shows only when there are optional fields; its label follows
            // optionalExpanded.
            if (state.optionalFields.isNotEmpty()) {
                TextButton({ optionalExpanded.value = !optionalExpanded.value }, Modifier.testTag("txt_optional_field")) {
                    Text(stringResource(if (optionalExpanded.value) R.string.sign_up_hide_optional_fields else R.string.sign_up_show_optional_fields))
                }
                AnimatedVisibility(optionalExpanded.value) {
                    OptionalFieldsContent(state, fieldError, onFieldUpdated)
                }
            }
            // Extra fields always show, after the optional section, whether that section is open
            // or not.
            state.extraFields.forEach { field -> RegistrationField(field, state.valueOf(field), fieldError(field), onFieldUpdated) }
            // While the submit runs, a progress of the button's 42 dp height replaces the button
            // so the layout does not jump.
            if (state.isButtonLoading) {
                Box(Modifier.fillMaxWidth().height(42.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.testTag("progress_bar"))
                }
            } else {
                // showRequired stays true after the first press, so later edits update the
                // required errors live.
                PrimaryButton(buttonModifier, stringResource(R.string.sign_up_create_account)) {
                    keyboard?.hide()
                    // A required field left empty stops the submit, and the form turns to its top.
                    showRequired.value = true
                    // The check covers every entry of fields. One blank entry scrolls the form to
                    // the top with a long-press haptic, and onRegisterClick is not called.
                    if (state.fields.any { state.valueOf(it).isBlank() }) {
                        scope.launch {
                            scrollState.animateScrollTo(0)
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                    } else {
                        // The form's own submit always registers as PASSWORD; provider
                        // registrations go through SocialButtons instead.
                        onRegisterClick(SignInType.PASSWORD)
                    }
                }
            }
            // Leaves 70 dp below the last control at the end of the scroll.
            Spacer(Modifier.height(70.dp))
        }
    }
}

/** The optional fields, shown when their switch is on (the readable form of login2.ComposeLambda kind 2). */
@Composable
fun OptionalFieldsContent(
    state: RegisterUiState,
    fieldError: (Registration.Field) -> String?,
    onFieldUpdated: (String, String) -> Unit,
) {
    // Uses the same 24 dp spacing as the main form, so the expanded fields line up with the rest.
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        state.optionalFields.forEach { field -> RegistrationField(field, state.valueOf(field), fieldError(field), onFieldUpdated) }
    }
}

/**
 * Matches by name and takes the first match. A field missing from allFields, or one with a null
 * value, reads as an empty string, so it counts as blank in the required and submit checks.
 */
private fun RegisterUiState.valueOf(field: Registration.Field) = allFields.firstOrNull { it.name == field.name }?.value.orEmpty()

/** One field of the server's form: a check box, or a text field of its kind with its error under it. */
@Composable
private fun RegistrationField(field: Registration.Field, value: String, error: String?, onFieldUpdated: (String, String) -> Unit) {
    // A checkbox is ticked only when its value is exactly "true". Unticking sends an empty string,
    // so an unticked required checkbox is blank and blocks the submit like an empty text field.
    if (field.type == "checkbox") {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(value == "true", { onFieldUpdated(field.name, if (it) "true" else "") }, Modifier.testTag("cb_${field.name}"))
            Text(field.label, style = MaterialTheme.appTypography.body)
        }
        return
    }
    // Each keystroke is sent up through onFieldUpdated with the field's name; the shown value
    // comes back only through state.
    OutlinedTextField(
        value = value,
        onValueChange = { onFieldUpdated(field.name, it) },
        modifier = Modifier.fillMaxWidth().testTag("tf_${field.name}"),
        label = { Text(field.label) },
        isError = error != null,
        supportingText = error?.let { { Text(it, Modifier.testTag("txt_${field.name}_error")) } },
        visualTransformation = if (field.type == "password") PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = when (field.type) {
                "email" -> KeyboardType.Email
                "password" -> KeyboardType.Password
                else -> KeyboardType.Text
            }
        ),
        singleLine = true,
    )
}

/** The providers switched on (Google, Facebook, Microsoft), each registering through its own sign-in. */
@Composable
private fun SocialButtons(modifier: Modifier, state: RegisterUiState, onClick: (SignInType) -> Unit) {
    // Each flag is checked on its own, so any subset can show, always in Google, Facebook,
    // Microsoft order. The primary, secondary and tertiary flags map to GOOGLE, FACEBOOK and
    // MICROSOFT in turn.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (state.primaryOptionEnabled) ProviderButton(R.string.sign_up_with_google) { onClick(SignInType.GOOGLE) }
        if (state.secondaryOptionEnabled) ProviderButton(R.string.sign_up_with_facebook) { onClick(SignInType.FACEBOOK) }
        if (state.tertiaryOptionEnabled) ProviderButton(R.string.sign_up_with_microsoft) { onClick(SignInType.MICROSOFT) }
    }
}

/**
 * [text] is a string resource id, resolved here; each button fills the column's width.
 */
@Composable
private fun ProviderButton(text: Int, onClick: () -> Unit) {
    OutlinedButton(onClick, Modifier.fillMaxWidth()) { Text(stringResource(text)) }
}
