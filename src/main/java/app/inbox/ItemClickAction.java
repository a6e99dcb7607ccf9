/*
 * Binds one notification and its group to a two-argument callback, so a click handler can fire it
 * later with no arguments. invoke passes the stored pair in that order and returns Unit.
 */
package app.inbox;

import app.inboxmodel.ItemGroup;
import app.inboxmodel.NotificationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Passes the clicked notification and its group to the click callback.
 */
public final class ItemClickAction implements Function0 {
    public final Function2 callback;
    public final NotificationItem notification;
    public final ItemGroup category;
    public ItemClickAction(Function2 callback, NotificationItem notification, ItemGroup category) {
        this.callback = callback;
        this.notification = notification;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        NotificationItem notification = this.notification;
        ItemGroup category = this.category;
        // The callback's own return value is discarded.
        callback.invoke(notification, category);
        return Unit.INSTANCE;
    }
}
