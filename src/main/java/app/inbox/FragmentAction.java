/*
 * Turns inbox screen UI events into calls on the fragment and its view model, chosen by an int id
 * fixed at construction. invoke runs the chosen step and returns Unit, so an instance fits
 * wherever a no-argument Kotlin callback is expected. Ids 0 to 3 pop the back stack, log the menu
 * click, refresh and retry; any other id asks for the next page.
 */
package app.inbox;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.inboxanalytics.AnalyticsEvent;
import app.inboxmodel.ItemGroup;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

/**
 * Action wrappers for user-facing UI events in the notification inbox.
 */
public final class FragmentAction implements Function0 {
    public final int actionId;
    public final ViewOwner fragment;

    public FragmentAction(ViewOwner fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any id outside 0 to 3, negative ones included, falls through to the load-more branch.
        switch (actionId) {
            case 0:
                // On Android popBackStack is asynchronous, so the pop takes effect after invoke
                // has returned.
                this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
            case 1:
                {
                    NotificationsInboxViewModel notificationsInboxViewModel = this.fragment.getViewModel();
                    // With the empty map, the event carries only the NAME and CATEGORY parameters
                    // that logEvent adds itself.
                    notificationsInboxViewModel.logEvent(AnalyticsEvent.INBOX_MENU_CLICKED, MapsKt.emptyMap());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    NotificationsInboxViewModel notificationsInboxViewModel = this.fragment.getViewModel();
                    MutableStateFlow refreshing = notificationsInboxViewModel.refreshing;
                    Boolean value = Boolean.TRUE;
                    refreshing.setValue(value);
                    notificationsInboxViewModel.page = 1;
                    // put swaps in a fresh list for each ItemGroup entry instead of clearing the
                    // old one, so anything still holding an old list keeps its contents.
                    for (ItemGroup group : ItemGroup.getEntries()) {
                        notificationsInboxViewModel.itemsByGroup.put(group, new ArrayList<>());
                    }
                    notificationsInboxViewModel.reload();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    NotificationsInboxViewModel notificationsInboxViewModel = this.fragment.getViewModel();
                    MutableStateFlow hasMore = notificationsInboxViewModel.hasMore;
                    Boolean value = Boolean.TRUE;
                    hasMore.setValue(value);
                    // The empty state's retry resets the page but leaves the group lists untouched.
                    notificationsInboxViewModel.page = 1;
                    notificationsInboxViewModel.reload();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This branch casts and unboxes hasMore's value, so that value must be a
                    // non-null Boolean; the view model creates the flow with TRUE.
                    NotificationsInboxViewModel notificationsInboxViewModel = this.fragment.getViewModel();
                    // Loads the next page only when no load is running and another page follows;
                    // otherwise nothing happens.
                    if (!notificationsInboxViewModel.isLoading
                            && (Boolean) notificationsInboxViewModel.hasMore.getValue()) {
                        notificationsInboxViewModel.reload();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
