/*
 * Draws the profile tab from the view model's account and banner flows and its loading and error
 * LiveData. Every user action goes to the hosting ProfileFragment, which is found from the current
 * view, never to the view model directly. A spinner shows until the state is Data with an account.
 * After that come the optional banner, the header and the edit button. Pull to refresh dispatches
 * ProfileRefresh, and the refresh indicator follows the loading LiveData. Error messages are shown
 * through a snackbar host.
 */
package app.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import app.account2.Account2
import app.subscription.BannerDismissed
import app.subscription.ProfileEditClicked
import app.subscription.ProfileRefresh
import app.subscription.SubscriptionBannerCtaClick
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appTypography
import org.galralix.app.R

/**
 * The profile tab: the account (the cached one, then the server's), pull to refresh, the
 * subscription banner while the subscription manager shows it, and the Edit profile button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileScreen(viewModel: ProfileViewModel) {
    // findFragment walks up the view tree, so this screen fails if it is not hosted inside a
    // ProfileFragment.
    val fragment = LocalView.current.findFragment<ProfileFragment>()
    // collectAsState starts from the flow's current value, so the cached account can show on the
    // first frame.
    val state by viewModel.accountFlow.collectAsState()
    val bannerVisible by viewModel.bannerVisibleFlow.collectAsState()
    // Refreshing stays false until the LiveData holds a value, which keeps the indicator hidden at
    // start.
    val refreshing by viewModel.loading.observeAsState(false)
    val error by viewModel.errorMessage.observeAsState()
    val hostState = remember { SnackbarHostState() }
    // The effect is keyed on the error. Each new error shows one snackbar, and a newer error
    // cancels the wait on the previous one.
    LaunchedEffect(error) { error?.let { hostState.showSnackbar(it.message, duration = it.duration) } }
    // A pull past the threshold sends ProfileRefresh through the fragment. The loading LiveData
    // then drives the refreshing flag.
    val refreshState = rememberPullRefreshState(refreshing, { fragment.onAction(ProfileRefresh) })
    AppTheme {
        Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
            Box(Modifier.padding(padding).fillMaxSize().pullRefresh(refreshState)) {
                // verticalScroll makes the column a scrollable child, which is what the
                // pullRefresh modifier on the Box listens to for the pull gesture.
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)) {
                    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            stringResource(R.string.profile_title),
                            modifier = Modifier.weight(1f).testTag("txt_profile_title"),
                            style = MaterialTheme.appTypography.headline,
                        )
                        // Tapping the settings icon calls the fragment's openSettings through a
                        // method reference.
                        IconButton(onClick = fragment::openSettings, modifier = Modifier.testTag("ib_settings")) {
                            Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
                        }
                    }
                    // Any state other than Data gives a null account here and so shows the
                    // spinner.
                    val account = (state as? Data)?.account
                    if (account == null) {
                        CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(48.dp))
                    } else {
                        // The banner is composed only once an account is loaded and the flag is
                        // true, and it sits above the header.
                        if (bannerVisible) {
                            SubscriptionBanner(
                                onClick = { fragment.onAction(SubscriptionBannerCtaClick(viewModel.subscriptionManager.bannerUrl)) },
                                onDismiss = { fragment.onAction(BannerDismissed) },
                            )
                        }
                        ProfileHeader(account)
                        Button(
                            onClick = { fragment.onAction(ProfileEditClicked) },
                            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).testTag("btn_edit_profile"),
                        ) { Text(stringResource(R.string.edit_profile_button)) }
                    }
                }
                // The indicator is drawn last in the Box, so it overlays the column at the top
                // centre.
                PullRefreshIndicator(refreshing, refreshState, Modifier.align(Alignment.TopCenter))
            }
        }
    }
}

/** The picture (the name's first letter), name, "@" and username, and what the user tells of themselves. */
@Composable
private fun ProfileHeader(account: Account2) {
    // The avatar, name, username and bio are centred and spaced 8 dp apart.
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.size(88.dp).background(MaterialTheme.colorScheme.primary, CircleShape), contentAlignment = Alignment.Center) {
            // The letter is the name's first character, or the username's when the name is blank,
            // in upper case. For example, name "" and username "sam" give "S", and both blank give
            // empty text.
            Text(account.name.ifBlank { account.username }.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.appTypography.headline)
        }
        Text(account.name, modifier = Modifier.testTag("txt_profile_name"), style = MaterialTheme.appTypography.title)
        Text("@" + account.username, modifier = Modifier.testTag("txt_profile_username"), color = MaterialTheme.appColors.textSecondary)
        // The bio is omitted when it is null or contains only whitespace.
        account.bio?.takeIf { it.isNotBlank() }?.let {
            Text(it, modifier = Modifier.testTag("txt_profile_bio"), style = MaterialTheme.appTypography.body)
        }
    }
}

@Composable
private fun SubscriptionBanner(onClick: () -> Unit, onDismiss: () -> Unit) {
    // The banner has 12 dp corners and is padded 16 dp below to separate it from the header.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).testTag("subscription_banner"),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.appColors.highlightBackground,
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the text and the call-to-action take the row's width beside the
            // close icon.
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.subscription_banner_text), color = MaterialTheme.appColors.onHighlight)
                TextButton(onClick = onClick, modifier = Modifier.testTag("btn_subscription_banner")) {
                    Text(stringResource(R.string.subscription_banner_cta))
                }
            }
            // The close icon sends BannerDismissed. Whether the banner hides afterwards depends on
            // bannerVisibleFlow.
            IconButton(onClick = onDismiss, modifier = Modifier.testTag("ib_subscription_banner_close")) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close), tint = MaterialTheme.appColors.onHighlight)
            }
        }
    }
}
