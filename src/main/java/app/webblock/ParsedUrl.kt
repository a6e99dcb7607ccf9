/*
 * Turns WebView page events into three callbacks. A page start calls onLoading and a page finish
 * calls onFinish. A network or HTTP failure calls onError, but only when it hits the main
 * document. Each override runs the WebViewClient super method before its callback.
 */
package app.webblock

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.recaptcha.ContentIcon
import kotlinx.coroutines.CoroutineScope

/** The block page's client: tells when [url]'s page starts and finishes loading, and when it fails. */
class ParsedUrl(
    private val onLoading: () -> Unit,
    private val onFinish: () -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val contentIcon: ContentIcon,
    private val webView: WebView,
    private val url: String,
    private val onError: () -> Unit,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onFinish()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Failed subresources such as images or scripts are ignored here, so only a failed main
        // frame reports an error.
        if (request?.isForMainFrame == true) onError()
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // An HTTP error status such as 404 counts the same way: only when it answers the
        // main-frame request.
        if (request?.isForMainFrame == true) onError()
    }
}
