/*
 * Draws the course info page: a Scaffold with a top bar and a snackbar host around a WebView that
 * loads the course url. The WebView's client turns page start, load and main-frame errors into
 * WebPageEvents. The caller maps those events to the LoadState it passes back in, so the spinner
 * and the snackbar follow the page. Links with the app's scheme become onLinkClick calls, and
 * other links go to LinkWebViewClient.
 */
package app.courseui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.viewinterop.AndroidView
import app.course.LinkWebViewClient
import app.media2.AppTopBar
import app.media2.MessageHost
import app.navigation.CourseLinkType
import app.recaptcha.ContentIcon
import app.util3.loadUrlWithCookies
import app.theme.appColors
import app.webview.WebPageEvent

/**
 * The course info page (the readable form of CourseScreenFunctions.courseScreen): the course's web
 * page under a top bar, a spinner while it loads, and the snackbar of a [LoadedWithContent] state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun courseScreen(
    state: LoadState,
    title: String,
    url: String,
    contentIcon: ContentIcon,
    onLinkClick: (CourseLinkType, String) -> Unit,
    onPageEvent: (WebPageEvent) -> Unit,
    onBack: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // MessageHost is composed only for LoadedWithContent and carries that state's snackbar
    // content.
    if (state is LoadedWithContent) {
        MessageHost(state.content, snackbarHostState)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().semantics { testTagsAsResourceId = true },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        topBar = { AppTopBar(title = title, showBack = true, onBack = onBack) },
        containerColor = MaterialTheme.appColors.background.primary,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The factory runs once, so the WebView and its first load survive recompositions. The
            // url and callbacks it captures are those of the first composition.
            AndroidView(
                modifier = Modifier.fillMaxSize().testTag("web_course_info"),
                factory = { context -> courseWebView(context, onLinkClick, onPageEvent).also { loadUrlWithCookies(it, url, scope, contentIcon) } },
            )
            // The spinner overlays the WebView, which stays composed so that its page keeps
            // loading.
            if (state is LoadState.LoadingState) {
                CircularProgressIndicator(Modifier.align(Alignment.Center).testTag("progress_course_info"))
            }
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
private fun courseWebView(
    context: Context,
    onLinkClick: (CourseLinkType, String) -> Unit,
    onPageEvent: (WebPageEvent) -> Unit,
) = WebView(context).apply {
    // JavaScript is enabled for the page, which is why the lint warning is suppressed on this
    // function.
    settings.javaScriptEnabled = true
    webViewClient = CourseLinkClient(context, onLinkClick, onPageEvent)
}

/**
 * Hands the page's app links to [onLinkClick] by their type; http(s) and mailto links go the way of
 * [LinkWebViewClient] (the browser, the e-mail app); the page's load and errors go to [onPageEvent].
 */
class CourseLinkClient(
    context: Context,
    private val onLinkClick: (CourseLinkType, String) -> Unit,
    private val onPageEvent: (WebPageEvent) -> Unit,
) : WebViewClient() {

    /**
     * LinkWebViewClient is used as a delegate rather than a base class. Its callback reports
     * WEB_PAGE_LOADED, and only link handling and onPageCommitVisible are passed to it.
     */
    private val links = LinkWebViewClient({ onPageEvent(WebPageEvent.WEB_PAGE_LOADED) }, context, 0)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri: Uri? = request?.url
        if (uri != null && uri.scheme == CourseLinkType.SCHEME) {
            // An app-scheme link whose authority matches no type is consumed: returning true stops
            // the WebView from loading it.
            val type = CourseLinkType.entries.firstOrNull { it.key == uri.authority } ?: return true
            // The value is the query parameter that the type names, or an empty string when
            // absent. For example, a link whose authority equals a type's key and whose query sets
            // that type's param to X calls onLinkClick with that type and X.
            onLinkClick(type, uri.getQueryParameter(type.param).orEmpty())
            return true
        }
        // Any other scheme, or a null request, is left to LinkWebViewClient to handle or load.
        return links.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Each page start sends RELOAD_WEB_PAGE, which the caller turns back into the loading
        // state.
        onPageEvent(WebPageEvent.RELOAD_WEB_PAGE)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        links.onPageCommitVisible(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page itself counts; a failed image or script leaves it shown.
        if (request?.isForMainFrame == true) {
            onPageEvent(WebPageEvent.WEB_PAGE_ERROR)
        }
    }
}
