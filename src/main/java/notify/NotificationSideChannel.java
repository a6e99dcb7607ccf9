/*
 * Binder interface for posting notifications across processes. DESCRIPTOR becomes
 * android.support.v4.app.INotificationSideChannel once each '$' is replaced by a dot.
 */
package notify;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void cancel();

    void cancelAllNotifications();

    void postNotification(String str, int i, String str2, Notification notification) throws RemoteException;
}
