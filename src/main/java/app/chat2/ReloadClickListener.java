/*
 * Click handler for two ChatFragment actions, chosen by kind. Kind 0 marks the page load as
 * Loading in the view model and reloads the fragment's web view if one exists; any other kind pops
 * the activity's fragment back stack.
 */
package app.chat2;

import android.view.View;
import android.webkit.WebView;

import app.webview.PageLoadStatus;

public final class ReloadClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatFragment fragment;

    public ReloadClickListener(ChatFragment chatFragment, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChatFragment chatFragment = this.fragment;
        switch (kind) {
            case 0:
                ChatFragment.DiscoveryFragmentConstants discoveryFragmentConstants = ChatFragment.constants;
                // The status is set before the null check, so it becomes Loading even when there
                // is no web view to reload.
                chatFragment.getViewModel().pageLoadState.setValue(PageLoadStatus.Loading.INSTANCE);
                WebView webView = chatFragment.webView;
                if (webView != null) {
                    webView.reload();
                    return;
                }
                return;
            default:
                ChatFragment.DiscoveryFragmentConstants discoveryFragmentConstants2 = ChatFragment.constants;
                // FragmentManager.popBackStack queues the pop and returns at once, so the fragment
                // is still attached when onClick returns.
                chatFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
        }
    }
}
