/*
 * Pairs start and finish progress callbacks. ProgressViewController implements them by showing or
 * hiding one view.
 */
package org.soltenex.mobile.view.common;

import android.view.View;

public interface TaskProgressCallback {
    class ProgressViewController implements TaskProgressCallback {
        private final View progressView;
        public ProgressViewController(View progressView) {
            this.progressView = progressView;
        }

        @Override
        public void startProcess() {
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        public void finishProcess() {
            // Calls are not counted: after two startProcess calls, a single finishProcess already
            // hides the view.
            progressView.setVisibility(View.GONE);
        }
    }

    void startProcess();
    void finishProcess();
}
