/*
 * Holds the state behind the enrolled-courses list: the selected CourseStatusFilter, the current
 * page, the loaded enrollments and a UI state flow, plus analytics for views and filter clicks.
 * Filter changes go through applyFilter, which clears the list and calls reload; reload cancels
 * any running load job and starts a FilterCoroutine. The screen's single callback, openCourse,
 * routes tabs, load-more, pull to refresh and course taps into these methods. Loading itself runs
 * in FilterCoroutine, whose kind numbers 0, 1 and 2 choose what it does.
 */
package app.course.ui;

import java.util.ArrayList;

import java.util.Map;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.ViewModelKt;

import app.course.model.Enrollment;
import org.galralix.app.AppRouter;
import org.koin.java.KoinJavaComponent;

import app.repository.CourseRepository;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import app.analytics.AnalyticsEvent;

import app.analytics.AnalyticsParam;

import app.analytics.Tracker;

import app.recaptcha.StringResolver;

import app.ui5.BaseViewModel;

import app.ui5.Descriptor;

import config.ConfigStore;

import course.flow.CourseFlowHolder;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

import app.util2.CrashLogger;

import status.CourseStatusFilter;

public final class AllEnrolledCoursesViewModel extends BaseViewModel {
   public final ConfigStore configStore;
   public final CourseRepository interactor;
   public final StringResolver resourceManager;
   public final CourseFlowHolder courseNotifier;
   public final Tracker tracker;
   public final CrashLogger logger;
   public final ArrayList<Enrollment> courseList;
   public final MutableStateFlow<AllEnrolledCoursesUIState> uiState;
   public final MutableSharedFlow<Descriptor> uiMessage;
   public final MutableStateFlow<CourseStatusFilter> selectedFilter;
   /**
    * Next page to request; starts at 1 and is reset to 1 whenever a new filter is applied. A value
    * of -1 stops load-more requests.
    */
   public int page;
   public boolean isLoading;
   /**
    * The latest load started by reload, kept so the next reload can cancel it.
    */
   public Job refreshJob;

   /** Opens the course screens (dispatch7 kind 16's router). */
   public final AppRouter router = KoinJavaComponent.get(AppRouter.class);

   public AllEnrolledCoursesViewModel(ConfigStore configStore, CourseRepository interactor, StringResolver resourceManager, CourseFlowHolder courseNotifier, Tracker tracker) {
      this.configStore = configStore;
      this.interactor = interactor;
      this.resourceManager = resourceManager;
      this.courseNotifier = courseNotifier;
      this.tracker = tracker;
      this.logger = new CrashLogger("AllEnrolledCoursesViewModel");
      this.courseList = new ArrayList<>();
      this.page = 1;
      this.uiState = StateFlowKt.MutableStateFlow(new AllEnrolledCoursesUIState(null, false, false, false));
      // No replay and no extra buffer, with SUSPEND overflow: an emitter waits until a collector
      // takes each message.
      this.uiMessage = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.selectedFilter = StateFlowKt.MutableStateFlow(CourseStatusFilter.ALL);
      // Starts the kind-0 coroutine before the first load. uiState and selectedFilter are created
      // above because applyFilter reads both.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterCoroutine(this, 0));
      // The first load uses the initial ALL filter, and the filter-click event below logs that key
      // even though the user clicked nothing.
      this.applyFilter((CourseStatusFilter)this.selectedFilter.getValue());
      this.tracker.track(AnalyticsEvent.MY_COURSES_ALL_COURSES_VIEWED.eventName, MapsKt.mapOf(new Pair[]{new Pair(AnalyticsParam.NAME.key, AnalyticsEvent.MY_COURSES_ALL_COURSES_VIEWED.biValue), new Pair(AnalyticsParam.CATEGORY.key, AnalyticsParam.MY_COURSES.key)}));
      String filterKey = ((CourseStatusFilter)this.selectedFilter.getValue()).key;
      MapBuilder filterParams = new MapBuilder();
      filterParams.put(AnalyticsParam.FILTER.key, filterKey);
      this.trackEvent(AnalyticsEvent.MY_COURSES_FILTER_CLICKED, filterParams.build());
   }

   public final void applyFilter(CourseStatusFilter status) {
      MutableStateFlow<AllEnrolledCoursesUIState> state;
      AllEnrolledCoursesUIState value;
      // Compare-and-set loop: it retries until no other writer changed uiState in between, keeping
      // courses, refreshing and canLoadMore and setting the last flag to true.
      do {
         state = this.uiState;
         value = state.getValue();
      } while(!state.compareAndSet(value, value.copy(value.getCourses(), value.getRefreshing(), value.getCanLoadMore(), true)));

      this.courseList.clear();
      // A null status keeps the current filter but still clears the list and reloads.
      if (status == null) {
         status = (CourseStatusFilter)this.selectedFilter.getValue();
      }

      this.reload(status);
   }

   public final void reload(CourseStatusFilter status) {
      // Only a real filter change resets paging. A null status, as sent by load-more, keeps page
      // so the next page is fetched.
      if (status != null) {
         this.page = 1;
         this.selectedFilter.setValue(status);
      }

      Job job = this.refreshJob;
      if (job != null) {
         // Cancels the earlier load before starting a new one, so two loads for different filters
         // don't run at once.
         job.cancel(null);
      }

      this.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterCoroutine(this, 1));
   }

   public final void trackEvent(AnalyticsEvent event, Map<String, ? extends Object> additionalEventParams) {
      String eventName = event.eventName;
      MapBuilder params = new MapBuilder();
      params.put(AnalyticsParam.NAME.key, event.biValue);
      params.put(AnalyticsParam.CATEGORY.key, AnalyticsParam.MY_COURSES.key);
      // Extra parameters are added last, so a key they share with NAME or CATEGORY replaces that
      // value.
      params.putAll(additionalEventParams);
      Map eventParams = params.build();
      this.tracker.track(eventName, eventParams);
   }

   /** Loads the list again from the first page, keeping what it shows until the answer comes (pull to refresh, RefreshRequested). */
   public final void refresh() {
      // This job is not stored in refreshJob, so a later reload does not cancel it.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterCoroutine(this, 2));
   }

   /**
    * The screen's one callback: a tab (FilterChangeAction) applies its filter and is logged, the end of the
    * grid (LoadMoreAction) loads the next page, Unit (pull to refresh) reloads; a course opens it, through
    * the router's course outline.
    */
   public final void openCourse(FragmentManager fm, Object item) {
      if (item instanceof FilterChangeAction) {
         CourseStatusFilter filter = ((FilterChangeAction)item).courseStatusFilter;
         this.applyFilter(filter);
         MapBuilder filterParams = new MapBuilder();
         filterParams.put(AnalyticsParam.FILTER.key, this.selectedFilter.getValue().key);
         this.trackEvent(AnalyticsEvent.MY_COURSES_FILTER_CLICKED, filterParams.build());
      } else if (item == LoadMoreAction.INSTANCE) {
         // Skips the request while a load is in progress or once page is -1, so repeated
         // end-of-grid signals don't start duplicate loads.
         if (!this.isLoading && this.page != -1) {
            this.reload(null);
         }
      } else if (item == Unit.INSTANCE) {
         this.refresh();
      } else if (item instanceof Enrollment) {
         Enrollment enrollment = (Enrollment)item;
         this.router.navigateToCourseOutline(fm, enrollment.getCourse().getId(), enrollment.getCourse().getName());
      }
   }
}
