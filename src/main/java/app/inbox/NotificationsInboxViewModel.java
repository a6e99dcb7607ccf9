/*
 * Backs the notifications inbox screen. The constructor sets up the flows and the group lists,
 * logs one screen view, and then launches loading coroutines in the view model scope. reload,
 * which FragmentAction also calls, launches another coroutine on each call. emitError turns an
 * exception into a snackbar message on the events flow. logItemClick and logEvent send analytics
 * through the Tracker, and logEvent adds the shared name and category parameters.
 */
package app.inbox;

import org.galralix.app.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import app.inboxanalytics.AnalyticsEvent;
import app.inboxanalytics.EventKeys;
import app.inboxanalytics.EventParam;

import app.inboxdata.NotificationRepository;

import app.inboxmodel.ItemDetails;
import app.inboxmodel.ItemGroup;
import app.inboxmodel.NotificationItem;

import app.recaptcha.StringResolver;

import app.analytics.Analytics;
import app.analytics.Tracker;

import app.ui5.BaseViewModel;
import app.ui5.SnackbarData;

import app.util2.CrashLogger;

import app.network.NetworkErrorsKt;
import app.util3.MiscExtensionsKt;

import org.galralix.app.AppRouter;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds inbox state in flows and keeps items grouped by ItemGroup. page and isLoading are
 * public mutable fields that FragmentAction reads and writes directly; hasMore says whether another page
 * follows, refreshing shows the pull-to-refresh indicator and isLoading guards load-more.
 */
public final class NotificationsInboxViewModel extends BaseViewModel {
    public boolean isLoading;
    public final NotificationRepository repository;
    public final EventKeys eventKeys;
    public final StringResolver stringResolver;
    public final Analytics analytics;
    public final CrashLogger logger;
    public final AppRouter router;
    /**
     * Each mutable flow gets a read-only view made with asStateFlow or asSharedFlow. The screen
     * can collect these views but cannot set values through them.
     */
    public final MutableStateFlow loadState;
    public final StateFlow loadStateFlow;
    public final MutableSharedFlow eventFlow;
    public final SharedFlow events;

    public final MutableStateFlow hasMore;
    public final StateFlow hasMoreFlow;
    public final MutableStateFlow refreshing;

    public final StateFlow refreshingFlow;

    public final LinkedHashMap itemsByGroup;
    public int page;

    static {
        new InboxConstants();
    }

