/*
 * Declares one callback method whose only argument is a ViewRefresher.
 */
package app.callback;

import app.telemetry2.ViewRefresher;

public interface ResultCallback {
    void onResult(ViewRefresher viewRefresher);
}
