package app.inbox;

import Ec.e0_2;

import app.inboxanalytics.AnalyticsEvent;
import app.inboxmodel.ItemGroup;

import bc.Q_2;

import java.util.ArrayList;

/**
 * Action wrappers for user-facing UI events in the notification inbox.
 */
public final class FragmentAction implements pc.a_2 {
    public final int actionId;
    public final ViewOwner fragment;

    public FragmentAction(ViewOwner fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * actionId selects the behavior, and any id outside 0 to 3 falls to the last branch.
     */
    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                this.fragment.requireActivity().getSupportFragmentManager().N();
                return Q_2.a;
            case 1:
                {
                    NotificationsInboxViewModel notificationsInboxViewModel = this.fragment.getViewModel();
                    notificationsInboxViewModel.logEvent(AnalyticsEvent.INBOX_MENU_CLICKED, cc.Q_2.c());
                    return Q_2.a;
                }
            case 2:
                {
                    NotificationsInboxViewModel notificationsInboxViewModel = this.fragment.getViewModel();
                    e0_2 loadingMore = notificationsInboxViewModel.loadingMore;
                    Boolean value = Boolean.TRUE;
                    loadingMore.i(null, value);
                    // The page resets to 1 and each group gets a new empty list before reload, so
                    // earlier items are dropped rather than appended to.
                    notificationsInboxViewModel.page = 1;
                    for (ItemGroup group : (Iterable<ItemGroup>) ItemGroup.$ENTRIES) {
                        notificationsInboxViewModel.itemsByGroup.put(group, new ArrayList<>());
                    }
                    notificationsInboxViewModel.reload();
                    return Q_2.a;
                }
            case 3:
                {
                    NotificationsInboxViewModel notificationsInboxViewModel = this.fragment.getViewModel();
                    e0_2 refreshing = notificationsInboxViewModel.refreshing;
                    Boolean value = Boolean.TRUE;
                    refreshing.i(null, value);
                    // A refresh resets the page but leaves the group lists untouched.
                    notificationsInboxViewModel.page = 1;
                    notificationsInboxViewModel.reload();
                    return Q_2.a;
                }
            default:
                {
                    NotificationsInboxViewModel notificationsInboxViewModel = this.fragment.getViewModel();
                    // Reloads only when no refresh is running and the refreshing flag is set;
                    // otherwise nothing happens.
                    if (!notificationsInboxViewModel.isRefreshing
                            && (Boolean) notificationsInboxViewModel.refreshing.getValue()) {
                        notificationsInboxViewModel.reload();
                    }
                    return Q_2.a;
                }
        }
    }

}
