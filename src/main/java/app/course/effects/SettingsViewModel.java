/*
 * Holds the settings screen's state. It gathers support, language, link, email and version
 * settings from the config stores and app data into a SettingsInfo, and pairs that with the
 * premium state in uiState. It also logs analytics events tagged with the profile category. The
 * constructor launches StartupCoroutine in modes 1 and 2, and load launches mode 0.
 * SettingsEventCollector writes into its dialogState and errorFlow.
 */
package app.course.effects;

import android.os.LocaleList;
import androidx.lifecycle.ViewModelKt;
import app.account2.AccountRepository;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import app.analytics.Tracker;
import app.appdata.AppData;
import app.auth.AuthRepository;
import app.di.StorageCleaner;
import app.ui5.BaseViewModel;
import config.ConfigStore;
import course.flow.CourseFlowHolder;
import app.datafile.DatafileFetcher;
import app.events.SettingsActions;
import app.interaction.TapSource;
import app.prefs.PreferenceStore;
import app.recaptcha.StringResolver;
import app.remoteconfig.LanguageConfig;
import app.remoteconfig.SupportSettings;
import app.settings.SettingsInfo;
import app.ui5.SnackbarData;
import app.util2.CrashLogger;
import common.DataSyncer;
import iap.IAPInteractor;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.galralix.app.AppRouter;
import session.SessionStore;
import sessionstate.SessionNotifier;

public final class SettingsViewModel extends BaseViewModel {
    public static final int $stable;
    public final AppData appInfo;
    public final ConfigStore configStore;
    public final StringResolver messageTranslator;
    public final PreferenceStore appState;
    public final AccountRepository billingRepository;
    public final IAPInteractor appInfoSource;
    public final StringResolver stringResolver;
    public final TapSource tapSource;
    public final Analytics tracker;
    public final Tracker eventLogger;
    public final SettingsActions settingsActions;
    public final CourseFlowHolder stateGateway;
    public final CrashLogger logger;
    public final MutableStateFlow<UnitFeatureReady> mutableUiState;
    /**
     * Read-only view of mutableUiState. Updates go through mutableUiState, as onRestoreUpdate
     * does.
     */
    public final StateFlow<UnitFeatureReady> uiState;
    public final MutableStateFlow<Object> errorFlow;
    /**
     * commandFlow and eventFlow have no replay or buffer and use SUSPEND. emit waits until every
     * subscriber has taken the value, and with no subscribers the value is dropped.
     */
    public final MutableSharedFlow<Object> commandFlow;
    public final MutableSharedFlow<Object> eventFlow;
    public final MutableStateFlow<Object> dialogState;
    public final DatafileFetcher flagPreference;
    public final AppRouter router;
    public final AuthRepository authService;
    public final StorageCleaner storageCleaner;
    public final SessionStore webSession;
    public final SessionNotifier sessionNotifier;
    public final DataSyncer syncer;
    /** The logout's error messages, shown as snackbars. */
    public final MutableSharedFlow<SnackbarData> messages = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** The restore dialog's state (RestorePurchasesCoroutine); null while it is closed. */
    public final MutableStateFlow<Object> uiStateFlow = StateFlowKt.MutableStateFlow(null);
    /** The purchase that a restore brought back. */
    public final RestoredPurchase analyticsStore;
    /** True once the user is logged out: the screen then closes. */
    public final MutableSharedFlow<Boolean> finished = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    static {
        $stable = 0;
        new SettingsConstants();
    }

