/*
 * Draws another user's profile from a ScreenState and an optional error Descriptor. MessageHost
 * shows the error through a remembered snackbar host. A Scaffold carries a top bar with back and
 * that host. Its body switches on whether the state is AccountData.
 */
package app.screen2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.layout.responsiveModifier
import app.media2.AppTopBar
import app.media2.MessageHost
import app.theme.appColors
import app.theme.appTypography
import app.ui.WindowSize
import app.ui5.Descriptor
import org.galralix.app.R

/** Another user's profile: a spinner until it loads, then their name, username and what they tell of themselves. */
@Composable
fun ProfileScreenContent(windowSize: WindowSize, state: ScreenState, error: Descriptor?, onBack: () -> Any) {
    // The host is remembered, so MessageHost and SnackbarHost share one instance across
    // recompositions.
    val hostState = remember { SnackbarHostState() }
    // A null error shows nothing; a non-null one goes to the shared host.
    error?.let { MessageHost(it, hostState) }
    // The top bar's back calls onBack and ignores what it returns.
    Scaffold(
        topBar = { AppTopBar(title = stringResource(R.string.profile_title), showBack = true, onBack = { onBack() }) },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Every state other than AccountData shows the spinner instead of the profile.
            if (state is AccountData) {
                val account = state.account
                // responsiveModifier gets the window size and two candidates: a 560dp width cap
                // and full width.
                Column(responsiveModifier(windowSize, Modifier.widthIn(max = 560.dp), Modifier.fillMaxWidth())) {
                    Text(account.name, modifier = Modifier.testTag("txt_profile_name"), style = MaterialTheme.appTypography.title)
                    // The username is shown with a leading "@", so "ana" appears as "@ana".
                    Text("@" + account.username, color = MaterialTheme.appColors.textSecondary)
                    // A null bio leaves out its text row; the name and username always show.
                    account.bio?.let { Text(it, modifier = Modifier.testTag("txt_profile_bio"), style = MaterialTheme.appTypography.body) }
                }
            } else {
                CircularProgressIndicator()
            }
        }
    }
}
