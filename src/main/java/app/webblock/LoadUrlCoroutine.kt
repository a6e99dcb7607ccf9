/*
 * Suspends in the content icon's awaitReady, then loads the URL into the WebView.
 */
package app.webblock

import android.webkit.WebView
import app.recaptcha.ContentIcon

suspend fun loadUrlAfterDelay(
    contentIcon: ContentIcon, webView: WebView, url: String
) {
    contentIcon.awaitReady()
    webView.loadUrl(url)
}
