package app.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui5.BaseViewModel;
import app.ui5.SingleEventLiveData;

import kotlin.collections.CollectionsKt;

import config.ConfigStore;

import app.whatsnew.analytics.AnalyticsSource;

import kotlin.collections.builders.MapBuilder;

import app.analytics.Analytics;

import app.recaptcha.StringResolver;

import app.analytics.Tracker;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;

import usecase.SearchUseCase;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.ArrayList;

/**
 * State holders start as follows: uiState with an empty page at 0, page at 1, and an empty results
 * list.
 */
public final class CourseSearchViewModel extends BaseViewModel {
    public String query;
    public boolean isLoading;
    public final ConfigStore config;
    public final AnalyticsSource analyticsSource;
    public final SearchUseCase searchUseCase;
    public final StringResolver resourceManager;
    public final Analytics analytics;
    public final MutableLiveData<SearchState> uiState;
    public final SingleEventLiveData uiMessage;
    public final MutableLiveData<Boolean> courseSearchResults;
    public final MutableLiveData<Boolean> searchStatus;
    public Integer page;
    public final ArrayList<Object> results;

    public final MutableSharedFlow<String> searchEvents;

    public CourseSearchViewModel(ConfigStore config, AnalyticsSource analyticsSource, SearchUseCase searchUseCase, StringResolver resourceManager, Analytics analytics) {
        this.config = config;
        this.analyticsSource = analyticsSource;
        this.searchUseCase = searchUseCase;
        this.resourceManager = resourceManager;
        this.analytics = analytics;
        this.uiState = new MutableLiveData<>(new CoursesState(CollectionsKt.emptyList(), 0));
        this.uiMessage = new SingleEventLiveData();
        this.courseSearchResults = new MutableLiveData<>();
        this.searchStatus = new MutableLiveData<>();
        this.page = 1;
        this.results = new ArrayList<>();
        this.searchEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Starts a coroutine in the view model's scope as soon as the object is built: each query
        // of searchEvents goes to SearchQueryCollector.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchEventsCoroutine(this));
    }

    /**
     * Logs a course search event when the label is not empty.
     */
    public static final void trackSearch(CourseSearchViewModel $this$trackSearch, String label, int courseCount) {
        // An empty label sends no event, so searches with a blank query are never tracked.
        if (label.length() > 0) {
            Tracker tracker = (Tracker) $this$trackSearch.analytics;
            AnalyticsEvent event = AnalyticsEvent.DISCOVERY_COURSE_SEARCH;
            MapBuilder params = new MapBuilder();
            params.put(AnalyticsParam.NAME.key, event.biValue);
            params.put(AnalyticsParam.LABEL.key, label);
            params.put(AnalyticsParam.COURSE_COUNT.key, courseCount);
            tracker.track(event.eventName, params.build());
        }
    }

    /**
     * Each call launches a separate coroutine with the given page and query.
     */
    public final void search(int page, String query) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchPageCoroutine(this, query, page));
    }

    /**
     * The query field's text (SuspendStateMachine kind 25): a query with text goes trimmed to
     * searchEvents; a blank one clears the results and resets paging.
     */
    public final void searchQuery(String query) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchQueryCoroutine(this, query));
    }

    /**
     * Asks for the next page of the current query, unless a page is on its way or the last page
     * came.
     */
    public final void fetchMore() {
        if (!this.isLoading && this.page != null && this.query != null) {
            this.search(this.page, this.query);
        }
    }

    /** Searches the current query again from its first page (pull to refresh). */
    public final void refresh() {
        if (this.query == null || this.isLoading) {
            return;
        }
        this.searchStatus.setValue(true);
        this.page = 1;
        this.search(1, this.query);
    }
}
