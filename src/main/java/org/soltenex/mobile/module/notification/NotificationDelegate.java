/*
 * Type for notification handling; DummyNotificationDelegate implements it with no behaviour.
 */
package org.soltenex.mobile.module.notification;

public interface NotificationDelegate {
}
