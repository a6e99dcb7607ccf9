package app.discussion2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.discussion.BlockState
import app.recaptcha.StringResolver
import app.repository.CacheBackedRepository
import com.google.android.recaptcha.RecaptchaAction
import course.flow.CourseFlowHolder
import discussionevents.ThreadUpdated
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.galralix.app.R
import base.TopicListMapper
import base.ViewModelAction
import app.ui5.SingleEventLiveData
import app.util2.CrashLogger
import posting.ThreadPoster
import repository.DiscussionRepository
import session.UserSession

class DiscussionAddThreadViewModel(
    val courseId: String,
    private val repo: DiscussionRepository,
    private val threadPoster: ThreadPoster,
    private val userSession: UserSession,
    mapper: TopicListMapper,
    val apiRepository: CacheBackedRepository,
    val resolver: StringResolver,
    private val flowHolder: CourseFlowHolder,
) : ViewModelAction(courseId, "", mapper) {

    val logger = CrashLogger("DiscussionAddThreadViewModel")

    private val _posted = MutableLiveData<Any?>()

    private val _events = SingleEventLiveData<Any?>()

    private val _error = MutableLiveData<Any?>()

    /** The error shown in the snackbar, null when none. */
    val errorState = MutableStateFlow<String?>(null)

    /** The thread posted, null until the post succeeds. */
    val postedState = MutableStateFlow<BlockState?>(null)

    /** True while the thread is being posted (the spinner). */
    val loading = MutableStateFlow(false)

    /**
     * Posts a thread of [type] ("discussion" or "question") in [topicId] with [title] and [body], with a reCAPTCHA
     * token where the course's settings ask for one (CourseLoadContinuation kind 4).
     */
    fun createThread(type: String, topicId: String, title: String, body: String) {
        loading.value = true
        viewModelScope.launch {
            try {
                val token = apiRepository.verifyRecaptcha(courseId, RecaptchaAction.custom("thread")).orEmpty()
                postedState.value = apiRepository.createThread(type, courseId, topicId, title, body, token)
                // An empty id is passed on when the create call produced no value.
                val threadId = postedState.value?.id ?: ""
                onThreadCreated(type, topicId, threadId)
            } catch (e: Exception) {
                logger.logError(e)
                errorState.value = resolver.getString(R.string.new_thread_error)
            }
            // Reached after both success and a caught failure, so the loading flag is cleared either way.
            loading.value = false
        }
    }

    /** Tells the screens that show the thread that it was posted. */
    fun onThreadCreated(type: String, topicId: String, threadId: String) {
        val thread = postedState.value ?: return
        viewModelScope.launch { flowHolder.events.emit(ThreadUpdated(thread)) }
    }

    /** Topics of this course with a non-empty name, as (id, name) pairs. */
    fun mapThreads(): List<Pair<String, String>> {
        val source = repo.repository
        // The repository holds topics for one query only. If that query is another course, an
        // empty list is returned rather than that course's topics.
        val summaries = if (courseId == source.query) {
            source.items.toList()
        } else {
            emptyList()
        }
        // Only names that are exactly "" are dropped. Whitespace-only names are kept.
        return summaries
            .filter { it.title != "" }
            .map { Pair(it.id, it.title) }
    }

    companion object
}
