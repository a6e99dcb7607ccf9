/*
 * Drives deep links into the discussion screens through a CourseRepository built from the Koin
 * container, and checks which fragment ends up in the activity's main container. Each test presets
 * the last what's-new version before launching. A link is then opened either by calling the
 * repository or by launching the activity with a VIEW intent. Opening calls that must produce a
 * fragment run on a separate thread, so the test thread stays free to poll with waitFor until the
 * fragment appears.
 */
package app.discussion

import android.content.Intent
import android.net.Uri
import app.course.CourseContainerFragment
import app.comments.CommentsFragment
import app.deeplink.CourseRepository
import app.deeplink.DeepLinkType
import app.deeplink.ErrorReporter
import app.prefs.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.galralix.app.AppActivity
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.texts
import org.galralix.discussion.presentation.threads.DiscussionFragment as ThreadsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class DeepLinkTest : Program2Test() {

    private lateinit var activity: AppActivity

    /**
     * Must run before any link is opened. It launches and settles the activity, then builds the
     * repository from three constructor arguments that Koin resolves by type.
     */
    private fun opener(): CourseRepository {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        settle()
        return CourseRepository(GlobalContext.get().get(), GlobalContext.get().get(), GlobalContext.get().get())
    }

    @Test
    fun aPostLinkOpensThatThreadWithItsCommentsOnlyInACourseTheUserIsEnrolledIn() {
        val links = opener()
        // A course the user is not enrolled in: after settling, neither the comments screen nor a
        // course container may occupy the container.
        runBlocking { links.open(activity, ErrorReporter(DeepLinkType.DISCUSSION_POST, "galralix-ph150", "cs101-week1", "t2")) }
        settle()
        // takeIf turns any other fragment, such as the main screen, into null, so only these two
        // types fail the check.
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.container)?.takeIf { it is CommentsFragment || it is CourseContainerFragment })

        Thread { runBlocking { links.open(activity, ErrorReporter(DeepLinkType.DISCUSSION_POST, "galralix-cs101", "cs101-week1", "t2")) } }.start()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is CommentsFragment }
        val thread = activity.supportFragmentManager.findFragmentById(R.id.container) as CommentsFragment
        // The comments screen's view model must hold the thread id taken from the link.
        assertEquals("t2", thread.viewModel.threadId)
        // Waiting for a comment's text confirms the comments loaded before the thread's title is
        // checked.
        waitFor { thread.requireView().texts().contains("So that you can use them again.") }
        assertTrue(thread.requireView().texts().contains("Why do variables need names?"))
    }

    @Test
    fun aPostLinkThatTheLauncherIsStartedWithOpensThatThread() {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        // The link carries the screen name and the course, topic and thread ids as query
        // parameters, which the activity must read from its launch intent.
        val link = Uri.parse("https://links.example/?screen_name=discussion_post&course_id=galralix-cs101&topic_id=cs101-week1&thread_id=t2")
        val activity = launch(intent = Intent(Intent.ACTION_VIEW, link))
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is CommentsFragment }
        assertEquals("t2", (activity.supportFragmentManager.findFragmentById(R.id.container) as CommentsFragment).viewModel.threadId)
    }

    @Test
    fun aTopicLinkOpensTheTopicsThreadsAndAnUnknownTopicOpensNothing() {
        val links = opener()
        runBlocking { links.openTopic(activity, "galralix-cs101", "no-such-topic") }
        settle()
        // The check is on the type, not on null, because whatever fragment was there before may
        // stay.
        assertFalse(activity.supportFragmentManager.findFragmentById(R.id.container) is ThreadsFragment)

        Thread { runBlocking { links.openTopic(activity, "galralix-cs101", "cs101-week1") } }.start()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ThreadsFragment }
        val threads = activity.supportFragmentManager.findFragmentById(R.id.container) as ThreadsFragment
        assertEquals("cs101-week1", threads.viewModel.topicId)
        waitFor { threads.requireView().texts().contains("Why do variables need names?") }
        // A thread of the child topic must not be listed under the parent topic.
        assertFalse(threads.requireView().texts().contains("Homework 1 hints"))
    }

    @Test
    fun aCourseDiscussionLinkOpensTheCoursesDiscussionsTab() {
        val links = opener()
        // This call runs on the test thread without runBlocking, and the cast follows at once, so
        // the course container must already be placed when it returns; only the inner tab switch
        // is awaited.
        links.openDiscussions(activity, "galralix-cs101", "Introduction to Programming")
        val container = activity.supportFragmentManager.findFragmentById(R.id.container) as CourseContainerFragment
        // The tab fragment lives in the course container's child manager under course_container,
        // not in the activity's container.
        waitFor { container.childFragmentManager.findFragmentById(R.id.course_container) is discussion.DiscussionFragment }
    }
}
