/*
 * Holds the home dashboard's state in MutableStateFlows and fills it through one private load(). A
 * resume, a Refresh and a Retry all call load. It fetches the first page of enrollments, maps them
 * with toEnrollment, sets Empty, Content or Error, and then clears isRefreshing. Each call
 * launches its own coroutine without cancelling the previous one, so overlapping loads write
 * uiState in the order they finish. openCourse logs the click and then routes to the outline.
 */
package app.course.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.course.model.Course
import app.course.model.CourseOptions
import app.course.model.CourseOwner
import app.course.model.CoursePage
import app.course.model.CourseUnit
import app.course.model.Enrollment
import app.course.model.EnrollmentTag
import app.course.model.FeatureFlags
import app.course.model.HomeConfig
import app.course.model.HomeData
import app.course.model.Homework
import app.course.model.HomeworkSummary
import app.course.model.PageInfo
import app.course.model.Progress
import app.notice.NoticeState
import app.prefs.PreferenceStore
import app.prefs.User
import app.repository.CourseRepository
import app.ui.WindowSize
import app.ui5.BaseViewModel
import app.util2.DateUtil
import config.ConfigStore
import coremodel.EnrolledCourse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.CourseAssignment
import org.galralix.app.AppRouter
import java.util.Date

/** The home dashboard's state. */
sealed interface HomeUiState {
    data object Loading : HomeUiState
    data object Error : HomeUiState
    data object Empty : HomeUiState
    data class Content(val data: HomeData) : HomeUiState
}

/** What the user does on the home dashboard. */
sealed interface HomeAction {
    data object Refresh : HomeAction
    data object Retry : HomeAction
    data object ShowAll : HomeAction
}

/** Whether the dashboard shows the homework; the tree names no setting that turns it off. */
class HomeworkFeature {
    fun isEnabled() = true
}

/**
 * The home dashboard: the first page of the user's enrollments, the first of them as the last course
 * with its progress, resume unit and homework, the rest in the course grid.
 */
class HomeViewModel(
    val windowInfo: WindowSize,
    private val repository: CourseRepository,
    val remoteConfig: ConfigStore,
    val analytics: Tracker,
    preferences: PreferenceStore,
    val router: AppRouter,
) : BaseViewModel() {
    /**
     * Set true only by Refresh; every load ends by setting it false, on success or failure.
     */
    val isRefreshing = MutableStateFlow(false)
    /**
     * Read once, when the view model is built.
     */
    val user = MutableStateFlow<User?>(preferences.currentUser())
    /**
     * Starts as Loading, so the first resume shows the spinner.
     */
    val uiState = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    /**
     * Starts as None; nothing in this class changes it.
     */
    val notice = MutableStateFlow<NoticeState>(NoticeState.None)
    val homeworkFeature = HomeworkFeature()

    /** Each time the screen resumes, the courses are loaded again. */
    fun onLifecycleStateChanged(state: Lifecycle.State) {
        if (state == Lifecycle.State.RESUMED) load()
    }

    fun onAction(action: HomeAction, fm: FragmentManager) {
        when (action) {
            // Refresh keeps the current state on screen and raises the pull indicator, while Retry
            // first swaps back to the full-screen spinner.
            HomeAction.Refresh -> {
                isRefreshing.value = true
                load()
            }
            HomeAction.Retry -> {
                uiState.value = HomeUiState.Loading
                load()
            }
            // "See all" opens the user's enrolled courses over the main screen.
            HomeAction.ShowAll -> router.replaceFragmentWithBackStack(fm, AllEnrolledCoursesFragment())
        }
    }

    /**
     * A course click: logged with the course's id and name, then the course's outline opens.
     */
    fun openCourse(fm: FragmentManager, enrollment: Enrollment, unitId: String?, homeworkId: String?) {
        // The event is logged before navigation. Only the course's id and name reach the log and
        // the router.
        analytics.logEvent(
            AnalyticsEvent.DASHBOARD_COURSE_CLICKED.eventName,
            mapOf(
                AnalyticsParam.NAME.key to AnalyticsEvent.DASHBOARD_COURSE_CLICKED.biValue,
                AnalyticsParam.COURSE_ID.key to enrollment.course.id,
                AnalyticsParam.COURSE_NAME.key to enrollment.course.name,
            ),
        )
        router.navigateToCourseOutline(fm, enrollment.course.id, enrollment.course.name)
    }

    private fun load() {
        // viewModelScope cancels the request when the view model is cleared.
        viewModelScope.launch {
            uiState.value = try {
                // The repository is asked for page 1, but the PageInfo built below records page 0,
                // following the model's zero-based numbering. previousPage is empty because this
                // is the first page.
                val page = repository.getEnrolledCourses(1, null)
                val items = page.results.map { it.toEnrollment() }
                if (items.isEmpty()) HomeUiState.Empty
                else HomeUiState.Content(
                    HomeData(
                        CoursePage(PageInfo(page.pagination.count, 0, page.pagination.next, ""), items),
                        HomeConfig(FeatureFlags(true, true, true, true)),
                        items.first(),
                    )
                )
            } catch (e: Exception) {
                HomeUiState.Error
            }
            // Runs after either branch, since the catch turns any Exception into Error.
            isRefreshing.value = false
        }
    }
}

/** The dashboard's and the all-courses screen's item for one of the server's enrollments. */
fun EnrolledCourse.toEnrollment() = Enrollment(
    DateUtil.parseIsoDate(created) ?: Date(),
    created,
    mode,
    isActive,
    course.let {
        // Positional mapping: startDisplay fills schedulePeriod and startType fills scheduleType,
        // and start or end dates that don't parse become null. Around this Course, enrolledAt
        // falls back to the current time when created doesn't parse. A null courseStatus or
        // courseAssignments leaves the unit or the homework summary null.
        Course(
            it.id, it.name, it.number, it.org, it.orgLogo, DateUtil.parseIsoDate(it.start), it.startDisplay, it.startType,
            DateUtil.parseIsoDate(it.end), it.upgradeDeadline, it.subscriptionId,
            it.coursewareAccess?.run {
                // A null coursewareAccess leaves the course's options null.
                CourseOptions(hasAccess, errorCode, developerMessage, userMessage, additionalContextUserMessage, userFragment)
            },
            it.media, it.courseImage, it.courseAbout,
            CourseOwner(it.courseSharingUtmParameters.facebook, it.courseSharingUtmParameters.twitter),
            it.courseUpdates, it.courseHandouts, it.discussionUrl, it.videoOutline, it.isSelfPaced,
        )
    },
    EnrollmentTag(certificate?.certificateURL.orEmpty()),
    Progress(progress.assignmentsCompleted, progress.totalAssignmentsCount),
    courseStatus?.run { CourseUnit(lastVisitedModuleId, lastVisitedModulePath, lastVisitedBlockId, lastVisitedUnitDisplayName) },
    courseAssignments?.let { HomeworkSummary(it.pastAssignments.orEmpty().toHomework(), it.futureAssignments.orEmpty().toHomework()) },
    DateUtil.parseIsoDate(auditAccessExpires),
)

/**
 * Assignments whose date is null or doesn't parse are dropped. A null title becomes empty, blockId
 * is null and type is empty. For example, two assignments, one without a date, give one Homework.
 */
private fun List<CourseAssignment>.toHomework() =
    mapNotNull { a -> a.date?.let(DateUtil::parseIsoDate)?.let { Homework(a.title.orEmpty(), it, null, "") } }
