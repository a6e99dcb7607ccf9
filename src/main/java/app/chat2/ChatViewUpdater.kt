/*
 * As a Runnable, switches the fragment's root view between the full-screen chat web view and the
 * discovery layout, depending on showChat. Views are looked up by tag, and any that are missing
 * are skipped. Showing chat hides the loading indicator and the banner and clears the chat view's
 * vertical margins. Hiding chat restores the banner and the discovery view from view-model state
 * and then schedules a follow-up 100 ms later.
 */
package app.chat2

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.webview.ErrorState

// Switches the fragment's views between the chat and the discovery layout.
class ChatViewUpdater(val chat: ChatFragment, val rootView: View, val showChat : Boolean) : Runnable {
    override fun run() {
        // Returns early if the fragment was detached or its view was recreated after this was
        // posted, so an outdated rootView is not changed.
        if (!chat.isAdded || chat.view != rootView) return
        chat.isChatShown = showChat;
        val rootLayout: View?;
        val xpertWebView: WebView? =
            rootView.findViewWithTag<WebView>("xpert_webview")
        val loadingIndicator: ProgressBar? =
            rootView.findViewWithTag<ProgressBar>("loading_indicator")
        val subscriptionBannerLayout: View? =
            rootView.findViewWithTag<View>("subscription_banner_layout")
        if (showChat) {
            // Show full-screen chat and hide banner
            rootLayout = rootView.findViewWithTag<View>("root_layout")
            rootLayout?.visibility = View.VISIBLE
            loadingIndicator?.visibility = View.GONE
            subscriptionBannerLayout?.visibility = View.GONE

            // fill the whole parent container
            xpertWebView?.let {
                val lpXpert = it.layoutParams
                // Only margin-capable layout params are reset; any other kind is left unchanged.
                if (lpXpert is ViewGroup.MarginLayoutParams) {
                    lpXpert.topMargin = 0
                    lpXpert.bottomMargin = 0
                    it.layoutParams = lpXpert
                }
            }
            xpertWebView?.visibility = View.VISIBLE
        } else {
            xpertWebView?.clearFocus()
            xpertWebView?.visibility = View.GONE
            xpertWebView?.let {
                val lp: FrameLayout.LayoutParams =
                    it.layoutParams as FrameLayout.LayoutParams
                lp.topMargin = 0
                lp.bottomMargin = 0
                it.layoutParams = lp
            }

            rootLayout = rootView.findViewWithTag<View>("root_layout")
            rootLayout?.visibility = View.VISIBLE

            val discoveryWebView: WebView? =
                rootView.findViewWithTag<WebView>("discovery_webview")
            // Reads the banner flag synchronously from the flow's current value.
            val isBannerVisible = chat.viewModel.banner.flow.value as Boolean
            subscriptionBannerLayout?.visibility = if (isBannerVisible) View.VISIBLE else View.GONE

            if (isBannerVisible && subscriptionBannerLayout != null) {
                // Show banner
                chat.showBanner(subscriptionBannerLayout)
            }

            // Show discovery WebView only without an error state and with the flag set
            discoveryWebView?.visibility =
                if (chat.viewModel.state.flow.value !is ErrorState && chat.viewModel.flag.isSet()) View.VISIBLE else View.GONE
            // Bringing the view to the front and focusing it lets it take input above its
            // siblings.
            discoveryWebView?.bringToFront()
            discoveryWebView?.isFocusableInTouchMode = true
            discoveryWebView?.requestFocus()

            // Posting delays the scroll handling until the queued visibility and layout changes
            // have been processed.
            discoveryWebView?.post { chat.onWebViewScroll(rootView, discoveryWebView) }
        }

        // Run a follow-up once the chat is hidden
        if (!showChat) {
            rootView.postDelayed(FragmentViewRunnable(chat, rootView, 1), 100)
        }
    }
}
