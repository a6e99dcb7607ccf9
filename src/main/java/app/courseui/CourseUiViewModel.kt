package app.courseui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.recaptcha.StringResolver
import app.repository.CourseRepository
import app.repository.Result
import app.ui5.BaseViewModel
import app.ui5.SnackbarData
import app.webview.WebPageEvent
import config.ConfigStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.AppRouter
import org.galralix.app.R
import java.io.IOException

/** The course info page of [courseId]: the web page's state, and enrolling from a link of the page. */
class CourseUiViewModel(
    val courseId: String,
    config: ConfigStore,
    private val repository: CourseRepository,
    val router: AppRouter,
    private val strings: StringResolver,
) : BaseViewModel() {

    /** The course's about page on the platform. */
    val url: String = config.getString("API_HOST_URL").trimEnd('/') + "/courses/$courseId/about"

    val uiState = MutableStateFlow<LoadState>(LoadState.LoadingState.instance)
    val courseTitle = MutableStateFlow("")

    init {
        viewModelScope.launch {
            (repository.getCourseDetails(courseId) as? Result.Success)?.let { courseTitle.value = it.content.name }
        }
    }

    fun onWebPageEvent(event: WebPageEvent) {
        uiState.value = when (event) {
            WebPageEvent.WEB_PAGE_LOADED -> LoadState.LoadedState.instance
            WebPageEvent.WEB_PAGE_ERROR -> LoadedWithContent(SnackbarData(strings.getString(R.string.network_error)))
            WebPageEvent.RELOAD_WEB_PAGE -> LoadState.LoadingState.instance
        }
    }

    /** Enrolls the user in [id] unless enrolled already, then opens the course; a failure shows its message. */
    fun enroll(fm: FragmentManager, id: String) {
        viewModelScope.launch {
            try {
                val course = (repository.getCourseDetails(id) as? Result.Success)?.content
                if (course?.isEnrolled != true) {
                    repository.enroll(id)
                }
                openCourse(fm, id, course?.name.orEmpty())
            } catch (e: Exception) {
                val message = if (e is IOException) R.string.network_error else R.string.generic_error
                uiState.value = LoadedWithContent(SnackbarData(strings.getString(message)))
            }
        }
    }

    /** Opens the enrolled course [id] in place of the pages before it. */
    fun openCourse(fm: FragmentManager, id: String) {
        viewModelScope.launch {
            openCourse(fm, id, (repository.getCourseDetails(id) as? Result.Success)?.content?.name.orEmpty())
        }
    }

    private fun openCourse(fm: FragmentManager, id: String, name: String) {
        router.clearBackStack(fm)
        router.navigateToCourseOutline(fm, id, name)
    }
}
