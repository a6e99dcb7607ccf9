/*
 * Cancellation listener that picks its action by kind: kind 0 treats target as a TextSession and,
 * when it has a callback, calls begin and then end with an unspecified range; any other kind
 * cancels target as a CancelableJob.
 */
package app.textinput;

import android.os.CancellationSignal;

import app.convert.TextRanges;
import app.coroutines.CancelableJob;

import textfield.TextSession;

import textstate.StepCallback;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0: {
                HandwritingGestures gestures = HandwritingGestures.INSTANCE;
                TextSession session = (TextSession) target;
                // A null session is allowed and makes kind 0 do nothing.
                if (session != null) {
                    StepCallback callback = session.callback;
                    if (callback != null) {
                        callback.begin(TextRanges.UNSPECIFIED);
                    }
                    // The callback is read again, so end goes to whatever callback the session
                    // holds after begin returns, and is skipped if it became null.
                    StepCallback callback2 = session.callback;
                    if (callback2 != null) {
                        callback2.end(TextRanges.UNSPECIFIED);
                    }
                }
                break;
            }
            default: {
                CancelableJob job = (CancelableJob) target;
                // A target that is not a CancelableJob throws ClassCastException here, and a null
                // target throws NullPointerException.
                job.cancel(null);
                break;
            }
        }
    }
}
