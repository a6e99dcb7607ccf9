/*
 * Client side of the binder interface. postNotification packs its arguments into a Parcel and
 * sends them one-way through remote, which must be set before any call.
 */
package notify;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotificationSideChannelProxy implements NotificationSideChannel {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void cancel() {
        // unsupported: fails with a NullPointerException
        throw null;
    }

    @Override
    public final void cancelAllNotifications() {
        // unsupported: fails with a NullPointerException
        throw null;
    }

    @Override
    public final void postNotification(String str, int i, String str2, Notification notification) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            parcelObtain.writeString(str);
            parcelObtain.writeInt(i);
            parcelObtain.writeString(str2);
            // A 1 or 0 flag precedes the notification so the stub knows whether to read one, in
            // this same order.
            if (notification != null) {
                parcelObtain.writeInt(1);
                notification.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            // Code 1 matches the stub's postNotification case. Flag 1 is IBinder.FLAG_ONEWAY, so
            // no reply parcel is used and the caller does not wait.
            this.remote.transact(1, parcelObtain, null, 1);
        } finally {
            // Recycling in finally returns the parcel even when transact throws.
            parcelObtain.recycle();
        }
    }
}
