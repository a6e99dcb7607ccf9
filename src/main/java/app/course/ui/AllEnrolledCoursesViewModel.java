package app.course.ui;

import java.util.ArrayList;

import java.util.Map;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import app.coroutines.Job;

import app.coroutines.LaunchedJob;

import app.screen.AnalyticsEvent;

import app.screen.AnalyticsParam;

import app.screen.ScreenTracker;

import app.screen.EnrollmentTracker;

import app.recaptcha.StringResolver;

import app.ui.BaseViewModel;

import config.ConfigStore;

import filtering.CourseFilter;

import flow.EventChannel;

import flow.ItemList;

import flow.StateHolder;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.collections.builders.MapBuilder;

import app.util2.CrashLogger;

import sorting.CourseSorter;

import source.CourseSource;

import status.CourseStatusFilter;

import tracking.EventTracker;

/**
 * Backs the all-enrolled-courses screen. It holds the selected filter, the page counter and the
 * current load job.
 */
public final class AllEnrolledCoursesViewModel extends BaseViewModel {
   public final ConfigStore getEnrolledCourses;
   public final CourseSorter sortCourses;
   public final CourseFilter filterCourses;
   public final StringResolver mapCourses;
   public final CourseSource courseSource;
   public final ScreenTracker tracker;
   public final EnrollmentTracker enrollmentTracker;
   public final CrashLogger logger;
   public final ArrayList courseList;
   public final StateHolder filterState;
   public final EventChannel filterChannel;
   public final StateHolder selectedFilter;
   public int pageNumber;
   public boolean isLoading;
   public LaunchedJob refreshJob;

   public AllEnrolledCoursesViewModel(ConfigStore getEnrolledCourses, CourseSorter sortCourses, CourseFilter filterCourses, StringResolver mapCourses, CourseSource courseSource, ScreenTracker tracker, EnrollmentTracker enrollmentTracker) {
      this.getEnrolledCourses = getEnrolledCourses;
      this.sortCourses = sortCourses;
      this.filterCourses = filterCourses;
      this.mapCourses = mapCourses;
      this.courseSource = courseSource;
      this.tracker = tracker;
      this.enrollmentTracker = enrollmentTracker;
      this.logger = new CrashLogger("AllEnrolledCoursesViewModel");
      this.courseList = new ArrayList();
      // Paging starts at 1; reload resets it to 1 whenever a status is given.
      this.pageNumber = 1;
      this.filterState = ItemList.newState(new AllEnrolledCoursesUIState(0));
      this.filterChannel = ItemList.newChannel(0, 0, null, 7);
      this.selectedFilter = ItemList.newState(CourseStatusFilter.ALL);
      // This first load task is not stored in refreshJob, so reload never cancels it.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CoursesLoadTask(this, null, 0), 3);
      // Applies the initial ALL filter, which clears the list and starts the first refresh.
      this.applyFilter((CourseStatusFilter)this.selectedFilter.getValue());
      ((EventTracker)this.tracker).track(AnalyticsEvent.MY_COURSES_ALL_COURSES_VIEWED.eventName, MapsKt.mapOf(new Pair[]{new Pair(AnalyticsParam.NAME.key, AnalyticsEvent.MY_COURSES_ALL_COURSES_VIEWED.biValue), new Pair(AnalyticsParam.CATEGORY.key, AnalyticsParam.MY_COURSES.key)}));
      String filterKey = ((CourseStatusFilter)this.selectedFilter.getValue()).key;
      MapBuilder filterParams = new MapBuilder();
      filterParams.put(AnalyticsParam.FILTER.key, filterKey);
      // Reports the filter in effect at creation as a filter-clicked event.
      this.trackEvent(AnalyticsEvent.MY_COURSES_FILTER_CLICKED, filterParams.build());
   }

   public final void applyFilter(CourseStatusFilter status) {
      StateHolder state;
      Object value;
      // Loops until compareAndSet stores a copy of the value just read, so a concurrent change is
      // not overwritten.
      do {
         state = this.filterState;
         value = state.getValue();
      } while(!state.compareAndSet(value, AllEnrolledCoursesUIState.copy((AllEnrolledCoursesUIState)value, null, false, false, true, 7)));

      // Clears loaded courses so results from the previous filter are not mixed with the new ones.
      this.courseList.clear();
      // A null status falls back to the selected filter; because that value is non-null, reload
      // still resets the page to 1.
      if (status == null) {
         status = (CourseStatusFilter)this.selectedFilter.getValue();
      }

      this.reload(status);
   }

   public final void reload(CourseStatusFilter status) {
      // A null status keeps the current page number and the selected filter.
      if (status != null) {
         this.pageNumber = 1;
         this.selectedFilter.updateState(null, status);
      }

      // Cancels the previous refresh before launching another, so at most one refresh job runs at
      // a time.
      Job job = this.refreshJob;
      if (job != null) {
         job.cancel(null);
      }

      this.refreshJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CoursesLoadTask(this, null, 1), 3);
   }

   /**
    * Name and category are put first; additionalEventParams are added after them and overwrite any
    * matching key.
    */
   public final void trackEvent(AnalyticsEvent event, Map<String, ? extends Object> additionalEventParams) {
      String eventName = event.eventName;
      MapBuilder params = new MapBuilder();
      params.put(AnalyticsParam.NAME.key, event.biValue);
      params.put(AnalyticsParam.CATEGORY.key, AnalyticsParam.MY_COURSES.key);
      params.putAll(additionalEventParams);
      Map eventParams = params.build();
      ((EventTracker)this.tracker).send(eventName, eventParams);
   }
}
