package app.inbox;

import app.inboxmodel.ItemGroup;
import app.inboxmodel.NotificationItem;

import bc.Q_2;

/**
 * Passes the clicked notification and its group to the click callback.
 */
public final class ItemClickAction implements pc.a_2 {
    public final pc.e_2 callback;
    public final NotificationItem notification;
    public final ItemGroup category;
    public ItemClickAction(pc.e_2 callback, NotificationItem notification, ItemGroup category) {
        this.callback = callback;
        this.notification = notification;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        NotificationItem notification = this.notification;
        ItemGroup category = this.category;
        // The item and group were captured at construction, so the callback receives those values,
        // not the current ones.
        callback.invoke(notification, category);
        return Q_2.a;
    }
}
