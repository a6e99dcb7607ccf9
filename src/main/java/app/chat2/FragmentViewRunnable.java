/*
 * A task posted to ChatFragment's views, where the kind picks one of four jobs. Kind 0 re-binds
 * the chat buttons and requests layout of the root and both web views; kind 1 shows the discovery
 * web view, brings it forward and focuses it; kind 2 binds the view when it is visible; any other
 * kind updates the layout from the fragment's view model. Kinds 0 and 1 first check that the
 * fragment is still added and still owns the view, because the view may have been replaced before
 * the task runs.
 */
package app.chat2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.core.view.ViewCompat;

public final class FragmentViewRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final ChatFragment fragment;

    /**
     * This constructor takes an explicit kind; the two-argument constructor below always fixes
     * kind 2.
     */
    public FragmentViewRunnable(ChatFragment chatFragment, View view, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
        this.view = view;
    }

    public FragmentViewRunnable(View view, ChatFragment chatFragment) {
        this.kind = 2;
        this.view = view;
        this.fragment = chatFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        View view = this.view;
        ChatFragment chatFragment = this.fragment;
        switch (kind) {
            case 0:
                ChatFragment.DiscoveryFragmentConstants discoveryFragmentConstants = ChatFragment.constants;
                // Only act while the fragment still owns this view.
                if (chatFragment.isAdded() && chatFragment.getView() == view) {
                    // Insets are dispatched again so the re-bound layout sees current system bar
                    // sizes.
                    ViewCompat.requestApplyInsets(view);
                    ImageButton imageButton = (ImageButton) view.findViewWithTag("btn_xpert_chat");
                    WebView webView = (WebView) view.findViewWithTag("xpert_webview");
                    // findViewWithTag returns null when no view carries the tag, so either
                    // argument may be null here.
                    chatFragment.bindChatButtons(imageButton, webView);
                    View findViewWithTag = view.findViewWithTag("subscription_banner_layout");
                    if (findViewWithTag != null) {
                        // Posting to the banner defers the restore to a later pass of the message
                        // queue rather than running it now.
                        findViewWithTag.post(() -> chatFragment.restoreChatPanelLayout(view, findViewWithTag));
                    }
                    view.requestLayout();
                    WebView webView2 = (WebView) view.findViewWithTag("discovery_webview");
                    if (webView2 != null) {
                        webView2.requestLayout();
                    }
                    if (webView != null) {
                        webView.requestLayout();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ChatFragment.DiscoveryFragmentConstants discoveryFragmentConstants2 = ChatFragment.constants;
                // Besides ownership, this kind also requires the fragment's enabled flag to be
                // false.
                if (chatFragment.isAdded() && chatFragment.getView() == view && !chatFragment.enabled) {
                    WebView webView3 = (WebView) view.findViewWithTag("discovery_webview");
                    if (webView3 != null) {
                        webView3.setVisibility(View.VISIBLE);
                        webView3.bringToFront();
                        webView3.setFocusableInTouchMode(true);
                        webView3.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // 0 is View.VISIBLE, so a hidden or gone view is left unbound.
                if (view.getVisibility() == 0) {
                    ChatFragment.DiscoveryFragmentConstants discoveryFragmentConstants3 = ChatFragment.constants;
                    chatFragment.bindView(view);
                    return;
                }
                return;
            default:
                // Unlike kinds 0 and 1, this kind does not check whether the fragment is added or
                // still owns the view; it only checks enabled.
                if (!chatFragment.enabled) {
                    chatFragment.updateLayout(view, chatFragment.viewModel);
                    return;
                }
                return;
        }
    }
}
