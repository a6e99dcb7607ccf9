/*
 * Back-press handler, enabled from creation, that sends back navigation to the host's navigator
 * and then flushes pending fragment transactions.
 */
package app.permission2;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final ViewProvider host;

    public BackPressCallback(ViewProvider host) {
        super(true);
        this.host = host;
    }

    @Override
    public void handleOnBackPressed() {
        ViewProvider provider = this.host;
        provider.navigator().goBack();
        // Runs the queued fragment transactions now, so the back navigation takes effect before
        // the handler returns.
        provider.requireActivity().getSupportFragmentManager().executePendingTransactions();
    }
}
