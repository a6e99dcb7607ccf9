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

    // Navigates back inside the web view first while the discovery is the top screen, then hands back to the activity.
    @Override
    public final void handleOnBackPressed() {
        View view = this.view;
        WebView webView = (WebView) view.findViewWithTag("discovery_webview");
        ChatFragment chatFragment = this.fragment;
        if (webView != null && webView.canGoBack() && chatFragment.getParentFragmentManager().findFragmentById(chatFragment.getId()) == chatFragment) {
            webView.goBack();
            return;
        }
        // Disabled while the press is handed on, so that it reaches the next handler; enabled again after.
        setEnabled(false);
        chatFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
