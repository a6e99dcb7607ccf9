package app.chat2;

import android.view.View;
import android.webkit.WebView;

public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public final View view;
    public final ChatFragment fragment;

    public BackPressedCallback(View view, ChatFragment chatFragment) {
        // Created enabled, so it intercepts back presses from the start.
        super(true);
        this.view = view;
        this.fragment = chatFragment;
    }

    // Navigates back inside the web view first, then hands back to the activity.
    @Override
    public final void handleOnBackPressed() {
        View view = this.view;
        WebView webView = (WebView) view.findViewWithTag("discovery_webview");
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // Disabled first so this callback stops intercepting back presses. Nothing here enables it
        // again.
        setEnabled(false);
        ChatFragment chatFragment = this.fragment;
        chatFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
