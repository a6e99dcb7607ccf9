/*
 * Drives a WebView that hosts a chat page. It injects scripts that hide the floating chat button
 * and prompt messages and forward close, open and ready events to a page-side bridge object.
 * Custom-scheme links become a UrlAction plus query parameters for onUrlClick. Other links go to
 * handleUrl, which relies on the host recorded in onPageStarted and the loading flag cleared in
 * onLoadComplete. Main-page failures reach onLoadError, and the first 401, 403 or 404 triggers
 * onHttpError and one reload.
 */
package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util2.EmailUtil
import app.util3.isValidEmail

/**
 * The constructor's webView is the view reloaded after an HTTP error; the other callbacks act on
 * the view that WebView passes in.
 */
internal class ChatWebViewClient(
    private val webView: WebView,
    private val restrictToHost: Boolean,
    private val onHttpError: () -> Unit,
    private val onUrlClick: (url: String, action: UrlAction) -> Unit,
    private val onPageReady: () -> Unit,
    private val injectChatScripts: Boolean,
    private val onPageUrl: (String) -> Unit,
    private val uriScheme: String,
    private val onLoadError: () -> Unit,
    private val context: Context,
) : WebViewClient() {

    /**
     * Host of the first started URL with a host; later navigations do not replace it.
     */
    private var currentHost: String? = null
    /**
     * True until onLoadComplete first runs, and nothing here resets it, so handleUrl intercepts
     * links only after the first page finishes.
     */
    private var isPageLoading = true
    /**
     * Set on the first qualifying HTTP error, so that error reloads at most once per client.
     */
    private var httpErrorReported = false

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        // The script adds one style element hiding proactive messages, skipping the step if its id
        // already exists. It installs a capture-phase click listener, once per window, that calls
        // the bridge's onChatClose when the close button is clicked. It also defines a trigger
        // that clicks the floating button and returns true, or false if the button is absent.
        val hideFloatingScript = """(function() {
            var styleId = 'xpert-floating-elements-hidden';
            if (document.getElementById(styleId)) return;
    var style = document.createElement('style');
            style.id = styleId;

    style.textContent = `
        .xpert_chatbot__proactive-message {
            display: none !important;
        }
    `;

    (document.head || document.documentElement)
        .appendChild(style);
        
        if (!window.__xpertCloseListenerInstalled) {
            window.__xpertCloseListenerInstalled = true;

            document.addEventListener('click', function(event) {

                var closeButton = event.target.closest(
                    'button[aria-label="Close Xpert dialog"]'
                );

                if (closeButton) {

                    console.log("Xpert close icon clicked");

                    if (window.XpertChatBridge &&
                        window.XpertChatBridge.onChatClose) {

                        window.XpertChatBridge.onChatClose();
                    }
                }

            }, true);
        }

    window.__triggerXpertChatbotAction = function() {
        var btn = document.getElementById(
            'xpert_chatbot__floating-action-btn'
        );

        if (btn) {
            btn.click();
            return true;
        }

                    if (!window.__xpertCloseListenerInstalled) {
                        window.__xpertCloseListenerInstalled = true;
                        document.addEventListener('click', function(event) {
                            var target = event.target;
                            var closeControl = target && target.closest && target.closest(
                                '[aria-label*="close" i], ' +
                                '[title*="close" i], ' +
                                'button[class*="close" i], ' +
                                '[role="button"][class*="close" i]'
                            );

                            if (closeControl && window.XpertChatBridge &&
                                window.XpertChatBridge.onChatClose) {
                                window.XpertChatBridge.onChatClose();
                            }
                        }, true);
                    }

        return false;
    };
})();
"""

        if (injectChatScripts) {
            view?.evaluateJavascript(hideFloatingScript, null)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Clears isPageLoading first, so link interception starts from this point.
        onLoadComplete(view, url)
        url?.let(onPageUrl)
        // Hides the floating button and every proactive message with important styles. A single
        // MutationObserver per window reapplies this on any subtree change, so elements added
        // later are hidden too.
        val hideUiScript = """(function() {
    function apply() {
        var button = document.getElementById('xpert_chatbot__floating-action-btn');
        if (button) {
            if (button.style.display !== 'none') button.style.setProperty('display', 'none', 'important');
            if (button.style.visibility !== 'hidden') button.style.setProperty('visibility', 'hidden', 'important');
        }
        document.querySelectorAll('.xpert_chatbot__proactive-message').forEach(function(message) {
            if (message.style.display !== 'none') message.style.setProperty('display', 'none', 'important');
            if (message.style.visibility !== 'hidden') message.style.setProperty('visibility', 'hidden', 'important');
        });
    }
    apply();
    if (!window.__xpertFloatingUiObserver) {
        window.__xpertFloatingUiObserver = new MutationObserver(apply);
        window.__xpertFloatingUiObserver.observe(document.documentElement, {
            childList: true,
            subtree: true
        });
    }
})();"""
        // onPageReady and the hide script run for every finished page, not only chat pages.
        onPageReady()
        view?.evaluateJavascript(hideUiScript, null)
        if (injectChatScripts && view != null) {
            // A window flag makes this run once per page context. It redefines the trigger to also
            // call onChatOpen, replacing the commit-visible version when it runs after it. It
            // polls every 300 ms for the button and onChatReady, calls onChatReady once when both
            // exist, and stops after 200 attempts, that is 60 seconds.
            val script = """(function() {
    if (window.__xpertInitializationStarted) return;
    window.__xpertInitializationStarted = true;
    window.__triggerXpertChatbotAction = function() {
        var button = document.getElementById('xpert_chatbot__floating-action-btn');
        if (!button) return false;
        button.click();
        if (window.XpertChatBridge && window.XpertChatBridge.onChatOpen) {
            window.XpertChatBridge.onChatOpen();
        }
        return true;
    };
    var attempts = 0;
    var interval = setInterval(function() {
        attempts++;
        var button = document.getElementById('xpert_chatbot__floating-action-btn');
        if (button && window.XpertChatBridge && window.XpertChatBridge.onChatReady) {
            clearInterval(interval);
            window.XpertChatBridge.onChatReady();
        }
        if (attempts >= 200) clearInterval(interval);
    }, 300);
})();"""
            view.evaluateJavascript(script, null)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Uri.parse yields a null host for URLs without an authority, so a later start can still
        // fill it.
        if (currentHost == null && url != null) {
            currentHost = Uri.parse(url).host
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        // Matching view.url limits this to the page itself; failures of subresources such as
        // images or scripts are ignored.
        if (request.url.toString() == view.url) {
            onLoadError()
        }
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        if (request.url.toString() == view.url && !httpErrorReported) {
            val status = errorResponse.statusCode
            // Other statuses, for example 500, trigger nothing here.
            if (status == 401 || status == 403 || status == 404) {
                httpErrorReported = true
                onHttpError()
                // Reloads the same URL; httpErrorReported stops a repeated error on the reload
                // from looping.
                webView.loadUrl(request.url.toString())
            }
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL becomes empty, which skips parsing and goes straight to handleUrl.
        val url = request?.url?.toString().orEmpty()
        var parsed: ParsedUrl? = null
        if (url.isNotEmpty()) {
            // Plus signs are percent-encoded first, because getQueryParameter decodes '+' as a
            // space; this keeps a literal plus in a value.
            val uri = Uri.parse(url.replace("+", "%2B"))
            if (uriScheme == uri.scheme) {
                // The authority selects the action by key; an unknown authority leaves parsed null
                // and the link falls to handleUrl.
                val action = UrlAction.entries.firstOrNull { it.key == uri.authority }
                if (action != null) {
                    // LinkedHashMap keeps query order; a repeated name keeps getQueryParameter's
                    // first value, and null values are skipped.
                    val params = LinkedHashMap<String, String>()
                    for (name in uri.queryParameterNames) {
                        val value = uri.getQueryParameter(name)
                        if (value != null) {
                            params[name] = value
                        }
                    }
                    parsed = ParsedUrl(action, params)
                }
            }
        }

        if (parsed != null) {
            val (action, params) = parsed
            when (action) {
                // A missing path_id sends an empty string rather than skipping the callback.
                UrlAction.TOPIC, UrlAction.PACKAGE, UrlAction.RETAKE_TRAINING -> {
                    onUrlClick(params["path_id"] ?: "", action)
                    return true
                }

                // Example: an authority matching QUIZ with course_id=7 calls onUrlClick("7",
                // QUIZ).
                UrlAction.QUIZ, UrlAction.LOAD_TRAINING -> {
                    onUrlClick(params["course_id"] ?: "", action)
                    return true
                }

                UrlAction.TEAM_REPORTS -> {
                    onUrlClick("", action)
                    return true
                }

                else -> Unit
            }
        }

        // Other actions, foreign schemes and ordinary links all land here.
        return handleUrl(view, request)
    }

    /**
     * Returns true when the link was handled here, or false to let the WebView load it.
     */
    fun handleUrl(view: WebView?, request: WebResourceRequest?): Boolean {
        val urlString = request?.url?.toString().orEmpty()

        if (urlString.isNotEmpty()) {
            // With restrictToHost, every non-empty URL passes through. Otherwise a link passes
            // through when it leaves the recorded host or carries external_link=true.
            val isPassthrough = if (!restrictToHost) {
                val uri = Uri.parse(urlString)
                val externalParam = if (uri.isHierarchical) uri.getQueryParameter("external_link") else null
                // Before any host is recorded, every link counts as same-host. Only external_link
                // can then pass it through, and toBoolean accepts TRUE as well as true.
                val cameFromOurHost = currentHost == null || currentHost == uri.host
                !cameFromOurHost || externalParam != null && externalParam.toBoolean()
            }
            else true

            if (isPassthrough) {
                // During the first load, pass-through links are left to the WebView.
                if (!isPageLoading) {
                    onUrlClick.invoke(urlString, UrlAction.EXTERNAL)
                    return true
                }
            }
        }

        // After the first load, a mailto: link reaches here only when restrictToHost is false and
        // no host is recorded; otherwise it already went to onUrlClick as EXTERNAL.
        if (urlString.startsWith("mailto:")) {
            // Strips every "mailto:" occurrence; an address that fails isValidEmail falls through
            // to false.
            val email = urlString.replace("mailto:", "")
            if (email.isValidEmail()) {
                EmailUtil.sendEmail(context, email, "", "")
                return true
            }
        }

        return false
    }

    /**
     * onPageFinished routes through this. It calls the base onPageFinished, which the override
     * does not call itself, and then clears the loading flag.
     */
    fun onLoadComplete(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        isPageLoading = false
    }
}
