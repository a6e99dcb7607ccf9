/*
 * Re-runs ChatFragment.updateLayout for the stored view, using the fragment's current view model,
 * every time the observed view's bounds change. Both kinds run the same body. The new and old
 * coordinates and v are ignored, so the stored view is the one laid out, not necessarily the view
 * that changed.
 */
package app.chat2;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final ChatFragment fragment;
    public final View view;

    /**
     * kind only selects a switch branch, and every value leads to the same call.
     */
    public LayoutChangeListener(ChatFragment chatFragment, View view, int kind) {
        this.kind = kind;
        this.fragment = chatFragment;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                View view = this.view;
                ChatFragment chatFragment = this.fragment;
                chatFragment.updateLayout(view, chatFragment.viewModel);
                return;
            default:
                View view2 = this.view;
                ChatFragment chatFragment2 = this.fragment;
                chatFragment2.updateLayout(view2, chatFragment2.viewModel);
                return;
        }
    }
}
