/*
 * Keeps a course's thread list and pages through it: fetchThreads asks the repository for one
 * page, appends it to a private list and publishes a copy in uiState. A generation counter marks
 * each request so that only the newest one may change the list, the page number or the loading
 * flags, which lets a refresh, filter or sort change overtake a page still in flight. Votes,
 * follows and reports send the opposite of the thread's flag and put the returned thread into its
 * row.
 */
package app.discussion2

import androidx.lifecycle.viewModelScope
import app.discussion.BlockState
import app.repository.CacheBackedRepository
import app.ui5.BaseViewModel
import app.util2.CrashLogger
import course.flow.CourseFlowHolder
import discussionevents.ThreadUpdated
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the thread list shows. */
sealed class DiscussionThreadsUIState {
    object Loading : DiscussionThreadsUIState()
    data class Threads(val threads: List<BlockState>) : DiscussionThreadsUIState()
}

/** The filters of the thread list (the platform's "view") and its orders ("order_by"). */
enum class ThreadFilter(val view: String) { ALL_POSTS(""), UNREAD("unread"), UNANSWERED("unanswered") }
enum class ThreadSort(val orderBy: String) { LAST_ACTIVITY("last_activity_at"), MOST_ACTIVITY("comment_count"), MOST_VOTES("vote_count") }

/**
 * The threads of a course that [action] names: "All posts", "Following" (the followed ones) or "Topic" ([topicId]'s),
 * page by page from the server, filtered and sorted; the user's votes, follows and reports of them.
 */
class DiscussionViewModel(
    val courseId: String,
    val action: String,
    val topicId: String,
    private val repository: CacheBackedRepository,
    private val flowHolder: CourseFlowHolder,
) : BaseViewModel() {

    private val logger = CrashLogger("DiscussionThreads")

    private val _uiState = MutableStateFlow<DiscussionThreadsUIState>(DiscussionThreadsUIState.Loading)
    val uiState: StateFlow<DiscussionThreadsUIState> get() = _uiState
    val isRefreshing = MutableStateFlow(false)
    val hasMore = MutableStateFlow(false)
    val message = MutableStateFlow<String?>(null)
    val filter = MutableStateFlow(ThreadFilter.ALL_POSTS)
    val sort = MutableStateFlow(ThreadSort.LAST_ACTIVITY)

    private val threads = mutableListOf<BlockState>()
    /**
     * The page the next load-more fetches; it advances only while the server reports a next page.
     */
    private var page = 1
    private var loading = false
    /**
     * Bumped by every fetch; a response whose request number no longer equals it is dropped.
     */
    private var generation = 0

    init {
        fetchThreads(refresh = true)
        // A thread changed elsewhere takes its row's place; one not in the list is ignored rather than added.
        viewModelScope.launch {
            flowHolder.eventFlow.collect { event -> if (event is ThreadUpdated) updateThread(event.thread) }
        }
    }

    /** Loads the first page again (refresh), or the next one. */
    fun fetchThreads(refresh: Boolean) {
        // A load-more is skipped while any fetch runs, but a refresh always goes ahead and
        // supersedes it.
        if (loading && !refresh) return
        val request = ++generation
        loading = true
        if (refresh) page = 1
        viewModelScope.launch {
            try {
                // Following is true only for the "Following" action and null otherwise; the topic
                // id is sent only for "Topic", else an empty string.
                val list = repository.loadThreads(
                    courseId, if (action == "Following") true else null, if (action == "Topic") topicId else "",
                    sort.value.orderBy, filter.value.view, page,
                )
                if (request != generation) return@launch
                if (refresh) threads.clear()
                threads += list.threads
                hasMore.value = list.pagination.next.isNotEmpty()
                // Example: page 1 with a non-empty next moves page to 2; when page 2 returns an
                // empty next, hasMore turns false and page stays 2.
                if (hasMore.value) page++
                _uiState.value = DiscussionThreadsUIState.Threads(threads.toList())
            } catch (e: Exception) {
                if (request != generation) return@launch
                logger.logError(e)
                message.value = e.message ?: e.toString()
                // On the first load or after a filter or sort change the spinner becomes an empty
                // list; a list already shown is kept.
                if (_uiState.value is DiscussionThreadsUIState.Loading) _uiState.value = DiscussionThreadsUIState.Threads(emptyList())
            } finally {
                // A superseded request leaves loading and isRefreshing to the newer one.
                if (request == generation) {
                    loading = false
                    isRefreshing.value = false
                }
            }
        }
    }

    fun refresh() {
        isRefreshing.value = true
        fetchThreads(refresh = true)
    }

    fun loadMore() {
        if (hasMore.value) fetchThreads(refresh = false)
    }

    fun setFilter(value: ThreadFilter) {
        filter.value = value
        _uiState.value = DiscussionThreadsUIState.Loading
        fetchThreads(refresh = true)
    }

    fun setSort(value: ThreadSort) {
        sort.value = value
        _uiState.value = DiscussionThreadsUIState.Loading
        fetchThreads(refresh = true)
    }

    /**
     * Sends the opposite of the current vote; the thread the repository returns replaces the row.
     */
    fun vote(thread: BlockState) = change { repository.voteThread(thread.id, !thread.upvoted) }

    fun follow(thread: BlockState) = change { repository.followThread(thread.id, !thread.following) }

    fun report(thread: BlockState) = change { repository.reportThread(thread.id, !thread.reported) }

    /** Puts a changed thread in its row. */
    fun updateThread(thread: BlockState) {
        val index = threads.indexOfFirst { it.id == thread.id }
        if (index < 0) return
        threads[index] = thread
        // A copy is published so later changes to threads do not reach the state already handed
        // out.
        _uiState.value = DiscussionThreadsUIState.Threads(threads.toList())
    }

    private fun change(call: suspend () -> BlockState) {
        viewModelScope.launch {
            try {
                updateThread(call())
            } catch (e: Exception) {
                logger.logError(e)
                message.value = e.message ?: e.toString()
            }
        }
    }
}
