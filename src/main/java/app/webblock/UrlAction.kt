package app.webblock

import android.webkit.JavascriptInterface

/** The "callback" object of a block's page: the page's scripts call [completionSet] when the block is done. */
class UrlAction(private val onMessage: () -> Unit) {
    @JavascriptInterface
    fun completionSet() = onMessage()
}
