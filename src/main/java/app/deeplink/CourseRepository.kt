package app.deeplink

import androidx.fragment.app.FragmentActivity
import app.course.CourseContainerFragment
import app.course.CourseContainerTab
import app.navigation.ViewType
import app.repository.CacheBackedRepository
import app.repository.Result
import app.util2.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.galralix.app.AppRouter

/** Opens a deep link's discussion screens: the course's discussions tab, a topic's threads, a thread, a comment's responses. */
class CourseRepository(val router: AppRouter, val apiRepository: CacheBackedRepository, val courses: app.repository.CourseRepository) {

    val logger = CrashLogger("DeepLink")

    /**
     * Kind 4 for a discussion link: nothing opens unless the link's course loads and the user is enrolled in it. Then the
     * course's discussions open, and once its discussion settings load, the linked topic, post, comment or response on them.
     */
    suspend fun open(activity: FragmentActivity, link: ErrorReporter) {
        val courseId = link.courseId ?: return
        val course = (courses.getCourseDetails(courseId) as? Result.Success)?.content ?: return
        if (!course.isEnrolled) return
        withContext(Dispatchers.Main) { openDiscussions(activity, courseId, course.name) }
        val settings = runCatching { apiRepository.getCachedConfig(courseId, false) }.getOrNull()
        val topicId = link.topicId
        if (settings == null || topicId == null) return
        val threadId = link.threadId
        when (link.type) {
            DeepLinkType.DISCUSSION_TOPIC -> openTopic(activity, courseId, topicId)
            DeepLinkType.DISCUSSION_POST -> if (threadId != null) withContext(Dispatchers.Main) { openThread(activity, courseId, threadId, topicId) }
            DeepLinkType.DISCUSSION_COMMENT, DeepLinkType.FORUM_COMMENT, DeepLinkType.FORUM_RESPONSE -> {
                val commentId = if (link.type == DeepLinkType.FORUM_RESPONSE) link.responseId else link.commentId
                if (threadId != null && commentId != null) withContext(Dispatchers.Main) { openComment(activity, courseId, threadId, topicId, commentId) }
            }
            DeepLinkType.COURSE_DISCUSSION -> {}
        }
    }

    /** The course's container with its discussions tab selected. */
    fun openDiscussions(activity: FragmentActivity, courseId: String, courseName: String) {
        val fm = activity.supportFragmentManager
        val container = CourseContainerFragment.newInstance(courseId, courseName)
        router.navigateTo(fm, container)
        fm.executePendingTransactions()
        container.binding.tabLayout.getTabAt(CourseContainerTab.DISCUSSIONS.ordinal)?.select()
    }

    /** Kind 3: the course's topics are loaded; the one with [topicId] opens its threads, none opens nothing. Failures are logged, not rethrown. */
    suspend fun openTopic(activity: FragmentActivity, courseId: String, topicId: String) {
        try {
            val topics = apiRepository.loadTopics(courseId)
            val match = topics.firstOrNull { it.id == topicId }
            if (match != null) {
                withContext(Dispatchers.Main) {
                    router.navigateToThreads(activity.supportFragmentManager, "Topic", courseId, match.id, match.title, ViewType.FULL_CONTENT)
                }
            }
        } catch (e: Exception) {
            logger.logError(e)
        }
    }

    /** A post link: the thread with its comments. */
    fun openThread(activity: FragmentActivity, courseId: String, threadId: String, topicId: String) {
        router.navigateToThread(activity.supportFragmentManager, threadId, courseId, topicId)
    }

    /** A comment link: the thread, then the comment's responses above it. */
    fun openComment(activity: FragmentActivity, courseId: String, threadId: String, topicId: String, commentId: String) {
        openThread(activity, courseId, threadId, topicId)
        router.navigateToResponses(activity.supportFragmentManager, threadId, commentId, courseId)
    }
}
