/*
 * Loads one course's details as soon as it is constructed and reports the outcome through
 * LiveData. uiState starts as loading and becomes a loaded state with a logged-in flag on success.
 * A failure leaves uiState unchanged and posts a snackbar message instead. The course field keeps
 * the fetched course for later reads. colorToHex and trackEvent are separate helpers, one
 * formatting color values and one sending analytics events tagged with a course.
 */
package app.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui5.BaseViewModel
import app.network.isNetworkError
import app.prefs.PreferenceStore
import app.ui5.SingleEventLiveData
import app.ui5.SnackbarData
import config.ConfigStore
import app.analytics.Tracker
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.preferences.PreferenceProvider as DatafileRepository
import app.logging.Logger
import app.progress.ProgressTracker
import app.repository.CourseRepository
import app.repository.Result
import app.recaptcha.StringResolver
import course.model.Course
import kotlinx.coroutines.launch
import org.galralix.app.R

class CourseDetailsViewModel(
    private val courseId: String,
    private val configStore: ConfigStore,
    private val datafileRepository: DatafileRepository,
    private val courseRepository: CourseRepository,
    private val progressTracker: ProgressTracker,
    private val stringResolver: StringResolver,
    private val resourceProvider: StringResolver,
    private val analytics: Tracker
) : BaseViewModel() {

    private val logger = Logger("CourseDetailsViewModel")

    /**
     * Starts as loading; only a successful fetch in init replaces it.
     */
    val uiState = MutableLiveData<LoadState>(LoadState.Loading.instance)
    val eventChannel = SingleEventLiveData<CourseDetailsEvent>()
    val uiMessage = MutableLiveData<SnackbarData>()
    /**
     * Null until the fetch succeeds, and stays null after a failure.
     */
    var course: Course? = null

    init {
        uiState.setValue(LoadState.Loading.instance)
        viewModelScope.launch {
            val courseResponse = courseRepository.getCourseDetails(courseId)
            when (courseResponse) {
                is Result.Success -> {
                    logger.info { "Course details fetched successfully" }
                    course = courseResponse.content
                    // The flag is true when the preference store reports a current user; the
                    // datafile repository is cast to PreferenceStore to ask it.
                    uiState.value = CourseLoaded(courseResponse.content, (datafileRepository as PreferenceStore).currentUser() != null)
                }
                is Result.Error -> {
                    logger.info { "Error getting course details for " + courseId }
                    courseResponse.exception.printStackTrace()
                    // Network failures get the network_error text and any other failure gets
                    // generic_error; uiState is left as it was.
                    uiMessage.value = SnackbarData(stringResolver.getString(if (isNetworkError(courseResponse.exception)) R.string.network_error else R.string.generic_error))
                }
            }
        }
    }

    fun colorToHex(colorLong: Long): String {
        // Zero maps to the word black. Other values keep hex digits three to eight, e.g.
        // 0xFF336699 becomes ff336699 and then 336699.
        return if (colorLong == 0L) "black"
        else {
            java.lang.Long.toHexString(colorLong).substring(2, 8)
        }
    }

    fun trackEvent(event: AnalyticsEvent, courseId: String?, courseName: String?) {
        val eventName = event.eventName
        // The course id doubles as the conversion value in the event properties.
        val conversion = courseId
        val courseEventProperties = buildMap<String, Any?> {
            put(AnalyticsParam.NAME.key, event.biValue)
            put(AnalyticsParam.COURSE_ID.key, courseId)
            put(AnalyticsParam.COURSE_NAME.key, courseName)
            put(AnalyticsParam.CONVERSION.key, conversion)
        }
        analytics.logEvent(eventName, courseEventProperties)
    }

    companion object
}
