/*
 * Packs up to four captured values and a Boolean into one single-argument function whose kind
 * chooses among four bodies. Each public constructor fixes kind and stores its arguments in first
 * to fourth in its own order, and invoke casts them back in the same slots. A constructor and its
 * branch must therefore agree on slot order. Kind 0 fills a lazy list and kind 3 fills a grid from
 * the argument; kind 1 builds a WebView, and kind 2 acts on focus and the message field. Only kind
 * 1 returns something other than Unit.
 */
package app.chat2

import app.common.ScrollController
import app.course.LinkWebViewClient
import app.course.ui.CourseActionLambda
import app.course.ui.CourseKeyFunction
import app.course.ui.PageItemLambda
import app.screen.ListItemSelector
import app.screen.MainActivity

import android.content.Context
import android.webkit.WebView

import app.semantics.K1_2
import app.semantics.f1_2

import java.nio.charset.StandardCharsets

import n0.m0_2

/**
 * Lambda shared by several screens. [kind] selects the body: discovery list content,
 * web view factory, keyboard action or quick reply grid content.
 */
class ScreenLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flag: Boolean,
) : (Any?) -> Any? {
    constructor(discoveryState: DiscoveryState, title: String, scrollController: ScrollController, onAction: (url: String) -> Unit, flag: Boolean) : this(0,discoveryState, title, scrollController, onAction, flag)
    /**
     * smartBanner is stored as flag and onPageFinished as fourth, so data sits in third.
     */
    constructor(context: Context, url: String, data: String, smartBanner: Boolean, onPageFinished: () -> Unit) : this(1,context, url, data, onPageFinished, smartBanner)
    /**
     * imeAction becomes flag, onSend is stored third and messageText fourth.
     */
    constructor(focusHandle: K1_2?, focusManager: () -> Unit, imeAction: Boolean, onSend: () -> Unit, messageText: m0_2) : this(2,focusHandle, focusManager, onSend, messageText, imeAction)
    /**
     * onCopy is stored third and onClick fourth, the reverse of their parameter order; the last
     * branch reads them back from those slots.
     */
    constructor(entries: List<*>, isUser: Boolean, message: String, onClick: 
        (Any?) -> Unit, onCopy: (String) -> Unit) : this(3,entries, message, onCopy, onClick, isUser)
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val discoveryState = first as DiscoveryState
                val title = second as String
                val scrollController = third as ScrollController
                val onAction = fourth as (String) -> Unit
                val lazyListScope = p1 as K.k_2
                // The header is added first, then cards.size card items keyed through
                // ListItemSelector, then the footer.
                K.k_2.e(lazyListScope, ScreenComposables.header)
                // discoveryState must be a UrlAction at runtime, or this cast throws.
                val cards = (discoveryState as UrlAction).items
                val transformation = CardContentType
                val itemCount = cards.size
                val session = ListItemSelector(1, cards, transformation)
                val itemContent = CardItemContent(cards, title, scrollController, onAction, 0)
                lazyListScope.f(itemCount, null, session, x0.g_2(true, -632812321, itemContent))
                // flag is used only by the footer, through MainActivity(flag, 1).
                val footer = MainActivity(flag, 1)
                K.k_2.e(lazyListScope, x0.g_2(true, 922601898, footer))
                return Unit
            }
            1 -> {
                val context = first as Context
                val url = second as String
                val data = third as String
                val onPageFinished = fourth as () -> Unit
                val webView = WebView(context)
                webView.setWebViewClient(LinkWebViewClient(onPageFinished, context, 0))
                val settings = webView.settings
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.builtInZoomControls = false
                settings.setSupportZoom(true)
                settings.loadsImagesAutomatically = true
                settings.domStorageEnabled = true
                webView.isVerticalScrollBarEnabled = false
                webView.isHorizontalScrollBarEnabled = false
                val charset = StandardCharsets.UTF_8
                // The HTML in data is loaded with url as the base URL and UTF-8 as the encoding
                // name, so relative links in data resolve against url; the history URL is null.
                webView.loadDataWithBaseURL(url, data, "text/html", charset.name(), null)
                // flag (smartBanner) is passed to app.util3.N_2.d after loading begins, and the
                // WebView itself is the result.
                app.util3.N_2.d(webView, flag)
                return webView
            }
            2 -> {
                val focusHandle = first as K1_2?
                val focusManager = second as () -> Unit
                val onSend = third as () -> Unit
                val messageText = fourth as m0_2
                // The focus handle may be null and is then skipped. focusManager is called in
                // every case, but sending happens only when flag is set.
                if (focusHandle != null) {
                    (focusHandle as f1_2).a()
                }
                focusManager()
                if (flag) {
                    // Clears the input field before sending.
                    messageText.setValue(app.util3.M_2("", 0L, 6))
                    onSend()
                }
                return Unit
            }
            else -> {
                val quickReplies = first as List<*>
                val message = second as String
                val onClick = fourth as (Any?) -> Unit
                val onCopy = third as (String) -> Unit
                val gridScope = p1 as L.z_2
                // Grid keys come from CourseKeyFunction through ListItemSelector(9, ...).
                // PageItemLambda receives onClick but not onCopy.
                val key = CourseKeyFunction
                val itemCount = quickReplies.size
                val keyFactory = ListItemSelector(9, quickReplies, key)
                val itemContent = PageItemLambda(quickReplies, message, onClick, 1)
                val itemLambda = x0.g_2(true, 699646206, itemContent)
                (gridScope as L.l_2).b.a(itemCount, L.h_2(null, L.l_2.d, keyFactory, itemLambda))
                // Only when flag (isUser) is set is a CourseActionLambda holding onCopy added
                // after the replies.
                if (flag) {
                    val trailing = CourseActionLambda(onCopy, 0)
                    L.z_2.a(gridScope, null, x0.g_2(true, -1733989313, trailing), 7)
                }
                return Unit
            }
        }
    }
}
