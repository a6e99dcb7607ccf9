package app.login2;

import Bc.H_2;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AuthAnalytics;
import app.analytics.AuthAnalyticsEvent;
import app.analytics.AuthAnalyticsKey;
import app.auth.PasswordResetUseCase;
import app.coroutines2.SuspendDispatchLambda;
import app.navigation.Router;
import app.screen.ResourceProvider;
import app.screen.ScreenState;
import app.tracking.Tracker;
import app.ui5.BaseViewModel;
import app.ui5.Descriptor;
import app.ui5.SingleEventLiveData;
import app.util2.CrashLogger;

import collections.d_2;

import java.util.Map;

import kotlin.Unit;

/**
 * Holds the reset outcome, one-shot events and the error screen state that the restore screen
 * observes.
 */
public final class RestorePasswordViewModel extends BaseViewModel {
    public final PasswordResetUseCase resetUseCase;
    public final Router router;
    public final AuthAnalytics analyticsTracker;
    public final ResourceProvider resources;
    public final CrashLogger logger;
    public final P_2<RestorePasswordState> resetResult;
    public final SingleEventLiveData<Descriptor> events;
    public final P_2<ScreenState> errorMessage;

    static {
        new RestorePasswordDefaults();
    }

    public RestorePasswordViewModel(PasswordResetUseCase resetUseCase, Router router, AuthAnalytics tracker, ResourceProvider resources) {
        super();
        this.resetUseCase = resetUseCase;
        this.router = router;
        this.analyticsTracker = tracker;
        this.resources = resources;
        this.logger = new CrashLogger("RestorePasswordViewModel");
        this.resetResult = new P_2();
        this.events = new SingleEventLiveData();
        this.errorMessage = new P_2();
        // Launched last, after every field is assigned, so the lambda never sees an unset field.
        SuspendDispatchLambda type = new SuspendDispatchLambda(this, null, 24);
        H_2.z(ViewModelKt.getViewModelScope(this), null, null, type, 3);
    }

    /**
     * Always sends RESET_PASSWORD_SUCCESS. Only the SUCCESS flag tells a failed reset apart.
     */
    public static final void reportResetResult(RestorePasswordViewModel restorePasswordViewModel, boolean success) {
        AuthAnalyticsEvent event = AuthAnalyticsEvent.RESET_PASSWORD_SUCCESS;
        d_2 res = new d_2();
        res.put(AuthAnalyticsKey.SUCCESS.key, success);
        Unit unit = Unit.INSTANCE;
        restorePasswordViewModel.trackEvent(event, res.b());
    }

    /**
     * The event name comes from eventName, while the NAME entry carries biValue. Params are added
     * after NAME. The analytics instance must also be a Tracker, or the cast throws.
     */
    public final void trackEvent(AuthAnalyticsEvent evt, Map params) {
        String eventName = evt.eventName;
        d_2 res = new d_2();
        res.put(AuthAnalyticsKey.NAME.key, evt.biValue);
        res.putAll(params);
        Unit unit = Unit.INSTANCE;
        d_2 built = res.b();
        ((Tracker) this.analyticsTracker).logEvent(eventName, built);
    }
}
