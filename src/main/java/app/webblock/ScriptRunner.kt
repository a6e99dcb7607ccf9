/*
 * Runs each script in the WebView in list order, skipping all of them while loading; results are
 * dropped because no callback is passed.
 */
package app.webblock

import android.webkit.WebView

class ScriptRunner(
    private val scripts: List<String>, private val isLoading: Boolean
) : Function1<WebView, Unit> {

    override fun invoke(webView: WebView) {
        if (!isLoading) {
            if (scripts.isNotEmpty()) {
                scripts.forEach { script ->
                    webView.evaluateJavascript(script, null)
                }
            }
        }
    }
}
