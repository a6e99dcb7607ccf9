package app.chat2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.appdata.ErrorType
import app.navigation.CourseLinkType
import app.theme.AppTheme
import app.ui.util.ChatWebViewClient
import app.ui.util.UrlAction
import app.webview.ErrorState
import app.webview.PageLoadStatus
import com.google.android.material.color.MaterialColors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.galralix.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The web discovery: the discovery page in a WebView (progress, error and reload; back goes
 * through the page's history first), the subscription banner, and the assistant chat, which a
 * second copy of the page shows full screen once its chat button is triggered. The views are found
 * by their tags.
 */
class ChatFragment : Fragment() {

    private val koinViewModel: ChatViewModel by viewModel { parametersOf(arguments?.getString(ARG_QUERY).orEmpty()) }
    lateinit var viewModel: ChatViewModel

    /** The discovery page's WebView. */
    @JvmField var webView: WebView? = null
    /** Set while the chat is open. */
    @JvmField var enabled = false
    var isChatShown = false
    var isReady = false
    var pending = false
    var isOpeningChat = false
    var ignoreScroll = false
    /** How far the chat button is dragged up. */
    var startOffset = 0

    var savedHeight = 0
    var savedTopMargin = 0
    var savedBottomMargin = 0
    var panelHeight = 0
    /** How far the banner panel has slid down as the page scrolled. */
    var panelOffset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = koinViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val margin = (16 * resources.displayMetrics.density).toInt()
        val content = FrameLayout(context).apply {
            tag = "root_layout"
            addView(WebView(context).apply { tag = "discovery_webview"; visibility = View.GONE }, match, match)
            addView(ProgressBar(context).apply { tag = "loading_indicator" }, FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER))
            addView(LinearLayout(context).apply {
                tag = "error_layout"
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                visibility = View.GONE
                addView(TextView(context).apply { tag = "error_text" })
                addView(Button(context).apply { setText(R.string.discovery_reload); setOnClickListener(ReloadClickListener(this@ChatFragment, 0)) })
            }, FrameLayout.LayoutParams(match, wrap, Gravity.CENTER))
        }
        return FrameLayout(context).apply {
            setBackgroundColor(MaterialColors.getColor(this, android.R.attr.colorBackground))
            addView(content, match, match)
            addView(ComposeView(context).apply { tag = "subscription_banner_layout"; visibility = View.GONE },
                FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM))
            addView(ImageButton(context).apply {
                tag = "btn_xpert_chat"
                setImageResource(android.R.drawable.sym_action_chat)
                contentDescription = getString(R.string.discovery_chat)
            }, FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM or Gravity.END).apply { setMargins(margin, margin, margin, margin) })
            addView(WebView(context).apply { tag = "xpert_webview"; visibility = View.GONE }, FrameLayout.LayoutParams(match, match))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val discovery = view.findViewWithTag<WebView>("discovery_webview")
        webView = discovery
        discovery.settings.javaScriptEnabled = true
        discovery.settings.domStorageEnabled = true
        discovery.webViewClient = ChatWebViewClient(
            discovery, false,
            onHttpError = { viewModel.state.flow.value = ErrorState(ErrorType.UNKNOWN_ERROR) },
            onUrlClick = { url, action -> handleSettingsAction(url, action) },
            onPageReady = viewModel::onPageReady,
            injectChatScripts = false,
            onPageUrl = ChatWebCallback(this, 1),
            uriScheme = CourseLinkType.SCHEME,
            onLoadError = { viewModel.state.flow.value = ErrorState(ErrorType.CONNECTION_ERROR) },
            context = requireContext(),
        )
        discovery.setOnScrollChangeListener { _, _, _, _, _ -> onWebViewScroll(view, discovery) }
        discovery.loadUrl(viewModel.url)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(view, this))

        // The page's load status, its error state and the banner, followed while the screen is started.
        viewModel.pageLoadState.observe(viewLifecycleOwner) {
            if (it == PageLoadStatus.Loading) viewModel.state.flow.value = null
            showState(view)
        }
        val banner = view.findViewWithTag<View>("subscription_banner_layout")
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.flow.collect { showState(view) } }
                launch {
                    viewModel.banner.flow.collect { visible ->
                        if (!isChatShown) {
                            banner.visibility = if (visible) View.VISIBLE else View.GONE
                            if (visible) showBanner(banner)
                        }
                    }
                }
            }
        }
        // The banner panel's first measured layout is the one it keeps.
        view.doOnLayout { it.post(FragmentViewRunnable(this, view, 0)) }
        view.post(FragmentViewRunnable(view, this))
    }

    /** The progress while loading, the error with its reload button, or the page once it has loaded. */
    private fun showState(root: View) {
        val error = viewModel.state.flow.value as? ErrorState
        root.findViewWithTag<View>("loading_indicator").visibility =
            if (error == null && viewModel.pageLoadState.value == PageLoadStatus.Loading) View.VISIBLE else View.GONE
        root.findViewWithTag<View>("error_layout").visibility = if (error != null) View.VISIBLE else View.GONE
        root.findViewWithTag<TextView>("error_text").setText(
            if (error?.errorType == ErrorType.CONNECTION_ERROR) R.string.network_error else R.string.generic_error,
        )
        if (!isChatShown) {
            root.findViewWithTag<View>("discovery_webview").visibility =
                if (error == null && viewModel.flag.isSet()) View.VISIBLE else View.GONE
        }
    }

    /** Follows an app-scheme link of the page, or opens an outside one in the browser. */
    fun handleSettingsAction(param: String, action: UrlAction) {
        when (action) {
            UrlAction.QUIZ, UrlAction.LOAD_TRAINING ->
                viewModel.router.navigateToCourseInfo(requireActivity().supportFragmentManager, param)
            UrlAction.EXTERNAL -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(param)))
            } catch (e: ActivityNotFoundException) {
            }
            // No program or reports page is in the app.
            UrlAction.TOPIC, UrlAction.PACKAGE, UrlAction.RETAKE_TRAINING, UrlAction.TEAM_REPORTS -> Unit
        }
    }

    /** The chat button opens the chat (or closes it while open); it drags up and down. The chat page calls back through XpertChatBridge. */
    fun bindChatButtons(button: ImageButton?, chat: WebView?) {
        val root = requireView()
        // ViewClickListener's kind 0: while the chat is open the update is posted to the root and runs after this click; else refresh runs at once.
        button?.setOnClickListener { if (enabled) root.post(ChatViewUpdater(this, root, false)) else refresh() }
        button?.setOnTouchListener(DragTouchListener(Ref.FloatRef(), Ref.IntRef(), this, button, 0))
        chat ?: return
        chat.settings.javaScriptEnabled = true
        chat.settings.domStorageEnabled = true
        chat.addJavascriptInterface(ChatBridge(root), "XpertChatBridge")
        chat.webViewClient = ChatWebViewClient(
            chat, false, {}, { url, action -> handleSettingsAction(url, action) }, {}, true, {},
            CourseLinkType.SCHEME, {}, requireContext(),
        )
        chat.loadUrl(viewModel.url)
    }

    /** Opens the chat, or, while the chat page is not ready, once it is. */
    fun refresh() {
        if (!isReady) {
            pending = true
            return
        }
        load()
    }

    /** Runs the chat page's trigger; a "true" answer shows the chat. */
    fun load() {
        val root = view ?: return
        val chat = root.findViewWithTag<WebView>("xpert_webview") ?: return
        isOpeningChat = true
        @Suppress("UNCHECKED_CAST")
        chat.evaluateJavascript(
            "(function() { return !!(window.__triggerXpertChatbotAction && window.__triggerXpertChatbotAction()); })();",
            ChatTriggerCallback(root, this) as ValueCallback<String>,
        )
    }

    /** Shows the chat full screen, or discovery again. */
    fun showChat(root: View, visible: Boolean) {
        root.post {
            enabled = visible
            ignoreScroll = visible
        }
        root.post(ChatViewUpdater(this, root, visible))
    }

    /** The trigger's answer: only "true" shows the chat. */
    fun onChatButtonResult(root: View, result: String) {
        if (!isAdded || view !== root) return
        // Any other result clears isOpeningChat so the chat can be opened again.
        if (result == "true") {
            root.post(ChatViewUpdater(this, root, true))
            Log.d("XpertChat", "Chat screen opened")
        } else {
            Log.e("XpertChat", "Unable to find chatbot button on webpage")
            isOpeningChat = false
        }
    }

    fun onWebViewScroll(root: View, webView: WebView) {
        if (!isAdded || view !== root || ignoreScroll) return
        onContentScrolled(root, webView.scrollY)
    }

    /** The banner panel slides down as far as the page has scrolled, up to its height. */
    fun onContentScrolled(root: View, scrollY: Int) {
        val banner = root.findViewWithTag<View>("subscription_banner_layout") ?: return
        panelOffset = scrollY.coerceIn(0, banner.height)
        banner.translationY = panelOffset.toFloat()
        root.findViewWithTag<View>("btn_xpert_chat")?.let { moveDragView(it, startOffset) }
    }

    /**
     * Restores the banner panel's height and margins from its first measured layout; in landscape
     * its height is fixed at 145 dp.
     */
    fun restoreChatPanelLayout(root: View, panel: View) {
        if (!isAdded || view !== root) return
        val params = panel.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (savedHeight <= 0) {
            val height = panel.height
            if (height <= 0) return
            savedHeight = height
            savedTopMargin = params.topMargin
            savedBottomMargin = params.bottomMargin
        }
        panelHeight = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (145 * resources.displayMetrics.density).toInt()
        } else {
            savedHeight
        }
        params.topMargin = savedTopMargin
        params.bottomMargin = savedBottomMargin
        params.height = panelHeight
        panel.layoutParams = params
        panelOffset = 0
        panel.requestLayout()
    }

    /** Moves the dragged view [offset] up, kept above the banner and inside its parent. */
    fun moveDragView(dragView: View, offset: Int) {
        val parent = dragView.parent as? View ?: return
        val params = dragView.layoutParams as ViewGroup.MarginLayoutParams
        val banner = parent.findViewWithTag<View>("subscription_banner_layout")
        val lowest = if (banner != null && banner.visibility == View.VISIBLE) banner.height - panelOffset else 0
        val highest = maxOf(lowest, parent.height - dragView.height - params.topMargin - params.bottomMargin)
        startOffset = offset.coerceIn(lowest, highest)
        dragView.translationY = -startOffset.toFloat()
    }

    /** Lays the chat button out again whenever the screen's layout changes. */
    fun bindView(view: View) {
        view.addOnLayoutChangeListener(LayoutChangeListener(this, view, 0))
    }

    fun updateLayout(view: View, vm: ChatViewModel) {
        if (isChatShown) return
        view.findViewWithTag<View>("btn_xpert_chat")?.let { moveDragView(it, startOffset) }
    }

    /** The subscription banner: its call to action is tracked with its link; it can be dismissed. */
    fun showBanner(bannerView: View) {
        (bannerView as? ComposeView)?.setContent {
            AppTheme {
                DiscoveryBanner(
                    onClick = { ChatWebCallback(this, 2).invoke(viewModel.subscriptionManager.bannerUrl) },
                    onDismiss = viewModel::dismissBanner,
                )
            }
        }
    }

    /** What the chat page's scripts call. They run off the main thread, so each call is posted. */
    inner class ChatBridge(private val root: View) {
        @JavascriptInterface
        fun onChatReady() {
            root.post { root.findViewWithTag<WebView>("xpert_webview")?.let { ChatWebCallback(this@ChatFragment, 0).invoke(it) } }
        }

        @JavascriptInterface
        fun onChatOpen() = showChat(root, true)

        @JavascriptInterface
        fun onChatClose() = showChat(root, false)
    }

    companion object DiscoveryFragmentConstants {
        @JvmField val constants = this
        const val ARG_QUERY = "query_search"
    }
}

@Composable
private fun DiscoveryBanner(onClick: () -> Unit, onDismiss: () -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth().testTag("subscription_banner"), color = MaterialTheme.colorScheme.secondaryContainer) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.subscription_banner_text))
                TextButton(onClick = onClick, modifier = Modifier.testTag("btn_subscription_banner")) {
                    Text(stringResource(R.string.subscription_banner_cta))
                }
            }
            IconButton(onClick = onDismiss, modifier = Modifier.testTag("ib_subscription_banner_close")) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
            }
        }
    }
}
