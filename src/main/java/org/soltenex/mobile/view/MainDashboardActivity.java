/*
 * An activity whose only member is an injected notification delegate, set by dependency injection.
 */
package org.soltenex.mobile.view;

import javax.inject.Inject;

import org.soltenex.mobile.base.BaseFragmentActivity;
import org.soltenex.mobile.module.notification.NotificationDelegate;

public class MainDashboardActivity extends BaseFragmentActivity {
    @Inject
    NotificationDelegate notificationDelegate;
}
