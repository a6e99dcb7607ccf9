package app.discussion2

import androidx.lifecycle.MutableLiveData
import base.TopicListMapper
import base.ViewModelAction
import app.ui5.SingleEventLiveData
import app.util2.CrashLogger
import posting.ThreadPoster
import repository.DiscussionRepository
import session.UserSession

class DiscussionAddThreadViewModel(
    private val courseId: String,
    private val repo: DiscussionRepository,
    private val threadPoster: ThreadPoster,
    private val userSession: UserSession,
    mapper: TopicListMapper,
) : ViewModelAction(courseId, "", mapper) {

    private val logger = CrashLogger("DiscussionAddThreadViewModel")

    private val _posted = MutableLiveData<Any?>()

    private val _events = SingleEventLiveData<Any?>()

    private val _error = MutableLiveData<Any?>()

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
            .filter { it.name != "" }
            .map { Pair(it.id, it.name) }
    }

    companion object
}
