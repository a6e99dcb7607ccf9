/*
 * Checks the create-post form reached from an empty topic's thread list. A question typed and
 * submitted there lands in the local server's thread store with its course, topic, type, body and
 * author, and the app returns to the topic's list, which loads again. openNewThread must run first
 * in each test because it sets the activity field. Whether submit is enabled is read from the
 * Compose semantics of the node tagged submit.
 */
package app.discussion2

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.course.CourseContainerTab
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.composeNodes
import org.galralix.app.texts
import org.galralix.app.typeInto
import org.galralix.discussion.presentation.addthread.DiscussionAddThreadFragment
import org.galralix.discussion.presentation.threads.DiscussionFragment as ThreadsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NewThreadTest : Program2Test() {

    private lateinit var activity: AppActivity

    /** Opens cs101's "Week 2: Loops" threads (none yet), clicks the empty state's create-post button and waits for the form. */
    private fun openNewThread(): DiscussionAddThreadFragment {
        // Week 2 has no threads, so its list shows the empty state, whose Create a post button
        // opens the form.
        val (launched, tab) = openCourseTab<discussion.DiscussionFragment>("Introduction to Programming", CourseContainerTab.DISCUSSIONS)
        activity = launched
        val topics = tab.requireView()
        waitFor { topics.texts().contains("Week 2: Loops") }
        topics.clickText("Week 2: Loops")
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ThreadsFragment }
        val threads = activity.supportFragmentManager.findFragmentById(R.id.container) as ThreadsFragment
        waitFor { threads.requireView().texts().contains("Create a post") }
        threads.requireView().clickText("Create a post")
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is DiscussionAddThreadFragment }
        // Settling lets the form's Compose content finish composing before the test reads it.
        settle()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as DiscussionAddThreadFragment
    }

    /**
     * The button counts as enabled when its semantics carry no Disabled property; first throws if
     * no node carries the submit tag.
     */
    private fun View.submitEnabled(): Boolean =
        composeNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "submit" }.config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun aQuestionPostedFromTheCreatePostButtonIsStoredAndShowsFirstInItsTopic() {
        val screen = openNewThread()
        val view = screen.requireView()
        // The topic of the list is chosen already.
        waitFor { view.texts().contains("Week 2: Loops") }
        // An older thread of the topic arrives meanwhile.
        val store = LocalApiServer.state.discussions
        // Added straight to the server's store after the list has loaded, so it appears only when
        // the list loads again after posting.
        store.threads += com.google.gson.JsonParser.parseString(
            """{"id": "t9", "courseId": "galralix-cs101", "topicId": "cs101-week2", "type": "discussion", "title": "Loops are fun",
               "body": "Aren't they?", "author": "asmith", "createdAt": "2026-01-02T10:00:00Z", "pinned": false, "closed": false}""",
        ).asJsonObject
        // Selects the question type; the submit button is then labelled Post question.
        view.clickText("Question")
        settle()
        // Field 0 is the title and field 1 the body, in the order the text fields appear.
        view.typeInto(0, "How do I stop a loop?")
        view.typeInto(1, "It runs for ever.")
        settle()
        assertTrue(view.submitEnabled())
        view.clickText("Post question")
        // Waiting on the store rather than the screen confirms the post reached the server.
        waitFor { store.threads.any { it.get("title").asString == "How do I stop a loop?" } }
        val posted = store.threads.single { it.get("title").asString == "How do I stop a loop?" }
        assertEquals("question", posted.get("type").asString)
        assertEquals("cs101-week2", posted.get("topicId").asString)
        assertEquals("galralix-cs101", posted.get("courseId").asString)
        assertEquals("It runs for ever.", posted.get("body").asString)
        assertEquals("jdoe", posted.get("author").asString)

        // Back on the topic's list, which loads again: the new thread comes first.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ThreadsFragment }
        val threads = activity.supportFragmentManager.findFragmentById(R.id.container) as ThreadsFragment
        waitFor { threads.requireView().texts().containsAll(listOf("How do I stop a loop?", "Loops are fun")) }
        val shown = threads.requireView().texts()
        // The new thread is listed above the older one in the same topic.
        assertTrue(shown.indexOf("How do I stop a loop?") < shown.indexOf("Loops are fun"))
    }

    @Test
    fun anEmptyTitleKeepsSubmitDisabled() {
        val screen = openNewThread()
        val view = screen.requireView()
        // With both fields empty, submit starts disabled.
        assertFalse(view.submitEnabled())
        view.typeInto(1, "Only a body.")
        settle()
        // A body alone does not enable submit.
        assertFalse(view.submitEnabled())
        view.typeInto(0, "A title")
        settle()
        assertTrue(view.submitEnabled())
        view.typeInto(0, "")
        settle()
        // Clearing the title disables submit again.
        assertFalse(view.submitEnabled())
        // No thread was ever posted to the week 2 topic.
        assertFalse(LocalApiServer.state.discussions.threads.any { it.get("topicId").asString == "cs101-week2" })
    }
}
