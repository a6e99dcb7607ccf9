package app.inbox;

import Bc.H_2;

import Ec.J_2;
import Ec.K_2;
import Ec.Q_2;
import Ec.S_2;
import Ec.e0_2;

import androidx.lifecycle.ViewModelKt;

import app.inboxanalytics.AnalyticsEvent;
import app.inboxanalytics.AnalyticsSink;
import app.inboxanalytics.EventKeys;
import app.inboxanalytics.EventParam;

import app.inboxdata.NotificationRepository;

import app.inboxmodel.ItemDetails;
import app.inboxmodel.ItemGroup;
import app.inboxmodel.NotificationItem;

import app.recaptcha.StringResolver;

import app.tracking.Tracker;

import app.ui5.BaseViewModel;
import app.ui5.SnackbarData;

import app.util2.CrashLogger;

import app.util3.ErrorChecks;
import app.util3.MiscExtensionsKt;

import bc.t_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds inbox state in flows and keeps items grouped by ItemGroup. page and isRefreshing are
 * public mutable fields that FragmentAction reads and writes directly.
 */
public final class NotificationsInboxViewModel extends BaseViewModel {
    public boolean isRefreshing;
    public final NotificationRepository repository;
    public final EventKeys eventKeys;
    public final StringResolver stringResolver;
    public final AnalyticsSink analytics;
    public final CrashLogger logger;
    public final e0_2 loadState;
    public final K_2 loadStateFlow;
    public final Q_2 eventFlow;
    public final J_2 events;

    public final e0_2 refreshing;
    public final K_2 refreshingFlow;
    public final e0_2 loadingMore;

    public final K_2 loadingMoreFlow;

    public final LinkedHashMap itemsByGroup;
    public int page;

    static {
        new InboxConstants();
    }

    public NotificationsInboxViewModel(NotificationRepository repository,
                                       EventKeys eventKeys,
                                       StringResolver stringResolver,
                                       AnalyticsSink analytics) {
        super();
        this.repository = repository;
        this.eventKeys = eventKeys;
        this.stringResolver = stringResolver;
        this.analytics = analytics;
        this.logger = new CrashLogger("NotificationsInboxViewModel");
        InboxLoadState.LoadingState loading = InboxLoadState.LoadingState.instance;
        // The flows start as loading, with refreshing true and loadingMore false, before the first
        // reload runs.
        loadState = S_2.c(loading);
        loadStateFlow = new K_2(loadState);
        eventFlow = S_2.b(0, 0, null, 7);
        events = new J_2(eventFlow);
        refreshing = S_2.c(Boolean.TRUE);
        refreshingFlow = new K_2(refreshing);
        loadingMore = S_2.c(Boolean.FALSE);
        loadingMoreFlow = new K_2(loadingMore);
        // Gives each group RECENT, THIS_WEEK and OLDER its own empty list, so the groups never
        // share one.
        t_2[] groups = new t_2[3];
        ItemGroup recentGroup = ItemGroup.RECENT;
        ArrayList recentItems = new ArrayList<>();
        groups[0] = new t_2(recentGroup, recentItems);
        ItemGroup thisWeekGroup = ItemGroup.THIS_WEEK;
        ArrayList thisWeekItems = new ArrayList<>();
        groups[1] = new t_2(thisWeekGroup, thisWeekItems);
        ItemGroup olderGroup = ItemGroup.OLDER;
        ArrayList olderItems = new ArrayList<>();
        groups[2] = new t_2(olderGroup, olderItems);
        itemsByGroup = cc.Q_2.g(groups);
        page = 1;
        AnalyticsEvent viewEvent = AnalyticsEvent.NOTIFICATION_INBOX_VIEW;
        String eventName = viewEvent.eventName;
        dc.d_2 params = new dc.d_2();
        params.put(EventParam.NAME.key, viewEvent.biValue);
        params.put(EventParam.CATEGORY.key, EventParam.NOTIFICATIONS.key);
        bc.Q_2 unit = bc.Q_2.a;
        // analytics must be a Tracker, or the cast below throws ClassCastException.
        dc.d_2 builtParams = params.b();
        ((Tracker) analytics).trackScreen(eventName, builtParams);
        // The screen view is logged before the first reload is launched.
        loadState.h(loading);
        reload();
        // Launched with 2 where reload passes 0; both coroutines run in the view-model scope.
        H_2.z(ViewModelKt.getViewModelScope(this), null, null, new LoadPageCoroutine(this, null, 2), 3);
    }

    public static final Object emitError(NotificationsInboxViewModel viewModel, Exception exception, hc.k_2 continuation) {
        StringResolver resolver = viewModel.stringResolver;
        Q_2 flow = viewModel.eventFlow;
        // Network errors and all other failures emit different snackbar messages.
        if (ErrorChecks.isNetworkError(exception)) {
            Object result = flow.emit(new SnackbarData(resolver.getString(2131951911)), continuation);
            // If emit suspends, the marker is returned so the caller resumes later; otherwise
            // bc.Q_2.a is returned.
            if (result == gc.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
            return bc.Q_2.a;
        }
        Object result = flow.emit(new SnackbarData(resolver.getString(2131951913)), continuation);
        if (result == gc.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return bc.Q_2.a;
    }

    public static final void logItemClick(NotificationsInboxViewModel viewModel, NotificationItem item) {
        ItemDetails details = item.details;
        AnalyticsEvent event = AnalyticsEvent.NOTIFICATION_INBOX_ITEM_CLICKED;
        dc.d_2 params = new dc.d_2();
        params.put(EventParam.NOTIFICATION_DOMAIN.key, item.domain);
        params.put(EventParam.NOTIFICATION_TYPE.key, item.type);
        // The id is converted to a String because the filter below casts every value to String.
        params.put(EventParam.NOTIFICATION_ID.key, String.valueOf(item.id));
        params.put(EventParam.COURSE_ID.key, item.courseId);
        params.put(EventParam.TOPIC_ID.key, details.topicId);
        params.put(EventParam.THREAD_ID.key, details.threadId);
        params.put(EventParam.RESPONSE_ID.key, details.responseId);
        params.put(EventParam.COMMENT_ID.key, details.commentId);
        bc.Q_2 unit = bc.Q_2.a;
        dc.d_2 builtParams = params.b();
        // Only parameters with a value are sent.
        AbstractMap filtered = new LinkedHashMap<>();
        Iterator iterator = builtParams.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // A value that is not a String would make this cast throw ClassCastException.
            if (MiscExtensionsKt.hasText((String) entry.getValue())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        viewModel.logEvent(event, filtered);
    }

    public final void reload() {
        // Every call launches a new coroutine, and this method cancels no earlier load.
        H_2.z(ViewModelKt.getViewModelScope(this), null, null, new LoadPageCoroutine(this, null, 0), 3);
    }

    public final void logEvent(AnalyticsEvent event, Map extraParams) {
        String eventName = event.eventName;
        dc.d_2 params = new dc.d_2();
        params.put(EventParam.NAME.key, event.biValue);
        params.put(EventParam.CATEGORY.key, EventParam.NOTIFICATIONS.key);
        // The extras go in after name and category, so an extra with the same key replaces those
        // entries.
        params.putAll(extraParams);
        bc.Q_2 unit = bc.Q_2.a;
        // analytics must be a Tracker for the cast below to succeed.
        dc.d_2 builtParams = params.b();
        ((Tracker) analytics).trackEvent(eventName, builtParams);
    }


}
