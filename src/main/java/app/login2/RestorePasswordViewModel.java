/*
 * View model for password restore: it holds the reset use case, router, tracker and string
 * resolver, exposes reset state, one-shot descriptors and an upgrade-event message as LiveData,
 * and reports analytics through trackEvent.
 */
package app.login2;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import app.analytics.Tracker;
import app.auth.PasswordResetUseCase;
import app.recaptcha.StringResolver;
import auth.AppUpgradeEvent;
import org.galralix.app.AppRouter;
import app.ui5.BaseViewModel;
import app.ui5.Descriptor;
import app.ui5.SingleEventLiveData;
import app.util2.CrashLogger;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class RestorePasswordViewModel extends BaseViewModel {
    public final PasswordResetUseCase resetUseCase;
    public final AppRouter router;
    public final Tracker analyticsTracker;
    public final StringResolver resources;
    public final CrashLogger logger;
    public final MutableLiveData<RestorePasswordState> resetResult;
    public final SingleEventLiveData<Descriptor> events;
    public final MutableLiveData<AppUpgradeEvent> errorMessage;

    static {
        // Loading the class creates one RestorePasswordDefaults and drops it.
        new RestorePasswordDefaults();
    }

    public RestorePasswordViewModel(PasswordResetUseCase resetUseCase, AppRouter router, Tracker tracker, StringResolver resources) {
        super();
        this.resetUseCase = resetUseCase;
        this.router = router;
        this.analyticsTracker = tracker;
        this.resources = resources;
        this.logger = new CrashLogger("RestorePasswordViewModel");
        this.resetResult = new MutableLiveData();
        this.events = new SingleEventLiveData();
        this.errorMessage = new MutableLiveData();
        // The collection of app-upgrade events into errorMessage (SuspendDispatchLambda kind 24, AppFlowCollector
        // kind 10) is not built: the update-only prompt that it switches on is not in the tree.
    }

    /**
     * The event is always RESET_PASSWORD_SUCCESS; success only fills the SUCCESS parameter, so
     * success false still logs that event.
     */
    public static final void onEmailChecked(RestorePasswordViewModel restorePasswordViewModel, boolean success) {
        AnalyticsEvent event = AnalyticsEvent.RESET_PASSWORD_SUCCESS;
        LinkedHashMap res = new LinkedHashMap();
        res.put(AnalyticsParam.SUCCESS.key, success);
        Unit unit = Unit.INSTANCE;
        restorePasswordViewModel.trackEvent(event, res);
    }

    /**
     * Puts the NAME entry first, then adds params, so a params entry with the same key replaces
     * biValue; from onEmailChecked the map becomes NAME then SUCCESS, logged under eventName.
     */
    public final void trackEvent(AnalyticsEvent evt, Map params) {
        String eventName = evt.eventName;
        LinkedHashMap res = new LinkedHashMap();
        res.put(AnalyticsParam.NAME.key, evt.biValue);
        res.putAll(params);
        Unit unit = Unit.INSTANCE;
        Map built = res;
        ((Tracker) this.analyticsTracker).logEvent(eventName, built);
    }
}
