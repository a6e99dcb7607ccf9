/*
 * Backs the profile deletion screen. It holds the injected repositories, the config store and the
 * analytics dependency, and exposes two LiveData holders that the screen observes: the current
 * DeleteState and one-shot error message events. The static trackDeleteResult builds a map with
 * the success flag and hands it to trackEvent, which adds the name and category params before
 * logging through the analytics object cast to Tracker.
 */
package app.account;

import app.account2.AccountRepository;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import app.analytics.Tracker;
import app.common.Event;
import androidx.lifecycle.MutableLiveData;
import app.ui5.BaseViewModel;
import config.ConfigStore;
import course.flow.CourseFlowHolder;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import java.util.Map;
import app.util2.CrashLogger;
import app.recaptcha.StringResolver;

public final class DeleteProfileViewModel extends BaseViewModel {

    public final StringResolver repository;
    public final AccountRepository accountRepository;
    public final CourseFlowHolder courseFlow;
    public final ConfigStore featureState;
    public final Analytics analytics;
    public final CrashLogger logger;
    /**
     * Starts with no value; ProfileContentLambda reads it with DeleteState.Idle given as the
     * starting value.
     */
    public final MutableLiveData<DeleteState> deleteResult;
    public final MutableLiveData<Event<String>> errorMessage;

    static {
        new DeleteProfileViewModelCompanion();
    }

    public DeleteProfileViewModel(StringResolver repository, AccountRepository accountRepository,
                                  CourseFlowHolder courseFlow, ConfigStore featureState, Analytics analytics) {

        super();

        this.repository = repository;
        this.accountRepository = accountRepository;
        this.courseFlow = courseFlow;
        this.featureState = featureState;
        this.analytics = analytics;
        // The crash logger is created here with the class name as its tag, not injected.
        this.logger = new CrashLogger("DeleteProfileViewModel");
        this.deleteResult = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();

    }

    /**
     * Builds the event params in order: name, then category, then additionalItems. putAll runs
     * last, so an additional item whose key matches the NAME or CATEGORY key replaces that entry.
     */
    public final void trackEvent(AnalyticsEvent event, Map additionalItems) {

        String firebaseEvent = event.eventName;
        MapBuilder params = new MapBuilder();
        params.put(AnalyticsParam.NAME.key, event.biValue);
        params.put(AnalyticsParam.CATEGORY.key, AnalyticsParam.PROFILE.key);
        params.putAll(additionalItems);
        Unit unit = Unit.INSTANCE;
        // Throws ClassCastException if the injected Analytics is not also a Tracker.
        Tracker tracker = (Tracker) this.analytics;
        Map parameters = params.build();
        tracker.logEvent(firebaseEvent, parameters);

    }

    /**
     * Always logs the DELETE_ACCOUNT_SUCCESS event and carries the real outcome in the SUCCESS
     * param, so a failed deletion is logged under the same event name with SUCCESS false.
     */
    public static final void trackDeleteResult(DeleteProfileViewModel viewModel, boolean success) {

        AnalyticsEvent event = AnalyticsEvent.DELETE_ACCOUNT_SUCCESS;
        MapBuilder params = new MapBuilder();
        params.put(AnalyticsParam.SUCCESS.key, success);
        Unit unit = Unit.INSTANCE;
        viewModel.trackEvent(event, params.build());

    }
}
