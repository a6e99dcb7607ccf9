/*
 * Tests the course's thread search screen, opened from the discussions tab's search entry into the
 * activity's main container. Queries are typed into the first text field. Results are read from
 * the rendered texts and from the screen view model's query, loading and message state. Threads
 * are added to the local server's store mid-test to check that a refresh asks the server again.
 */
package app.flow

import android.view.View
import app.comments.CommentsFragment
import app.course.CourseContainerTab
import com.google.gson.JsonParser
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.texts
import org.galralix.app.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ThreadSearchTest : Program2Test() {

    private lateinit var activity: AppActivity

    /** Opens the course's discussions tab, then its search entry, and waits for the search screen. */
    private fun openSearch(courseName: String): DiscussionScreen {
        val (launched, tab) = openCourseTab<discussion.DiscussionFragment>(courseName, CourseContainerTab.DISCUSSIONS)
        // Sets the activity field that the tests read afterwards.
        activity = launched
        val topics = tab.requireView()
        waitFor { topics.texts().contains("Search all posts") }
        topics.clickText("Search all posts")
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is DiscussionScreen }
        return activity.supportFragmentManager.findFragmentById(R.id.container) as DiscussionScreen
    }

    private fun shown(search: DiscussionScreen): List<String> = search.requireView().texts()

    @Test
    fun aQueryWithSpacesAroundShowsTheCoursesThreadsWhoseTitleOrBodyHoldsIt() {
        val search = openSearch("Introduction to Programming")
        assertEquals("galralix-cs101", search.viewModel.courseId)
        settle()
        search.requireView().typeInto(0, "  hints  ")
        waitFor { shown(search).contains("Homework 1 hints") }
        // The query went trimmed to the server; other threads are not found.
        assertEquals("hints", search.viewModel.query)
        assertFalse(shown(search).contains("Welcome to CS101"))
        assertFalse(shown(search).contains("Why do variables need names?"))

        // A body's words are found too, only in this course's threads.
        search.requireView().typeInto(0, "hello")
        waitFor { shown(search).contains("Welcome to CS101") }
        assertFalse(shown(search).contains("Homework 1 hints"))

        // A thread found opens with its comments.
        search.requireView().clickText("Welcome to CS101")
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is CommentsFragment }
    }

    @Test
    fun anEmptyQueryShowsNoThreadAndARefreshAsksTheServerAgain() {
        val search = openSearch("Introduction to Programming")
        settle()
        search.requireView().typeInto(0, "video")
        waitFor { shown(search).contains("The video does not play") }
        // A query of spaces alone is empty: nothing is shown.
        search.requireView().typeInto(0, "   ")
        waitFor { !shown(search).contains("The video does not play") }
        // A query of spaces trims to empty, and a refresh with it still shows nothing.
        assertEquals("", search.viewModel.query)
        search.viewModel.refresh()
        settle()
        assertFalse(shown(search).contains("The video does not play"))

        // A thread added on the server since is found on refresh.
        search.requireView().typeInto(0, "video")
        waitFor { shown(search).contains("The video does not play") }
        LocalApiServer.state.discussions.threads += JsonParser.parseString(
            """{"id": "t9", "courseId": "galralix-cs101", "topicId": "cs101-help", "type": "question", "title": "Video subtitles",
               "body": "Where are they?", "author": "jdoe", "createdAt": "2026-03-01T10:00:00Z", "pinned": false, "closed": false}""",
        ).asJsonObject
        // Before a refresh the screen still shows the previous answer from the server.
        assertFalse(shown(search).contains("Video subtitles"))
        search.viewModel.refresh()
        waitFor { shown(search).contains("Video subtitles") }
        assertTrue(shown(search).contains("The video does not play"))
    }

    @Test
    fun aQueryTypedOnWhileTheLastSearchRunsShowsItsThreadsAndNoError() {
        val search = openSearch("Introduction to Programming")
        settle()
        search.requireView().typeInto(0, "vid")
        // Runs up to 100 main-looper tasks, and only while no search is loading, so the search for
        // vid is left running when video is typed.
        repeat(100) { if (!search.viewModel.isLoading.value) shadowOf(android.os.Looper.getMainLooper()).runOneTask() }
        search.requireView().typeInto(0, "video")
        waitFor { shown(search).contains("The video does not play") }
        // The search that was replaced must not show an error message.
        assertNull(search.viewModel.message.value)
    }
}
