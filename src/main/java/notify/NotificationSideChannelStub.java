/*
 * Server side of the binder interface: incoming transactions are decoded here and dispatched to
 * the abstract methods that a subclass implements.
 */
package notify;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public NotificationSideChannelStub() {
        // Registering the descriptor lets a caller in the same process get this object back
        // directly instead of a proxy.
        attachInterface(this, NotificationSideChannel.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            String str = NotificationSideChannel.DESCRIPTOR;
            Parcelable.Creator<Notification> creator = Notification.CREATOR;
            // Calls in the user range 1 to 16777215 must start with the interface token written by
            // the proxy, otherwise enforceInterface throws.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(str);
            }
            boolean handled = true;
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, which is answered by writing the
            // descriptor into reply.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // Reads mirror the proxy's write order: package, id, tag, and then the
                        // presence flag that decides whether a Notification is rebuilt through
                        // CREATOR.
                        String packageName = data.readString();
                        int id = data.readInt();
                        String tag = data.readString();
                        postNotification(packageName, id, tag, data.readInt() != 0 ? creator.createFromParcel(data) : null);
                        break;
                    case 2:
                        data.readString();
                        data.readInt();
                        data.readString();
                        cancel();
                        // unsupported: fails with a NullPointerException
                        throw null;
                    case 3:
                        data.readString();
                        cancelAllNotifications();
                        // unsupported: fails with a NullPointerException
                        throw null;
                    default:
                        // Unknown codes go to Binder's default handling, which also decides the
                        // return value.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(str);
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
