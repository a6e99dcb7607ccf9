/*
 * Builds the forgot-password screen in Compose from a fragment's view model.
 * RestorePasswordContent turns the view model's reset state and event descriptor into Compose
 * state and wraps the fragment's back and submit in remembered lambdas. RestorePasswordScreen
 * receives only plain values and callbacks. It keeps the screen-local state itself: the snackbar
 * host, the scroll position, the typed e-mail, the error flag and the modifiers chosen per window
 * size. It hands that state to ForgotPasswordContent. A non-null descriptor goes to MessageHost,
 * which shows it in the Scaffold's snackbar host.
 */
package app.login2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.layout.responsiveModifier
import app.media2.HeaderTitleBar
import app.media2.MessageHost
import app.media2.systemBarsInsets
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appTypography
import app.ui.WindowSize
import app.ui5.Descriptor
import org.galralix.app.R

/**
 * The forgot-password screen of [fragment] (the readable form of RestorePasswordContent): the view
 * model's check state and messages, back and the submit going to the fragment.
 */
@Composable
fun RestorePasswordContent(fragment: RestorePasswordFragment) {
    // The theme wraps all the content, so the MaterialTheme.appColors and shapes read further down
    // come from AppTheme.
    AppTheme {
        val viewModel = fragment.viewModel
        // The flag is true when the screen is under 600 dp wide. For example, a 411 dp phone gives
        // true and an 800 dp tablet gives false.
        val windowSize = WindowSize(LocalConfiguration.current.screenWidthDp < 600)
        // The state stays Idle until the LiveData holds a value, so the first frame draws the form
        // before any check has run.
        val state by viewModel.resetResult.observeAsState(RestorePasswordState.Idle)
        // This is null until the view model posts an event, and MessageHost is skipped while it is
        // null.
        val descriptor by viewModel.events.observeAsState()
        // Both lambdas are keyed on the fragment, so the same instances are passed on every
        // recomposition while the fragment is unchanged.
        val onBack = remember(fragment) { { fragment.onBack() } }
        val onRestore: (String) -> Unit = remember(fragment) { { fragment.onRestore(it) } }
        RestorePasswordScreen(windowSize, state, descriptor, onBack, onRestore)
    }
}

/**
 * The screen's frame (the readable form of RestorePasswordScreen.Content and ComposeLambda kind 0): the
 * header picture, the title with back, and the form or its confirmation ([ForgotPasswordContent]) on a
 * surface; [descriptor]'s message shows in the snackbar.
 */
@Composable
fun RestorePasswordScreen(
    windowSize: WindowSize,
    state: RestorePasswordState,
    descriptor: Descriptor?,
    onBack: () -> Unit,
    onRestore: (String) -> Unit,
) {
    // One host state is shared by MessageHost, which posts messages to it, and the Scaffold's
    // SnackbarHost, which draws them.
    val hostState = remember { SnackbarHostState() }
    val scrollState = rememberScrollState()
    // rememberSaveable keeps the typed e-mail and the error flag across configuration changes.
    // They are passed down as MutableState so the form can write to them.
    val email = rememberSaveable { mutableStateOf("") }
    val emailError = rememberSaveable { mutableStateOf(false) }
    val keyboard = LocalSoftwareKeyboardController.current
    // This is recomputed only when windowSize changes. responsiveModifier receives the 420
    // dp-capped variant first and the full-width variant second.
    val contentModifier = remember(windowSize) {
        mutableStateOf(
            responsiveModifier(
                windowSize,
                Modifier.widthIn(max = 420.dp).padding(top = 32.dp, bottom = 40.dp),
                Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 28.dp),
            )
        )
    }
    // The title bar gets a 560 dp cap with 24 dp of bottom padding, or full width with 6 dp.
    val titleBarModifier = remember(windowSize) {
        mutableStateOf(
            responsiveModifier(
                windowSize,
                Modifier.widthIn(max = 560.dp).padding(bottom = 24.dp),
                Modifier.fillMaxWidth().padding(bottom = 6.dp),
            )
        )
    }
    // The button gets a 232 dp minimum width, or full width.
    val buttonModifier = remember(windowSize) {
        mutableStateOf(responsiveModifier(windowSize, Modifier.widthIn(min = 232.dp), Modifier.fillMaxWidth()))
    }
    // MessageHost is composed only while a descriptor exists.
    descriptor?.let { MessageHost(it, hostState) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = { SnackbarHost(hostState) },
        containerColor = MaterialTheme.appColors.background.primary,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The image is drawn first in the Box, so the Column drawn after it overlaps it.
            // FillBounds stretches the image to full width by 200 dp without keeping its aspect
            // ratio.
            Image(
                painter = painterResource(R.drawable.change_password_header),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentScale = ContentScale.FillBounds,
            )
            // The Scaffold's padding and then the system bar insets keep the title and the form
            // clear of the bars while they sit over the header.
            Column(
                modifier = Modifier.padding(paddingValues).systemBarsInsets(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The white title and back arrow of HeaderTitleBar are drawn over the header
                // image.
                HeaderTitleBar(titleBarModifier.value, stringResource(R.string.forgot_password_title), onBack)
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.large,
                    color = MaterialTheme.appColors.background.primary,
                ) {
                    // onBack is passed again here as well as to the title bar, so the form's
                    // content also gets a way back.
                    ForgotPasswordContent(
                        scrollState, state, contentModifier, email, emailError, keyboard, onRestore, buttonModifier, onBack
                    )
                }
            }
        }
    }
}
