/*
 * Holds a comment and its responses in two StateFlows. Init starts loading the comment and the
 * first page of responses, loadMore appends each following page, and vote, report and postReply
 * change or add single items in place. Each call runs in its own viewModelScope coroutine, so the
 * comment and the first page can arrive in either order. A failing repository call is logged, and
 * the flows keep their old values.
 */
package app.comments

import androidx.lifecycle.viewModelScope
import app.discussion.DiscussionItem
import app.prefs.PreferenceStore
import app.repository.CacheBackedRepository
import app.ui5.BaseViewModel
import app.util2.CrashLogger
import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** A comment and its responses, page by page; each can be upvoted and reported, and a reply is trimmed and posted. */
class ResponsesViewModel(
    val threadId: String,
    val commentId: String,
    val courseId: String,
    private val repository: CacheBackedRepository,
    private val prefs: PreferenceStore,
) : BaseViewModel() {

    private val logger = CrashLogger("ResponsesViewModel")

    /**
     * Stays null until loadComment returns, and for good if that call fails.
     */
    private val _comment = MutableStateFlow<DiscussionItem?>(null)
    val comment: StateFlow<DiscussionItem?> = _comment

    private val _responses = MutableStateFlow<List<DiscussionItem>>(emptyList())
    val responses: StateFlow<List<DiscussionItem>> = _responses

    private val _hasMore = MutableStateFlow(false)
    val hasMore: StateFlow<Boolean> = _hasMore

    /**
     * The next page to request, starting at 1.
     */
    private var page = 1

    init {
        viewModelScope.launch {
            try {
                _comment.value = repository.loadComment(commentId)
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
        // Runs alongside the comment load rather than after it.
        loadMore()
    }

    fun loadMore() {
        viewModelScope.launch {
            try {
                val result = repository.loadResponses(commentId, page)
                // Each page is appended after the earlier ones, with the author flag worked out
                // per item.
                _responses.value = _responses.value + result.items.map { it.copy(author = it.text == prefs.currentUser()?.username) }
                _hasMore.value = result.scroll.text.isNotEmpty()
                // The page number advances only while more remain: if page 2 reports more, the
                // next request is page 3.
                if (_hasMore.value) page++
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
    }

    private fun replace(item: DiscussionItem, call: suspend () -> DiscussionItem) {
        viewModelScope.launch {
            try {
                // Keeps the author flag of the item passed in, whatever the returned copy holds.
                val updated = call().copy(author = item.author)
                // The comment itself is matched by commentId. Any other id replaces the matching
                // response without changing the list's order, and an id not in the list changes
                // nothing.
                if (item.id == commentId) _comment.value = updated
                else _responses.value = _responses.value.map { if (it.id == item.id) updated else it }
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
    }

    /**
     * Sends the opposite of the current upvoted value, so calling it twice takes the vote back.
     */
    fun vote(item: DiscussionItem) = replace(item) { repository.voteComment(item.id, !item.upvoted) }

    /**
     * Toggles the reported mark the same way.
     */
    fun report(item: DiscussionItem) = replace(item) { repository.reportComment(item.id, !item.reported) }

    /** Posts [text] trimmed as a reply to the comment; it is added after the responses and the comment counts one more. */
    fun postReply(text: String) {
        viewModelScope.launch {
            try {
                // A null token is sent as an empty string.
                val token = repository.verifyRecaptcha(courseId, RecaptchaAction.custom("comment")).orEmpty()
                // Passing commentId as the parent makes the new comment a reply to it.
                val created = repository.createComment(threadId, text.trim(), commentId, token)
                _responses.value = _responses.value + created.copy(author = true)
                // If the comment has not loaded yet, it stays null and the count is not raised.
                _comment.value = _comment.value?.let { it.copy(replyCount = it.replyCount + 1) }
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
    }
}
