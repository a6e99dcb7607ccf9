package app.util3

import android.webkit.WebView
import android.os.Build
import app.recaptcha.ContentIcon
import app.webblock.loadUrlAfterDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads [url] in [webView] once [contentIcon] has put the user's cookies in place (MiscExtensionsKt's copies are not in the build). */
fun loadUrlWithCookies(webView: WebView, url: String, coroutineScope: CoroutineScope, contentIcon: ContentIcon) {
    coroutineScope.launch { loadUrlAfterDelay(contentIcon, webView, url) }
}

/** Lets the page be darkened for a dark theme when [on]; false leaves the setting as it is. */
fun setAlgorithmicDarkening(webView: WebView, on: Boolean) {
    if (on && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        webView.settings.isAlgorithmicDarkeningAllowed = true
    }
}
