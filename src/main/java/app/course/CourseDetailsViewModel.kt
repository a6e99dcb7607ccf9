package app.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.ui5.SingleEventLiveData
import config.ConfigStore
import app.course.analytics.CourseAnalytics
import app.course.analytics.CourseEvent
import app.course.analytics.CourseEventAttributes
import app.datafile.DatafileRepository
import app.logging.Logger
import app.progress.ProgressTracker
import app.repository.CourseRepository
import app.repository.Result
import app.resources.ResourceProvider
import app.recaptcha.StringResolver
import course.model.Course
import kotlinx.coroutines.launch

class CourseDetailsViewModel(
    private val courseId: String,
    private val configStore: ConfigStore,
    private val datafileRepository: DatafileRepository,
    private val courseRepository: CourseRepository,
    private val progressTracker: ProgressTracker,
    private val stringResolver: StringResolver,
    private val resourceProvider: ResourceProvider,
    private val analytics: CourseAnalytics
) : BaseViewModel() {

    private val logger = Logger("CourseDetailsViewModel")

    val uiState = MutableLiveData<LoadState>(LoadState.Loading)
    val eventChannel = SingleEventLiveData<CourseDetailsEvent>()
    /**
     * Set only when the fetch succeeds; stays null after an error.
     */
    private var course: Course? = null

    /**
     * The fetch starts as soon as the view model is created, under viewModelScope.
     */
    init {
        uiState.setValue(LoadState.Loading)
        viewModelScope.launch {
            val courseResponse = courseRepository.getCourseDetails(courseId)
            when (courseResponse) {
                is Result.Success -> {
                    logger.info { "Course details fetched successfully" }
                    course = courseResponse.content
                }
                is Result.Error -> {
                    logger.info { "Error getting course details for " + courseId }
                    courseResponse.exception.printStackTrace()
                }
            }
        }
    }

    fun colorToHex(colorLong: Long): String {
        // Zero maps to the name "black" rather than a hex string.
        return if (colorLong == 0L) "black"
        else {
            java.lang.Long.toHexString(colorLong).substring(2, 8)
        }
    }

    /**
     * Null course id or name values are kept in the map as null entries.
     */
    fun trackEvent(event: CourseEvent, courseId: String?, courseName: String?) {
        val eventName = event.eventName
        // The conversion attribute carries the course id itself.
        val conversion = courseId
        val courseEventProperties = buildMap<String, Any?> {
            put(CourseEventAttributes.NAME.key, event.biValue)
            put(CourseEventAttributes.COURSE_ID.key, courseId)
            put(CourseEventAttributes.COURSE_NAME.key, courseName)
            put(CourseEventAttributes.CONVERSION.key, conversion)
        }
        analytics.logEvent(eventName, courseEventProperties)
    }

    companion object
}
