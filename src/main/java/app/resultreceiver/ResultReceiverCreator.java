/*
 * Rebuilds a ResultReceiver2 from a parcel by reading its binder. A null binder leaves receiver
 * null, so send does nothing. A binder that resolves locally to an IResultReceiver is used
 * directly, and any other binder is wrapped in a ResultReceiverProxy.
 */
package app.resultreceiver;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiverCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IResultReceiver iResultReceiver;
        ResultReceiver2 resultReceiver2 = new ResultReceiver2();
        IBinder iBinderFromBinder = parcel.readStrongBinder();
        int i = ResultReceiverBinder.TRANSACTION_CODE;
        if (iBinderFromBinder == null) {
            iResultReceiver = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = iBinderFromBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof IResultReceiver)) {
                ResultReceiverProxy proxy = new ResultReceiverProxy();
                proxy.remote = iBinderFromBinder;
                iResultReceiver = proxy;
            } else {
                iResultReceiver = (IResultReceiver) iInterfaceQueryLocalInterface;
            }
        }
        resultReceiver2.receiver = iResultReceiver;
        return resultReceiver2;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls with length i.
        return new ResultReceiver2[i];
    }
}
