package app.search;

import C.O_2;

import Ec.Q_2;
import Ec.S_2;

import K.y_2;

import androidx.lifecycle.P_2;
import androidx.lifecycle.o0_2;

import base.BaseViewModel;
import app.ui5.SingleEventLiveData;

import cc.H_2;

import config.ConfigStore;

import data.DatafileRepository;

import collections.d_2;

import discovery.Analytics;

import app.recaptcha.StringResolver;

import tracking.Tracker;
import tracking.TrackingEvent;
import tracking.TrackingKey;

import usecase.SearchUseCase;

import java.util.ArrayList;

/**
 * State holders start as follows: uiState with an empty page at 0, page at 1, and an empty results
 * list.
 */
public final class CourseSearchViewModel extends BaseViewModel {
    public String query;
    public boolean hasMore;
    public final ConfigStore config;
    public final DatafileRepository analyticsSource;
    public final SearchUseCase searchUseCase;
    public final StringResolver resourceManager;
    public final Analytics analytics;
    public final P_2 uiState;
    public final SingleEventLiveData uiMessage;
    public final P_2 courseSearchResults;
    public final P_2 searchStatus;
    public Integer page;
    public final ArrayList results;

    public final Q_2 searchEvents;

    public CourseSearchViewModel(ConfigStore config, DatafileRepository analyticsSource, SearchUseCase searchUseCase, StringResolver resourceManager, Analytics analytics) {
        this.config = config;
        this.analyticsSource = analyticsSource;
        this.searchUseCase = searchUseCase;
        this.resourceManager = resourceManager;
        this.analytics = analytics;
        this.uiState = new P_2(new SearchResultsPage(H_2.b, 0));
        this.uiMessage = new SingleEventLiveData();
        this.courseSearchResults = new P_2();
        this.searchStatus = new P_2();
        this.page = 1;
        this.results = new ArrayList<>();
        this.searchEvents = S_2.b(0, 0, null, 4);
        // Starts a coroutine in the view model's scope as soon as the object is built. The 3 marks
        // the two null arguments as left at their defaults.
        Bc.H_2.z(o0_2.a(this), null, null, new O_2(this, null, 17), 3);
    }

    /**
     * Logs a course search event when the label is not empty.
     */
    public static final void trackSearch(CourseSearchViewModel $this$trackSearch, String label, int courseCount) {
        // An empty label sends no event, so searches with a blank query are never tracked.
        if (label.length() > 0) {
            Tracker tracker = (Tracker) $this$trackSearch.analytics;
            TrackingEvent event = TrackingEvent.DISCOVERY_COURSE_SEARCH;
            d_2 params = new d_2();
            params.put(TrackingKey.LABEL.key(), label);
            params.put(TrackingKey.COURSE_COUNT.key(), courseCount);
            tracker.trackEvent(event, params.b());
        }
    }

    /**
     * Each call launches a separate coroutine with the given page and query.
     */
    public final void search(int page, String query) {
        Bc.H_2.z(o0_2.a(this), null, null, new y_2(this, query, page, null), 3);
    }
}
