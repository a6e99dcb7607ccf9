/*
 * Result target that can be written to a Parcel and called from another process. Writing it
 * installs a stub that routes incoming onResult calls back to onReceiveResult.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ResultReceiver2 implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver2> CREATOR = new ResultReceiverCreator();
    public IResultReceiver receiver;

    /**
     * Empty by default; subclasses override it to handle delivered results.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    /**
     * Does nothing while receiver is null, and drops RemoteException, so a dead remote end loses
     * the result silently.
     */
    public final void send(int i, Bundle bundle) {
        IResultReceiver iResultReceiver = this.receiver;
        if (iResultReceiver != null) {
            try {
                iResultReceiver.onResult(i, bundle);
            } catch (RemoteException unused) {
            }
        }
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Creates the stub lazily under the lock so concurrent writes share one binder.
     */
    public final void writeToParcel(Parcel out, int flags) {
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultReceiverStub(this);
            }
            out.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
