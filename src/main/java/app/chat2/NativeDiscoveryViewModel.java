/*
 * Holds the discovery list state: uiState starting at Loading, paging and page load, error and
 * content LiveData, an item buffer, the current page number and a further-pages flag. Loads run as
 * ViewModelCoroutine jobs in the view model scope. Kind 0 is launched once at construction, and
 * kind 1 is launched for page loads by resetState and loadMore. refresh and resetState put uiState
 * back to Loading and empty the items before a new kind-1 load.
 */
package app.chat2;

import app.chatdata.ChatRepository;
import config.ConfigStore;
import app.configdata.ConfigRepository;
import app.analytics.Tracker;

import app.recaptcha.StringResolver;

import app.state.SessionState;

import app.ui5.BaseViewModel;
import app.ui5.SingleEventLiveData;

import app.util2.CrashLogger;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NativeDiscoveryViewModel extends BaseViewModel {
    public static final int INITIAL_PAGE;
    public final CardRepository cardRepository;
    public boolean isRefreshing;
    public final SingleEventLiveData pagingState;
    public final MutableLiveData uiState;
    public final MutableLiveData pageLoadState;
    public final MutableLiveData pageErrorState;
    public final MutableLiveData pageUiState;
    public final ArrayList pageItems;
    public final ConfigStore repository;
    public final ChatRepository chatRepository;
    public final ConfigRepository configRepository;
    public final StringResolver trackingRepository;
    public final SessionState sessionState;
    public final Tracker analytics;
    public final CrashLogger logger;
    /**
     * Starts at 1 and is set back to 1 by refresh.
     */
    public int currentPage;
    /** Whether the server has pages after the last one loaded. */
    public boolean canLoadMore;

    static {
        INITIAL_PAGE = 0;
        new ViewModelCompanion();
    }

    public NativeDiscoveryViewModel(ConfigStore configStore, ChatRepository chatRepository, ConfigRepository configRepository, StringResolver stringResolver, CardRepository cardRepository, SessionState sessionState, Tracker datafileRepository) {
        this.repository = configStore;
        this.chatRepository = chatRepository;
        this.configRepository = configRepository;
        this.trackingRepository = stringResolver;
        this.cardRepository = cardRepository;
        this.sessionState = sessionState;
        this.analytics = datafileRepository;
        this.logger = new CrashLogger("NativeDiscoveryViewModel");
        this.uiState = new MutableLiveData(DiscoveryState.Loading.INSTANCE);
        this.pagingState = new SingleEventLiveData();
        this.pageLoadState = new MutableLiveData();
        this.pageErrorState = new MutableLiveData();
        this.pageUiState = new MutableLiveData();
        // These assignments must come before resetState, which writes uiState and pageItems;
        // calling it earlier would reach fields that are still null.
        this.currentPage = 1;
        this.pageItems = new ArrayList();
        // Construction starts two jobs: a kind-1 load through resetState, then the kind-0 job.
        resetState(this);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(this, null, 0));
    }

    /** Pull to refresh: the list starts again from the first page. */
    public final void refresh() {
        this.isRefreshing = true;
        this.currentPage = 1;
        resetState(this);
    }

    /** The list's end is reached: the next page, when the server has one and none is loading. */
    public final void loadMore() {
        if (this.canLoadMore) {
            // Clearing the flag before the launch means a second call during this load does
            // nothing until the flag is set true again; for example, two list-end events in a row
            // launch a single load.
            this.canLoadMore = false;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(this, null, 1));
        }
    }

    // Returns to the loading state, clears the items and relaunches the coroutine.
    public static final void resetState(NativeDiscoveryViewModel nativeDiscoveryViewModel) {
        // LiveData.setValue must be called on the main thread, so refresh and resetState inherit
        // that requirement.
        nativeDiscoveryViewModel.uiState.setValue(DiscoveryState.Loading.INSTANCE);
        // The items are emptied before the new load is launched, so the buffer is empty while
        // uiState shows Loading.
        nativeDiscoveryViewModel.pageItems.clear();
        BuildersKt.launch(ViewModelKt.getViewModelScope(nativeDiscoveryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(nativeDiscoveryViewModel, null, 1));
    }
}
