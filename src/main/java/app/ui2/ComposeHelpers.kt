/*
 * Material 3 screens for app updates and in-app web pages. drawDeprecatedUpgrade centres a title,
 * a description and buttons on the app background, and drawUpgradeButton is a single Update button
 * for a banner. drawTopAppBar hosts a WebView under AppTopBar. It keeps links under apiHost inside
 * the page and hands other links to another app through an ACTION_VIEW intent. All three are
 * stateless and report taps through the callbacks they are given.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.layout.responsiveModifier
import app.media2.AppTopBar
import app.theme.appColors
import app.theme.appTypography
import app.ui.WindowSize
import org.galralix.app.R

/**
 * The screen of an app version that is no longer supported: Update opens the store; Account
 * settings, shown where [showAccountSettings] holds, leaves for the account's settings.
 */
@Composable
fun drawDeprecatedUpgrade(
    modifier: Modifier = Modifier,
    showAccountSettings: Boolean,
    onAccountSettingsClick: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    // spacedBy with CenterVertically puts 16dp between the children and also centres the whole
    // group vertically.
    Column(
        modifier = modifier.fillMaxSize().background(MaterialTheme.appColors.background.primary).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.app_upgrade_title),
            modifier = Modifier.testTag("txt_app_upgrade_title"),
            style = MaterialTheme.appTypography.headline,
            color = MaterialTheme.appColors.textPrimary,
            textAlign = TextAlign.Center,
        )
        Text(
            stringResource(R.string.app_upgrade_description),
            modifier = Modifier.testTag("txt_app_upgrade_description"),
            style = MaterialTheme.appTypography.body,
            color = MaterialTheme.appColors.textSecondary,
            textAlign = TextAlign.Center,
        )
        // Update is always shown; Account settings is added below it only when showAccountSettings
        // is true.
        Button(onClick = onUpdateClick, modifier = Modifier.fillMaxWidth().testTag("btn_app_upgrade_update")) {
            Text(stringResource(R.string.app_upgrade_update))
        }
        if (showAccountSettings) {
            OutlinedButton(onClick = onAccountSettingsClick, modifier = Modifier.fillMaxWidth().testTag("btn_account_settings")) {
                Text(stringResource(R.string.app_upgrade_account_settings))
            }
        }
    }
}

/**
 * A web page under a title bar with back. Links on the platform's host ([apiHost]) open in the page;
 * others leave for the browser.
 */
@Composable
fun drawTopAppBar(windowSize: WindowSize, apiHost: String, title: String, onBack: () -> Unit, url: String) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.appColors.background.primary)) {
        AppTopBar(title = title, showBack = true, onBack = onBack)
        // responsiveModifier chooses between a 720dp maximum width and full width based on
        // windowSize. weight(1f) lets the page fill all the height under the bar.
        AndroidView(
            modifier = responsiveModifier(windowSize, Modifier.widthIn(max = 720.dp), Modifier.fillMaxWidth())
                .weight(1f)
                .testTag("web_view"),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        // Returning false lets the WebView load the link itself; returning true
                        // means the app has handled it and the page stays where it is.
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            val link = request.url.toString()
                            // The character after the apiHost prefix must end the host part, so a
                            // link whose text only starts the same way is not kept. For example,
                            // if apiHost ends in "host", links continuing "host/a" or "host?q"
                            // stay in the page, while "hostx.other" goes to another app. When
                            // apiHost already ends in "/", the prefix match alone is enough.
                            if (link.startsWith(apiHost) &&
                                (apiHost.endsWith("/") || link.length == apiHost.length || link[apiHost.length] in "/?#")
                            ) return false
                            try {
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context
                                // is not an activity.
                                context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            } catch (e: ActivityNotFoundException) {
                                // No installed app handles this link; stay on the page.
                            }
                            // True is returned even when no app could open the link, so the
                            // WebView never loads links outside the host itself.
                            return true
                        }
                    }
                    // The factory runs once per view and no update block is given, so a later
                    // change to url does not reload the page.
                    loadUrl(url)
                }
            },
        )
    }
}

/** The in-app update's banner: its button runs [onClick]. */
@Composable
fun drawUpgradeButton(modifier: Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier.testTag("btn_upgrade_banner")) {
        Text(stringResource(R.string.app_upgrade_update))
    }
}
