/*
 * Collects shared Compose building blocks used by several screens: inset modifiers, a top app bar,
 * a bridge from a Descriptor to a snackbar, a close button, a status text block, the
 * change-password prompt and a title bar drawn over a header image. Screens such as the
 * forgot-password screen combine HeaderTitleBar, systemBarsInsets and MessageHost. None of these
 * functions hold state beyond what the caller passes in.
 */
package app.media2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.password.ChangePasswordState
import app.theme.appColors
import app.theme.appTypography
import app.ui5.Descriptor
import app.ui5.SnackbarData
import org.galralix.app.R

/**
 * This pads by the keyboard's current height so content stays above it. It is composable because
 * the IME insets are read from composition.
 */
@Composable
fun Modifier.imeInsets() = windowInsetsPadding(WindowInsets.ime)

/**
 * The padding covers the status bar and the navigation bar.
 */
@Composable
fun Modifier.systemBarsInsets() = windowInsetsPadding(WindowInsets.systemBars)

/** Centres content that is narrower than the screen. */
fun Modifier.adaptiveWidth() = wrapContentWidth(Alignment.CenterHorizontally)

/** The screen's title bar, with a back button where [showBack] holds. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: String,
    showBack: Boolean,
    containerColor: Color = MaterialTheme.appColors.topBar,
    scrolledContainerColor: Color = MaterialTheme.appColors.topBar,
    onBack: () -> Unit,
) {
    // By default both colours are the theme's topBar colour, so the bar does not change colour
    // when content scrolls under it.
    TopAppBar(
        modifier = modifier,
        title = { Text(title, modifier = Modifier.testTag("txt_toolbar_title"), style = MaterialTheme.appTypography.title) },
        navigationIcon = {
            if (showBack) {
                // The back button is composed only when showBack is true; otherwise the navigation
                // slot stays empty.
                IconButton(onClick = onBack, modifier = Modifier.testTag("ib_back")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor, scrolledContainerColor = scrolledContainerColor),
    )
}

/** Shows the message of a [SnackbarData] in [hostState] when it comes. */
@Composable
fun MessageHost(descriptor: Descriptor, hostState: SnackbarHostState) {
    // The effect is keyed on the descriptor. A descriptor that is not equal to the previous one
    // restarts it and cancels a snackbar that is still waiting, while an equal one does not show
    // again.
    LaunchedEffect(descriptor) {
        // Descriptors of any other type are ignored.
        if (descriptor is SnackbarData) {
            // showSnackbar suspends until the snackbar is dismissed or its duration runs out.
            hostState.showSnackbar(descriptor.message, duration = descriptor.duration)
        }
    }
}

@Composable
fun CloseButton(modifier: Modifier = Modifier, tint: Color, onClick: () -> Unit) {
    // The caller's modifier comes first, and the ib_close test tag is added after it.
    IconButton(onClick = onClick, modifier = modifier.testTag("ib_close")) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close), tint = tint)
    }
}

/** A screen's state in words: what happened, why, and what to try. */
@Composable
fun StatusContent(hint: String, body: String, retry: String) {
    // The three texts are padded 24 dp and spaced 8 dp apart.
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only the hint uses the primary text colour. The body and retry lines use the secondary
        // colour.
        Text(hint, style = MaterialTheme.appTypography.title, color = MaterialTheme.appColors.textPrimary)
        Text(body, style = MaterialTheme.appTypography.body, color = MaterialTheme.appColors.textSecondary)
        Text(retry, style = MaterialTheme.appTypography.caption, color = MaterialTheme.appColors.textSecondary)
    }
}

/** Asks the user to change their password; [confirm] gets true when they go on to change it. */
@Composable
fun ChangePasswordContent(
    scrollState: ScrollState,
    sheetModifier: MutableState<Modifier>,
    changePassword: ChangePasswordState,
    confirm: (Boolean) -> Unit,
    contentModifier: MutableState<Modifier>,
) {
    // verticalScroll is added after the caller's sheet modifier, so the whole column scrolls
    // within the bounds that modifier sets.
    Column(modifier = sheetModifier.value.verticalScroll(scrollState), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.change_password_title), style = MaterialTheme.appTypography.headline)
        Text(stringResource(R.string.change_password_message), style = MaterialTheme.appTypography.body)
        // This button only ever passes true. contentModifier sizes the button, not the column.
        Button(onClick = { confirm(true) }, modifier = contentModifier.value.testTag("btn_change_password")) {
            Text(stringResource(R.string.change_password_button))
        }
    }
}

/** The white title over a screen's header image, with a back button. */
@Composable
fun HeaderTitleBar(modifier: Modifier, title: String, onBack: () -> Unit) {
    // The Box stacks the title and the back button, and CenterStart puts the button at the start
    // edge.
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        // The title fills the whole width and is centred, so it stays centred on the bar rather
        // than in the space beside the button.
        Text(
            text = title,
            modifier = Modifier.testTag("txt_screen_title").fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.title,
        )
        // The button is drawn after the title, so it sits on top and receives the taps.
        IconButton(onClick = onBack, modifier = Modifier.padding(end = 16.dp).testTag("ib_back")) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back), tint = Color.White)
        }
    }
}
