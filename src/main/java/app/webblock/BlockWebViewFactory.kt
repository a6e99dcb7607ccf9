/*
 * Builds a WebView for a block page and sets it up in order: a JavaScript bridge, a page client
 * that carries the loading, finish and error callbacks, then settings and a user agent suffix.
 * After that it starts loading the URL and applies algorithmic darkening.
 */
package app.webblock

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import app.recaptcha.ContentIcon
import app.util3.loadUrlWithCookies
import app.util3.setAlgorithmicDarkening
import kotlinx.coroutines.CoroutineScope

class BlockWebViewFactory(
    private val context: Context,
    private val url: String,
    private val coroutineScope: CoroutineScope,
    private val contentIcon: ContentIcon,
    private val webViewBackground: Boolean,
    private val onMessage: () -> Unit,
    private val onLoading: () -> Unit,
    private val onFinish: () -> Unit,
    private val onError: () -> Unit,
    private val userAgentSuffix: String
) : Function1<Context, Any> {
    /**
     * The viewContext argument is ignored; the WebView is built from the context given to the
     * constructor.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(viewContext: Context): Any = WebView(context).apply {
        val jsBridge = UrlAction(onMessage)
        // Page JavaScript reaches the bridge through the global name callback, which routes calls
        // to onMessage.
        addJavascriptInterface(jsBridge, "callback")
        webViewClient =
            ParsedUrl(
                onLoading,
                onFinish,
                context,
                coroutineScope,
                contentIcon,
                webView = this,
                this@BlockWebViewFactory.url, onError
            )
        with(this.settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            builtInZoomControls = false
            setSupportZoom(true)
            loadsImagesAutomatically = true
            domStorageEnabled = true
            // Appends the suffix to the WebView's default user agent instead of replacing it.
            userAgentString = "$userAgentString $userAgentSuffix"
        }
        this.isVerticalScrollBarEnabled = false
        this.isHorizontalScrollBarEnabled = false
        // This load is issued only after the client and settings are already in place.
        loadUrlWithCookies(
            webView = this,
            url = this@BlockWebViewFactory.url,
            coroutineScope = coroutineScope,
            contentIcon = contentIcon
        )
        setAlgorithmicDarkening(this, webViewBackground)
    }
}
