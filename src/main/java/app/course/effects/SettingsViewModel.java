package app.course.effects;

import Ec.Q_2;
import Ec.S_2;
import Ec.e0_2;
import androidx.lifecycle.o0_2;
import app.account2.AccountRepository;
import app.analytics.Analytics;
import app.analytics.Event;
import app.analytics.EventLogger;
import app.analytics.Param;
import app.appdata.AppData;
import app.base.BaseViewModel;
import config.ConfigStore;
import course.flow.CourseFlowHolder;
import app.datafile.DatafileFetcher;
import app.events.SettingsActions;
import app.interaction.TapSource;
import app.prefs.PreferenceStore;
import app.recaptcha.ResourceProvider;
import app.recaptcha.StringResolver;
import app.remoteconfig.LanguageConfig;
import app.remoteconfig.SupportSettings;
import app.repository.DatafileRepository;
import app.settings.SettingsInfo;
import app.storage.SettingsStorage;
import app.tracking.Tracker;
import app.util2.CrashLogger;
import iap.IapInteractor;
import java.util.Map;

/**
 * Holds the settings screen state and starts its startup jobs as soon as it is built.
 */
public final class SettingsViewModel extends BaseViewModel {
    public static final int $stable;
    public final AppData appInfo;
    public final ConfigStore configStore;
    public final StringResolver messageTranslator;
    public final DatafileRepository appState;
    public final AccountRepository billingRepository;
    public final IapInteractor appInfoSource;
    public final ResourceProvider stringResolver;
    public final TapSource tapSource;
    public final Analytics tracker;
    public final EventLogger eventLogger;
    public final SettingsActions settingsActions;
    public final CourseFlowHolder stateGateway;
    public final CrashLogger logger;
    public final e0_2 mutableUiState;
    public final Ec.K_2 uiState;
    public final e0_2 errorFlow;
    public final Q_2 commandFlow;
    public final Q_2 eventFlow;
    public final e0_2 dialogState;
    public final DatafileFetcher flagPreference;

    static {
        $stable = 0;
        new SettingsConstants();
    }

    public SettingsViewModel(
            AppData appInfo,
            ConfigStore configStore,
            StringResolver messageTranslator,
            DatafileRepository appState,
            AccountRepository billingRepository,
            SettingsStorage storage,
            IapInteractor appInfoSource,
            ResourceProvider stringResolver,
            TapSource tapSource,
            Analytics tracker,
            EventLogger eventLogger,
            SettingsActions settingsActions,
            CourseFlowHolder stateGateway) {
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
        this.settingsActions = settingsActions;
        this.stateGateway = stateGateway;
        this.logger = new CrashLogger("SettingsViewModel");
        // buildState reads appState, configStore and appInfo, so those must be assigned above this
        // line. appState must be a PreferenceStore, or this cast throws ClassCastException.
        this.mutableUiState = S_2.c(new UnitFeatureReady(buildState(), ((PreferenceStore) appState).premiumState()));
        // Wraps mutableUiState, so it must be created after that field.
        this.uiState = new Ec.K_2(this.mutableUiState);
        this.errorFlow = S_2.c(null);
        this.commandFlow = S_2.b(0, 0, null, 7);
        this.eventFlow = S_2.b(0, 0, null, 7);
        this.dialogState = S_2.c(null);
        // The flag's default value is Boolean.FALSE.
        this.flagPreference = new DatafileFetcher(storage, Boolean.FALSE, null, 12);
        // Jobs 1 and 2 start with every instance. Job 0 starts only through load(), and each call
        // to load() launches another one.
        Bc.H_2.z(o0_2.a(this), null, null, new StartupCoroutine(this, null, 1), 3);
        Bc.H_2.z(o0_2.a(this), null, null, new StartupCoroutine(this, null, 2), 3);
    }

    /**
     * Static entry point for callers without a params map; it passes cc.Q_2.c() as params.
     */
    public static void logEvent(SettingsViewModel viewModel, Event event) {
        viewModel.logEvent(event, cc.Q_2.c());
    }

    public final void load() {
        Bc.H_2.z(o0_2.a(this), null, null, new StartupCoroutine(this, null, 0), 3);
    }

    public final SettingsInfo buildState() {
        PreferenceStore preferenceStore = (PreferenceStore) this.appState;
        SupportSettings settings = preferenceStore.config().supportSettings;
        String currentVersion = this.appInfo.versionName;
        // Support is on only when enabled and the current version is not excluded. For example,
        // versionName "2.1" listed in excludedVersions gives false.
        boolean support = settings.enabled && !settings.excludedVersions.contains(currentVersion);
        String language = ((w1.c_2) w1.f_2.a.a().b.get(0)).a.getLanguage();
        ConfigStore configStore = this.configStore;
        LanguageConfig languageSettings = configStore.languageConfig(language);
        String faqUrl = ConfigStore.getString(configStore, "FAQ_URL");
        // tosUrl comes from the preference config, while the FAQ URL and feedback address come
        // from configStore.
        String tosUrl = preferenceStore.config().tosUrl;
        String feedbackEmail = ConfigStore.getString(configStore, "FEEDBACK_EMAIL_ADDRESS");
        String versionName = this.appInfo.versionName;
        boolean eventLog = configStore.isEventLogEnabled();
        boolean mediaPlaying = configStore.mediaSettings().enabled;
        return new SettingsInfo(support, languageSettings, faqUrl, tosUrl, feedbackEmail, versionName, eventLog, mediaPlaying);
    }

    public final void logEvent(Event event, Map params) {
        String eventName = event.eventName;
        dc.d_2 headers = new dc.d_2();
        // The base keys go in first and params are added after them. A caller key equal to NAME or
        // CATEGORY therefore replaces the default.
        headers.put(Param.NAME.key, event.biValue);
        headers.put(Param.CATEGORY.key, Param.PROFILE.key);
        headers.putAll(params);
        bc.Q_2 unit = bc.Q_2.a;
        dc.d_2 params2 = headers.b();
        ((Tracker) this.tracker).track(eventName, params2);
    }
}
