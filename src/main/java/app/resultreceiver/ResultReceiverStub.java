/*
 * Binder-side object that forwards each onResult call straight to the owning ResultReceiver2's
 * onReceiveResult.
 */
package app.resultreceiver;

import android.os.Bundle;

public final class ResultReceiverStub extends ResultReceiverBinder {
    public final ResultReceiver2 receiver;

    public ResultReceiverStub(ResultReceiver2 resultReceiver) {
        this.receiver = resultReceiver;
    }

    @Override // app.resultreceiver.IResultReceiver
    public final void onResult(int resultCode, Bundle resultData) {
        this.receiver.onReceiveResult(resultCode, resultData);
    }
}
