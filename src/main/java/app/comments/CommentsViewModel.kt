package app.comments

import androidx.lifecycle.viewModelScope
import app.discussion.BlockState
import app.discussion.DiscussionItem
import app.discussion.DiscussionKind
import app.discussion.ThreadResult
import app.prefs.PreferenceStore
import app.repository.CacheBackedRepository
import app.ui5.BaseViewModel
import app.util2.CrashLogger
import com.google.android.recaptcha.RecaptchaAction
import course.flow.CourseFlowHolder
import discussionevents.ThreadUpdated
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A thread and its comments (see [ThreadSuccess]), page by page: a question's endorsed answers come first, then the
 * others. The thread can be followed, upvoted (not when read-only) and reported; a comment upvoted (not when its
 * thread is locked) and reported; a new comment is trimmed and posted, with a reCAPTCHA token where the course asks.
 * Each change of the thread is sent as [ThreadUpdated] (ThreadUpdater.emitChange's ThreadChanged), so that its list row takes it.
 */
class CommentsViewModel(
    val threadId: String,
    val courseId: String,
    val topicId: String,
    private val repository: CacheBackedRepository,
    private val prefs: PreferenceStore,
    private val flowHolder: CourseFlowHolder,
) : BaseViewModel() {

    private val logger = CrashLogger("CommentsViewModel")

    private val _uiState = MutableStateFlow<DiscussionState>(DiscussionState.Empty.INSTANCE)
    val uiState: StateFlow<DiscussionState> = _uiState

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    private val _hasMore = MutableStateFlow(false)
    val hasMore: StateFlow<Boolean> = _hasMore

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    var thread: BlockState? = null
        private set
    private val comments = mutableListOf<DiscussionItem>()
    private var page = 1
    // For a question: true while its endorsed answers are being paged.
    private var endorsed = true
    private var busy = false

    init {
        load(refresh = false)
    }

    private fun publish() {
        thread?.let { _uiState.value = ThreadSuccess(it, comments.toList(), comments.size) }
    }

    private fun load(refresh: Boolean) {
        if (busy) return
        busy = true
        viewModelScope.launch {
            try {
                if (refresh || thread == null) {
                    thread = repository.loadThread(threadId, courseId, topicId)
                    comments.clear()
                    page = 1
                    endorsed = true
                }
                val current = thread!!
                var result = fetch(current)
                if (result.scroll.text.isEmpty() && current.kind == DiscussionKind.QUESTION && endorsed) {
                    // The endorsed answers are all in; the other answers follow from their first page.
                    comments += own(result)
                    endorsed = false
                    page = 1
                    result = fetch(current)
                }
                comments += own(result)
                if (result.scroll.text.isNotEmpty()) {
                    page++
                    _hasMore.value = true
                } else {
                    _hasMore.value = false
                }
                publish()
            } catch (e: Exception) {
                logger.logError(e)
                _error.value = e.message
            } finally {
                busy = false
                _isRefreshing.value = false
            }
        }
    }

    private suspend fun fetch(current: BlockState): ThreadResult = if (current.kind == DiscussionKind.QUESTION) {
        repository.loadAnswers(threadId, endorsed, page)
    } else {
        repository.loadComments(threadId, page)
    }

    private fun own(result: ThreadResult) = result.items.map { it.copy(author = it.text == prefs.currentUser()?.username) }

    fun refresh() {
        _isRefreshing.value = true
        load(refresh = true)
    }

    fun loadMore() {
        if (_hasMore.value) load(refresh = false)
    }

    private fun updateThread(call: suspend (BlockState) -> BlockState) {
        val current = thread ?: return
        viewModelScope.launch {
            try {
                thread = call(current)
                publish()
                flowHolder.events.emit(ThreadUpdated(thread!!))
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
    }

    fun followThread() = updateThread { repository.followThread(it.id, !it.following) }

    fun voteThread() {
        if (thread?.readOnly != false) return
        updateThread { repository.voteThread(it.id, !it.upvoted) }
    }

    fun reportThread() = updateThread { repository.reportThread(it.id, !it.reported) }

    private fun updateComment(item: DiscussionItem, call: suspend () -> DiscussionItem) {
        viewModelScope.launch {
            try {
                val updated = call()
                val index = comments.indexOfFirst { it.id == item.id }
                if (index >= 0) comments[index] = updated.copy(author = item.author)
                publish()
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
    }

    /** Upvotes [item], or takes the vote back; nothing happens while the thread is locked. */
    fun voteComment(item: DiscussionItem) {
        if (thread?.readOnly != false) return
        updateComment(item) { repository.voteComment(item.id, !item.upvoted) }
    }

    fun reportComment(item: DiscussionItem) = updateComment(item) { repository.reportComment(item.id, !item.reported) }

    /** Posts [text] trimmed as a new comment; it goes first in the list and the thread counts one comment more. */
    fun postComment(text: String) {
        val current = thread ?: return
        viewModelScope.launch {
            try {
                val token = repository.verifyRecaptcha(courseId, RecaptchaAction.custom("comment")).orEmpty()
                val created = repository.createComment(current.id, text.trim(), "", token)
                comments.add(0, created.copy(author = true))
                thread = current.copy(commentCount = current.commentCount + 1)
                publish()
                flowHolder.events.emit(ThreadUpdated(thread!!))
            } catch (e: Exception) {
                logger.logError(e)
                _error.value = e.message
            }
        }
    }
}
