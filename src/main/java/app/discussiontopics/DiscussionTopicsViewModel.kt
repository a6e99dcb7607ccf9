/*
 * Loads a course's discussion topics when constructed and holds the outcome in a state flow that
 * starts at Loading and becomes Topics or Error. loadTopics may be called again, but it does not
 * set Loading before its result arrives. Clicks on all posts, followed posts or a topic are logged
 * with the tracker, then routed to the threads screen with the same action string.
 */
package app.discussiontopics

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.analytics.Tracker
import app.discussion.BlockSummary
import app.discussion.DiscussionEvent
import app.discussion.DiscussionKey
import app.navigation.ViewType
import app.repository.CacheBackedRepository
import app.ui5.BaseViewModel
import app.util2.CrashLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.galralix.app.AppRouter

/** What the topics screen shows. */
sealed class DiscussionTopicsUIState {
    object Loading : DiscussionTopicsUIState()
    data class Topics(val topics: List<BlockSummary>) : DiscussionTopicsUIState()
    object Error : DiscussionTopicsUIState()
}

/** A course's discussion topics, from the server, and the clicks that open their threads. */
class DiscussionTopicsViewModel(
    val courseId: String,
    val isPostingEnabled: Boolean,
    private val repository: CacheBackedRepository,
    private val tracker: Tracker,
    val router: AppRouter,
) : BaseViewModel() {

    private val logger = CrashLogger("DiscussionTopics")

    private val _uiState = MutableStateFlow<DiscussionTopicsUIState>(DiscussionTopicsUIState.Loading)
    /**
     * Exposed as a read-only StateFlow, so only this model changes the state.
     */
    val uiState: StateFlow<DiscussionTopicsUIState> get() = _uiState

    init {
        loadTopics()
    }

    fun loadTopics() {
        viewModelScope.launch {
            // Each launch writes its own outcome, so when calls overlap, the one that finishes
            // last decides the state.
            _uiState.value = try {
                DiscussionTopicsUIState.Topics(repository.loadTopics(courseId))
            } catch (e: Exception) {
                logger.logError(e)
                DiscussionTopicsUIState.Error
            }
        }
    }

    fun logEvent(event: DiscussionEvent, params: Map<String, Any?>) {
        tracker.logEvent(event.eventName, params)
    }

    /** Logs the click on all posts, the followed posts or a topic, then opens the matching threads. */
    fun openThreads(fragmentManager: FragmentManager, action: String, data: String, title: String) {
        // Only these three exact strings are logged. For example, "Topic" with data "t1" logs
        // topic_id = t1, while any other action logs nothing but still navigates.
        when (action) {
            "All posts" -> logEvent(DiscussionEvent.DISCUSSION_ALL_POSTS_CLICKED, emptyMap())
            "Topic" -> logEvent(DiscussionEvent.DISCUSSION_TOPIC_CLICKED, buildMap { put(DiscussionKey.TOPIC_ID.key, data) })
            "Following" -> logEvent(DiscussionEvent.DISCUSSION_FOLLOWING_POSTS_CLICKED, emptyMap())
        }
        router.navigateToThreads(fragmentManager, action, courseId, data, title, ViewType.FULL_CONTENT)
    }
}
