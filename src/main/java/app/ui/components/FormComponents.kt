/*
 * Shared Material (version 1) building blocks for form screens: inset-padding modifiers, a flat
 * title bar with an optional back button, a single-line password field, a full-width primary
 * button, and a snackbar that shows one event at a time. Each composable is stateless. The caller
 * holds the values and gets every change back through the lambdas it passes in. Test tags on the
 * bar title, back button, password field and primary button give UI tests fixed handles.
 */
package app.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.common.EventChannel
import org.galralix.app.R

/**
 * Pads the top and bottom by the safe-drawing insets, which cover the system bars and the
 * keyboard. The sides are left alone, so applyHorizontalInsets can handle them separately.
 */
@Composable
fun Modifier.applyInsets() = windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Bottom))

/**
 * Pads only by the on-screen keyboard's insets, which are zero while the keyboard is hidden.
 */
@Composable
fun Modifier.applyImeInsets() = windowInsetsPadding(WindowInsets.ime)

/**
 * The horizontal counterpart of applyInsets; using both covers all four sides, each once.
 */
@Composable
fun Modifier.applyHorizontalInsets() = windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))

/** A screen's title bar; with [showNavigation], a back button that calls [onNavigationClick]. */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: String,
    showNavigation: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    onNavigationClick: () -> Unit,
) {
    // Elevation is fixed at zero, so the bar sits flat against the content below it.
    TopAppBar(
        modifier = modifier,
        title = { Text(title, modifier = Modifier.testTag("txt_toolbar_title")) },
        navigationIcon = if (showNavigation) {
            {
                IconButton(onClick = onNavigationClick, modifier = Modifier.testTag("ib_back")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
            }
        } else {
            // A null navigationIcon makes TopAppBar leave out the icon slot entirely.
            null
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = 0.dp,
    )
}

/**
 * Masking is whatever visualTransformation the caller passes, so any show/hide toggle belongs to
 * the caller.
 */
@Composable
fun PasswordField(
    modifier: Modifier = Modifier,
    label: String,
    imeAction: ImeAction,
    visualTransformation: VisualTransformation,
    value: String,
    keyboardType: KeyboardType,
    onImeAction: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // onAny sends every keyboard action to onImeAction, so the callback fires whichever imeAction
    // was requested.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTag("tf_password"),
        label = { Text(label) },
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onAny = { onImeAction() }),
        singleLine = true,
    )
}

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, enabled: Boolean, backgroundColor: Color) {
    // When enabled is false, ButtonDefaults uses its own disabled colours, so backgroundColor
    // shows only while the button can be pressed.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().height(48.dp).testTag("btn_primary"),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = Color.White),
    ) { Text(text) }
}

/** Shows each message of [events] once in [hostState]. */
@Composable
fun EventSnackbar(events: EventChannel, hostState: SnackbarHostState) {
    // The effect is keyed on events.event, so it runs again only when a different event object
    // arrives. A null event or a null result from take() shows nothing, and showSnackbar suspends
    // until the snackbar is dismissed.
    LaunchedEffect(events.event) { events.event?.take()?.let { hostState.showSnackbar(it) } }
}
