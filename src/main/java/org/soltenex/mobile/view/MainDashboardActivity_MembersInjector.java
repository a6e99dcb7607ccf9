/*
 * Fills a MainDashboardActivity's fields from two Dagger providers stored at construction.
 * injectMembers reads one value from each provider on every call. The environment is set through
 * BaseFragmentActivity_MembersInjector, because that field belongs to the parent activity. The
 * notification delegate is set through this class's own static setter. Construct the injector
 * through create() or the constructor before calling injectMembers.
 */
package org.soltenex.mobile.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.soltenex.mobile.base.BaseFragmentActivity_MembersInjector;
import org.soltenex.mobile.core.IEdxEnvironment;
import org.soltenex.mobile.module.notification.NotificationDelegate;

public final class MainDashboardActivity_MembersInjector implements MembersInjector<MainDashboardActivity> {
  private final Provider<IEdxEnvironment> environmentProvider;

  private final Provider<NotificationDelegate> notificationDelegateProvider;

  public MainDashboardActivity_MembersInjector(Provider<IEdxEnvironment> environmentProvider,
      Provider<NotificationDelegate> notificationDelegateProvider) {
    this.environmentProvider = environmentProvider;
    this.notificationDelegateProvider = notificationDelegateProvider;
  }

  public static MembersInjector<MainDashboardActivity> create(
      Provider<IEdxEnvironment> environmentProvider,
      Provider<NotificationDelegate> notificationDelegateProvider) {
    return new MainDashboardActivity_MembersInjector(environmentProvider, notificationDelegateProvider);
  }

  @Override
  public void injectMembers(MainDashboardActivity instance) {
    // The inherited environment is assigned before the subclass's notification delegate, so the
    // base class is filled first.
    BaseFragmentActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectNotificationDelegate(instance, notificationDelegateProvider.get());
  }

  /**
   * Being public and static, it needs no injector instance, and injectMembers routes through it as
   * well.
   */
  public static void injectNotificationDelegate(MainDashboardActivity instance,
      NotificationDelegate notificationDelegate) {
    instance.notificationDelegate = notificationDelegate;
  }
}
