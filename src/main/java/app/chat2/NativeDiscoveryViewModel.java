package app.chat2;

import app.chatdata.ChatRepository;
import config.ConfigStore;
import app.configdata.ConfigRepository;
import app.datafile.DatafileRepository;

import app.recaptcha.StringResolver;

import app.state.SessionState;

import app.ui5.BaseViewModel;
import app.ui5.SingleEventLiveData;

import app.util2.CrashLogger;

import java.util.ArrayList;

public final class NativeDiscoveryViewModel extends BaseViewModel {
    /**
     * INITIAL_PAGE is 0 while currentPage starts at 1, so the two are not interchangeable.
     */
    public static final int INITIAL_PAGE;
    public final CardRepository cardRepository;
    public boolean isRefreshing;
    public final SingleEventLiveData pagingState;
    public final androidx.lifecycle.P_2 uiState;
    public final androidx.lifecycle.P_2 pageLoadState;
    public final androidx.lifecycle.P_2 pageErrorState;
    public final androidx.lifecycle.P_2 pageUiState;
    public final ArrayList pageItems;
    public final ConfigStore repository;
    public final ChatRepository chatRepository;
    public final ConfigRepository configRepository;
    public final StringResolver trackingRepository;
    public final SessionState sessionState;
    public final DatafileRepository analytics;
    public final CrashLogger logger;
    public int currentPage;

    static {
        INITIAL_PAGE = 0;
        new ViewModelCompanion();
    }

    public NativeDiscoveryViewModel(ConfigStore configStore, ChatRepository chatRepository, ConfigRepository configRepository, StringResolver stringResolver, CardRepository cardRepository, SessionState sessionState, DatafileRepository datafileRepository) {
        this.repository = configStore;
        this.chatRepository = chatRepository;
        this.configRepository = configRepository;
        this.trackingRepository = stringResolver;
        this.cardRepository = cardRepository;
        this.sessionState = sessionState;
        this.analytics = datafileRepository;
        this.logger = new CrashLogger("NativeDiscoveryViewModel");
        // uiState starts at Loading, while the other three start with no value.
        this.uiState = new androidx.lifecycle.P_2(DiscoveryState.Loading.INSTANCE);
        this.pagingState = new SingleEventLiveData();
        this.pageLoadState = new androidx.lifecycle.P_2();
        this.pageErrorState = new androidx.lifecycle.P_2();
        this.pageUiState = new androidx.lifecycle.P_2();
        this.currentPage = 1;
        this.pageItems = new ArrayList();
        // Must follow the field assignments, since resetState writes uiState and clears pageItems.
        resetState(this);
        // The constructor launches two coroutines in the same scope: kind 1 through resetState and
        // kind 0 here.
        Bc.H_2.z(androidx.lifecycle.o0_2.a(this), null, null, new ViewModelCoroutine(this, null, 0), 3);
    }

    // Returns to the loading state, clears the items and relaunches the coroutine.
    public static final void resetState(NativeDiscoveryViewModel nativeDiscoveryViewModel) {
        nativeDiscoveryViewModel.uiState.setValue(DiscoveryState.Loading.INSTANCE);
        nativeDiscoveryViewModel.pageItems.clear();
        Bc.H_2.z(androidx.lifecycle.o0_2.a(nativeDiscoveryViewModel), null, null, new ViewModelCoroutine(nativeDiscoveryViewModel, null, 1), 3);
    }
}