    public SettingsViewModel(
            AppData appInfo,
            ConfigStore configStore,
            StringResolver messageTranslator,
            PreferenceStore appState,
            AccountRepository billingRepository,
            PreferenceStore storage,
            IAPInteractor appInfoSource,
            StringResolver stringResolver,
            TapSource tapSource,
            Analytics tracker,
            Tracker eventLogger,
            SettingsActions settingsActions,
            CourseFlowHolder stateGateway,
            AppRouter router,
            AuthRepository authService,
            StorageCleaner storageCleaner,
            SessionStore webSession,
            SessionNotifier sessionNotifier,
            DataSyncer syncer) {
        this.appInfo = appInfo;
        this.configStore = configStore;
        this.messageTranslator = messageTranslator;
        this.appState = appState;
        this.billingRepository = billingRepository;
        this.appInfoSource = appInfoSource;
        this.stringResolver = stringResolver;
        this.tapSource = tapSource;
        this.tracker = tracker;
        this.eventLogger = eventLogger;
        this.analyticsStore = new RestoredPurchase(eventLogger);
        this.settingsActions = settingsActions;
        this.stateGateway = stateGateway;
        this.router = router;
        this.authService = authService;
        this.storageCleaner = storageCleaner;
        this.webSession = webSession;
        this.sessionNotifier = sessionNotifier;
        this.syncer = syncer;
        this.logger = new CrashLogger("SettingsViewModel");
        // buildState reads appState, configStore and appInfo, so those must be assigned above this
        // line.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new UnitFeatureReady(buildState(), ((PreferenceStore) appState).premiumState()));
        // This line must follow the mutableUiState assignment; wrapping the field before it is set
        // would pass null.
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        this.errorFlow = StateFlowKt.MutableStateFlow(null);
        this.commandFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.dialogState = StateFlowKt.MutableStateFlow(null);
        // Only this fetcher receives the storage argument, together with Boolean.FALSE.
        this.flagPreference = new DatafileFetcher(storage, Boolean.FALSE);
        // These launches come last so that every field is set when the coroutines start.
        // viewModelScope dispatches on Main.immediate, so on the main thread a coroutine can begin
        // before the constructor returns. EmptyCoroutineContext keeps that dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(this, null, 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(this, null, 2));
    }

    /**
     * Static entry point for callers without a params map; it passes an empty map as params.
     */
    public static void logEvent(SettingsViewModel viewModel, AnalyticsEvent event) {
        viewModel.logEvent(event, new HashMap<>());
    }

    public final void load() {
        // Each call launches another StartupCoroutine in mode 0 without cancelling earlier ones.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(this, null, 0));
    }

    /** A purchase came back: the screen's state built again, with the paid plan it may bring. */
    public final void onRestoreUpdate() {
        // Rebuilds SettingsInfo from the current stores. If the new UnitFeatureReady equals the
        // current value, StateFlow emits nothing.
        this.mutableUiState.setValue(new UnitFeatureReady(buildState(), this.appState.premiumState()));
    }

    public final SettingsInfo buildState() {
        PreferenceStore preferenceStore = (PreferenceStore) this.appState;
        SupportSettings settings = preferenceStore.config().supportSettings;
        String currentVersion = this.appInfo.getVersionName();
        // Support is on only when it is enabled and the running version name is absent from
        // excludedVersions. An enabled config that lists the current version name turns it off.
        boolean support = settings.enabled && !settings.excludedVersions.contains(currentVersion);
        // Only the first locale in the user's list picks the language config, by its language code
        // such as "en".
        String language = LocaleList.getDefault().get(0).getLanguage();
        ConfigStore configStore = this.configStore;
        LanguageConfig languageSettings = configStore.languageConfig(language);
        String faqUrl = configStore.getString("FAQ_URL");
        String tosUrl = preferenceStore.config().tosUrl;
        String feedbackEmail = configStore.getString("FEEDBACK_EMAIL_ADDRESS");
        String versionName = this.appInfo.getVersionName();
        boolean eventLog = configStore.isEventLogEnabled();
        boolean mediaPlaying = configStore.mediaSettings().enabled;
        // SettingsInfo takes these eight values by position, so this order must match its
        // constructor.
        return new SettingsInfo(support, languageSettings, faqUrl, tosUrl, feedbackEmail, versionName, eventLog, mediaPlaying);
    }

    /**
     * tracker is declared as Analytics but cast to Tracker when sending, so the injected object
     * must be a Tracker.
     */
    public final void logEvent(AnalyticsEvent event, Map params) {
        String eventName = event.eventName;
        Map<String, Object> headers = new HashMap<>();
        // NAME and CATEGORY are set first and params are added after them, so a params entry with
        // the same key replaces them. For example, params holding CATEGORY's key with "x" sends
        // category "x".
        headers.put(AnalyticsParam.NAME.key, event.biValue);
        headers.put(AnalyticsParam.CATEGORY.key, AnalyticsParam.PROFILE.key);
        // A null params map throws NullPointerException from HashMap.putAll.
        headers.putAll(params);
        ((Tracker) this.tracker).track(eventName, headers);
    }
}
