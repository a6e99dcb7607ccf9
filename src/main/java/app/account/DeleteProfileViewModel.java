package app.account;

import app.account2.AccountRepository;
import analytics.Analytics;
import analytics.Event;
import analytics.Param;
import androidx.lifecycle.P_2;
import bc.Q_2;
import core.BaseViewModel;
import core.UnitFeatureState;
import course.flow.CourseFlowHolder;
import collections.d_2;
import java.util.Map;
import app.util2.CrashLogger;
import app.recaptcha.StringResolver;
import tracking.Tracker;

public final class DeleteProfileViewModel extends BaseViewModel {

    public final StringResolver repository;
    public final AccountRepository accountRepository;
    public final CourseFlowHolder courseFlow;
    public final UnitFeatureState featureState;
    public final Analytics analytics;
    public final CrashLogger logger;
    public final P_2 deleteResult;
    public final P_2 errorMessage;

    static {
        // Runs once, on class initialization.
        new DeleteProfileViewModelCompanion();
    }

    public DeleteProfileViewModel(StringResolver repository, AccountRepository accountRepository,
                                  CourseFlowHolder courseFlow, UnitFeatureState featureState, Analytics analytics) {

        super();

        this.repository = repository;
        this.accountRepository = accountRepository;
        this.courseFlow = courseFlow;
        this.featureState = featureState;
        this.analytics = analytics;
        this.logger = new CrashLogger("DeleteProfileViewModel");
        // ProfileContentLambda observes both fields and starts deleteResult at DeleteState.Idle.
        this.deleteResult = new P_2();
        this.errorMessage = new P_2();

    }

    /**
     * Sends event.eventName with the name and PROFILE category params, followed by
     * additionalItems.
     */
    public final void trackEvent(Event event, Map additionalItems) {

        String firebaseEvent = event.eventName;
        d_2 params = new d_2();
        params.put(Param.NAME.key, event.biValue);
        params.put(Param.CATEGORY.key, Param.PROFILE.key);
        // additionalItems is put after the name and category entries.
        params.putAll(additionalItems);
        Q_2 unit = Q_2.a;
        // Throws ClassCastException if analytics is not a Tracker.
        Tracker tracker = (Tracker) this.analytics;
        d_2 parameters = params.b();
        tracker.logEvent(firebaseEvent, parameters);

    }

    /**
     * Always logs DELETE_ACCOUNT_SUCCESS; the outcome travels only in the SUCCESS param.
     */
    public static final void trackDeleteResult(DeleteProfileViewModel viewModel, boolean success) {

        Event event = Event.DELETE_ACCOUNT_SUCCESS;
        d_2 params = new d_2();
        params.put(Param.SUCCESS.key, success);
        Q_2 unit = Q_2.a;
        viewModel.trackEvent(event, params.b());

    }
}
