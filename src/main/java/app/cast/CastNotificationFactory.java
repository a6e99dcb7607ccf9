/*
 * Static helpers for Android notifications used in casting: they build the availability, media and
 * remote-display channels and two RemoteActions for playback controls, and register a receiver on
 * the remote display service.
 */
package app.cast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public abstract class CastNotificationFactory {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Uses the same channel id as createAvailabilityChannel; NotificationManager returns null
        // when that channel has not been created yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void consumeAction(Object obj) {
        // Only casts: an argument that is not a RemoteAction throws ClassCastException, and null
        // passes.
        RemoteAction action = (RemoteAction) obj;
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, while the media and remote-display
        // channels use 2, IMPORTANCE_LOW.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel createMediaChannel(String str) {
        return new NotificationChannel("cast_media_notification", str, 2);
    }

    public static RemoteAction createForwardAction(Icon icon, PendingIntent pendingIntent) {
        return new RemoteAction(icon, "Forward", "Forward 10s", pendingIntent);
    }

    public static RemoteAction createPlayAction(Icon icon, PendingIntent pendingIntent) {
        return new RemoteAction(icon, "Play", "Play Video", pendingIntent);
    }

    public static NotificationChannel createRemoteDisplayChannel(String str) {
        return new NotificationChannel("cast_remote_display_local_service", str, 2);
    }

    public static void prepare() {
    }

    public static void registerReceiver(CastRemoteDisplayLocalService castRemoteDisplayLocalService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach this
        // receiver.
        castRemoteDisplayLocalService.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
}
