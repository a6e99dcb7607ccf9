/*
 * Implements ResultCallback by ignoring the ViewRefresher it receives, so every result is
 * discarded.
 */
package app.callback;

import app.telemetry2.ViewRefresher;

public final class NoOpResultCallback implements ResultCallback {
    @Override
    public final void onResult(ViewRefresher viewRefresher) {}
}
