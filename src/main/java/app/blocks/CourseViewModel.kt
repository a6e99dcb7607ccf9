package app.blocks

import org.galralix.app.R
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.course.ui.CloseAction
import app.course.ui.Courses
import app.course.ui.FilterChangeAction
import app.course.ui.ListState
import app.course.ui.LoadMoreAction
import app.course.ui.RefreshAction
import app.course.ui.ReloadAction
import app.network.isNetworkError
import app.recaptcha.StringResolver
import app.repository.CourseRepository
import app.ui5.BaseViewModel
import app.ui5.SnackbarData
import app.util2.CrashLogger
import app.video.UserCourses
import coremodel.EnrolledCourse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.AppRouter
import status.CourseStatusFilter

/**
 * The "my courses" list: the user's enrollments of the chosen status, a page at a time from the server,
 * from the cache when the server cannot be reached.
 */
class CourseViewModel(
    private val repository: CourseRepository,
    private val strings: StringResolver,
    private val analytics: Tracker,
    val router: AppRouter,
) : BaseViewModel() {
    private val logger = CrashLogger("CourseViewModel")

    val filter = MutableStateFlow(CourseStatusFilter.ALL)
    val uiState = MutableStateFlow<ListState>(ListState.LoadingState.INSTANCE)
    val isRefreshing = MutableStateFlow(false)
    val uiMessage = MutableStateFlow<SnackbarData?>(null)

    var isLoading = false
        private set
    /** The page to load next; -1 once the last page is in. */
    var nextPage = 1
        private set

    private val courses = mutableListOf<EnrolledCourse>()
    private var loadJob: Job? = null

    init {
        fetchCourses(null)
    }

    /** dispatch7/CallbackDispatcher kind 15: the list's actions. */
    fun onAction(action: Any, fragmentManager: FragmentManager) {
        if (action == ReloadAction.INSTANCE) {
            fetchCourses(null)
        } else if (action == RefreshAction.INSTANCE) {
            refresh()
        } else if (action == LoadMoreAction.INSTANCE) {
            // Skipped while a load runs or after the last page.
            if (!isLoading && nextPage != -1) fetchNextPage()
        } else if (action == CloseAction.INSTANCE) {
            fragmentManager.popBackStack()
        } else if (action is FilterChangeAction) {
            val newFilter = action.courseStatusFilter
            // Choosing the active filter again does nothing.
            if (newFilter != filter.value) {
                fetchCourses(newFilter)
                logEvent(AnalyticsEvent.MY_COURSES_FILTER_CLICKED, mapOf(AnalyticsParam.FILTER.key to filter.value.key))
            }
        }
    }

    /**
     * Kind 15's OpenCourse branch, with the enrollment itself: logs the click with the filter active at
     * it. Then opens the course's outline.
     */
    fun openCourse(fragmentManager: FragmentManager, enrolledCourse: EnrolledCourse) {
        logEvent(
            AnalyticsEvent.COURSE_CARD_CLICKED,
            mapOf(AnalyticsParam.COURSE_ID.key to enrolledCourse.course.id, AnalyticsParam.FILTER.key to filter.value.key),
        )
        router.navigateToCourseOutline(fragmentManager, enrolledCourse.course.id, enrolledCourse.course.name)
    }

    /** Loads the first page again, of [status] when given, showing the loading state. */
    fun fetchCourses(status: CourseStatusFilter?) {
        if (status != null) filter.value = status
        uiState.value = ListState.LoadingState.INSTANCE
        load(1)
    }

    fun fetchNextPage() = load(nextPage)

    /** Pull to refresh: the first page again, the list staying on screen meanwhile. */
    fun refresh() {
        isRefreshing.value = true
        load(1)
    }

    fun logEvent(event: AnalyticsEvent, params: Map<String, Any?>) {
        analytics.logEvent(event.eventName, params + mapOf(AnalyticsParam.NAME.key to event.biValue, AnalyticsParam.CATEGORY.key to AnalyticsParam.MY_COURSES.key))
    }

    private fun load(page: Int) {
        loadJob?.cancel()
        isLoading = true
        loadJob = viewModelScope.launch {
            try {
                val response = repository.getEnrolledCourses(page, filter.value.key)
                if (page == 1) courses.clear()
                courses.addAll(response.results)
                nextPage = if (response.pagination.next.isNotEmpty() && page != response.pagination.numPages) page + 1 else -1
                uiState.value = if (courses.isEmpty()) ListState.EmptyState.INSTANCE else Courses(UserCourses(courses.toList()), false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                CrashLogger.logError(logger, e)
                if (isNetworkError(e)) {
                    uiMessage.value = SnackbarData(strings.getString(R.string.network_error))
                    // Without the server, the first page is the cached enrollments.
                    if (page == 1) {
                        val cached = repository.getEnrolledCoursesFromCache()
                        nextPage = -1
                        uiState.value = if (cached.isEmpty()) ListState.EmptyState.INSTANCE else Courses(UserCourses(cached), true)
                    }
                } else {
                    uiMessage.value = SnackbarData(strings.getString(R.string.generic_error))
                    if (uiState.value == ListState.LoadingState.INSTANCE) uiState.value = ListState.EmptyState.INSTANCE
                }
            }
            isRefreshing.value = false
            isLoading = false
        }
    }
}