    public NotificationsInboxViewModel(NotificationRepository repository,
                                       EventKeys eventKeys,
                                       StringResolver stringResolver,
                                       Analytics analytics,
                                       AppRouter router) {
        super();
        this.repository = repository;
        this.eventKeys = eventKeys;
        this.stringResolver = stringResolver;
        this.analytics = analytics;
        this.router = router;
        this.logger = new CrashLogger("NotificationsInboxViewModel");
        InboxLoadState.LoadingState loading = InboxLoadState.LoadingState.instance;
        // The flows start as loading, with hasMore true and refreshing false, before the first
        // reload runs.
        loadState = StateFlowKt.MutableStateFlow(loading);
        loadStateFlow = FlowKt.asStateFlow(loadState);
        // With no replay and no buffer, emit suspends until every current subscriber takes the
        // value. A value emitted while nothing is collecting is dropped and is not kept for a
        // later subscriber.
        eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        events = FlowKt.asSharedFlow(eventFlow);
        hasMore = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        hasMoreFlow = FlowKt.asStateFlow(hasMore);
        refreshing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        refreshingFlow = FlowKt.asStateFlow(refreshing);
        // The linked map keeps the groups in the order RECENT, THIS_WEEK, OLDER when it is
        // iterated.
        Pair[] groups = new Pair[3];
        ItemGroup recentGroup = ItemGroup.RECENT;
        ArrayList recentItems = new ArrayList<>();
        groups[0] = new Pair(recentGroup, recentItems);
        ItemGroup thisWeekGroup = ItemGroup.THIS_WEEK;
        ArrayList thisWeekItems = new ArrayList<>();
        groups[1] = new Pair(thisWeekGroup, thisWeekItems);
        ItemGroup olderGroup = ItemGroup.OLDER;
        ArrayList olderItems = new ArrayList<>();
        groups[2] = new Pair(olderGroup, olderItems);
        itemsByGroup = MapsKt.linkedMapOf(groups);
        page = 1;
        // The screen view is logged once per view model, before any loading starts. It uses the
        // same NAME and CATEGORY parameters that logEvent builds.
        AnalyticsEvent viewEvent = AnalyticsEvent.NOTIFICATION_INBOX_VIEW;
        String eventName = viewEvent.eventName;
        MapBuilder params = new MapBuilder();
        params.put(EventParam.NAME.key, viewEvent.biValue);
        params.put(EventParam.CATEGORY.key, EventParam.NOTIFICATIONS.key);
        Unit unit = Unit.INSTANCE;
        Map builtParams = params.build();
        ((Tracker) analytics).logScreen(eventName, builtParams);
        loadState.setValue(loading);
        // reload launches a LoadPageCoroutine with argument 0, and the next line launches a second
        // one with argument 2. Both are cancelled when the view model scope is cleared.
        reload();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPageCoroutine(this, null, 2));
    }

    /**
     * Uses the network error text when NetworkErrorsKt.isNetworkError accepts the exception, and
     * the generic error text for anything else. The text is sent as SnackbarData on eventFlow.
     */
    public static final Object emitError(NotificationsInboxViewModel viewModel, Exception exception, Continuation continuation) {
        StringResolver resolver = viewModel.stringResolver;
        MutableSharedFlow flow = viewModel.eventFlow;
        if (NetworkErrorsKt.isNetworkError(exception)) {
            Object result = flow.emit(new SnackbarData(resolver.getString(R.string.network_error)), continuation);
            // If emit suspends, the marker is returned so the caller resumes later; otherwise
            // Unit.INSTANCE is returned.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        Object result = flow.emit(new SnackbarData(resolver.getString(R.string.generic_error)), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * item.details must be non-null, because its fields are read without a check. The collected
     * parameters go through logEvent, which adds NAME and CATEGORY.
     */
    public static final void logItemClick(NotificationsInboxViewModel viewModel, NotificationItem item) {
        ItemDetails details = item.details;
        AnalyticsEvent event = AnalyticsEvent.NOTIFICATION_INBOX_ITEM_CLICKED;
        MapBuilder params = new MapBuilder();
        params.put(EventParam.NOTIFICATION_DOMAIN.key, item.domain);
        params.put(EventParam.NOTIFICATION_TYPE.key, item.type);
        // The id becomes a String here because the filter below casts every value to String; a
        // value of any other type would throw ClassCastException.
        params.put(EventParam.NOTIFICATION_ID.key, String.valueOf(item.id));
        params.put(EventParam.COURSE_ID.key, item.courseId);
        params.put(EventParam.TOPIC_ID.key, details.topicId);
        params.put(EventParam.THREAD_ID.key, details.threadId);
        params.put(EventParam.RESPONSE_ID.key, details.responseId);
        params.put(EventParam.COMMENT_ID.key, details.commentId);
        Unit unit = Unit.INSTANCE;
        Map builtParams = params.build();
        // Only parameters with a value are sent.
        AbstractMap filtered = new LinkedHashMap<>();
        Iterator iterator = builtParams.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (MiscExtensionsKt.hasText((String) entry.getValue())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        viewModel.logEvent(event, filtered);
    }

    /**
     * Each call launches a new loading coroutine without checking for one already running. The
     * load-more guard is the isLoading and hasMore check in FragmentAction.
     */
    public final void reload() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPageCoroutine(this, null, 0));
    }

    /**
     * Puts NAME (the event's biValue) and CATEGORY first and then extraParams, so an extra entry
     * with either key replaces that value. For example, an empty map yields exactly those two
     * parameters.
     */
    public final void logEvent(AnalyticsEvent event, Map extraParams) {
        String eventName = event.eventName;
        MapBuilder params = new MapBuilder();
        params.put(EventParam.NAME.key, event.biValue);
        params.put(EventParam.CATEGORY.key, EventParam.NOTIFICATIONS.key);
        params.putAll(extraParams);
        Unit unit = Unit.INSTANCE;
        Map builtParams = params.build();
        ((Tracker) analytics).logEvent(eventName, builtParams);
    }


}
