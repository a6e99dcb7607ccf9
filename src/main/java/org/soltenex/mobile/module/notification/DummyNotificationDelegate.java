package org.soltenex.mobile.module.notification;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The notification delegate used when no push service is configured: it does nothing.
 */
@Singleton
public class DummyNotificationDelegate implements NotificationDelegate {
    @Inject
    public DummyNotificationDelegate() {
    }
}
