/*
 * Lets a Runnable posted to Handler2's androidHandler be cancelled: a() removes every pending post
 * of that Runnable.
 */
package app.handler;

import Bc.U_2;

public final class HandlerCancellable implements U_2 {
    public final Handler2 handler;
    public final Runnable callback;

    public HandlerCancellable(Handler2 handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void a() {
        this.handler.androidHandler.removeCallbacks(this.callback);
    }
}
