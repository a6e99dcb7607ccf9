/*
 * Tests the thread screen (CommentsFragment) and its responses screen (ResponsesFragment) against
 * LocalApiServer.state.discussions. The tests read and change that store's comments list and votes
 * set directly. openThread walks from launch through the course's discussions tab, "All posts" and
 * the thread list (ThreadsFragment) to a thread row. At each step it waits for the container to
 * hold the next fragment before using it. Checks read the view's texts, the view model's state
 * through success(), and the stored comments and votes. Votes are stored as "user:commentId"
 * strings such as "jdoe:c1".
 */
package app.comments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import app.course.CourseContainerTab
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.texts
import org.galralix.app.typeInto
import org.galralix.discussion.presentation.threads.DiscussionFragment as ThreadsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

class ThreadCommentsTest : Program2Test() {

    /**
     * Set by openThread and used afterwards to find the container's fragment and to press back.
     */
    private lateinit var activity: AppActivity

    /** From the start: the course, its discussions tab, "All posts", then the row of [threadTitle]. */
    private fun openThread(threadTitle: String): CommentsFragment {
        // openCourseTab opens the named course on its discussions tab and returns the activity
        // together with the tab's fragment.
        val (launched, tab) = openCourseTab<discussion.DiscussionFragment>("Introduction to Programming", CourseContainerTab.DISCUSSIONS)
        activity = launched
        val topics = tab.requireView()
        waitFor { topics.texts().contains("All posts") }
        topics.clickText("All posts")
        // The thread list replaces the topics in the activity's container; openThread waits for it
        // before searching its rows.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ThreadsFragment }
        val threads = activity.supportFragmentManager.findFragmentById(R.id.container) as ThreadsFragment
        waitFor { threads.requireView().texts().contains(threadTitle) }
        threads.requireView().clickText(threadTitle)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is CommentsFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.container) as CommentsFragment
    }

    /**
     * Null unless the view model's state is a ThreadSuccess; only that state carries the thread
     * and its comments.
     */
    private fun CommentsFragment.success() = viewModel.uiState.value as? ThreadSuccess

    @Test
    fun aThreadRowOpensTheThreadWithItsCommentsFromTheServer() {
        val screen = openThread("Welcome to CS101")
        // The clicked row's thread is t1 on the server.
        assertEquals("t1", screen.viewModel.threadId)
        waitFor { screen.requireView().texts().contains("Hello everyone!") }
        val shown = screen.requireView().texts()
        // The screen shows the title, the body, the comment count and the commenter's name.
        assertTrue(shown.containsAll(listOf("Welcome to CS101", "Say hello to your classmates.", "1 comment", "jdoe")))
        // asmith voted for jdoe's comment.
        assertTrue(shown.contains("1 vote"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theThreadOpenedOverTheListDrawsAnOpaqueBackground() {
        val screen = openThread("Welcome to CS101")
        waitFor { screen.requireView().texts().contains("Hello everyone!") }
        val view = screen.requireView()
        // The native graphics mode draws real pixels, so the screen is drawn into an ARGB_8888
        // bitmap of its own size and then read pixel by pixel.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Any pixel with alpha below 255 would let the thread list beneath show through.
        assertTrue(pixels.all { Color.alpha(it) == 255 })
    }

    @Test
    fun anUpvoteOnTheThreadShowsInItsListRowAfterBack() {
        val screen = openThread("Homework 1 hints")
        waitFor { screen.success() != null }
        // Votes through the view model, then waits for the thread state to report upvoted before
        // going back.
        screen.viewModel.voteThread()
        waitFor { screen.success()!!.thread.upvoted }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ThreadsFragment }
        val threads = activity.supportFragmentManager.findFragmentById(R.id.container) as ThreadsFragment
        // The list row counts the vote and marks it as the user's own.
        waitFor { threads.requireView().texts().contains("1 vote (yours)") }
    }

    @Test
    fun aQuestionsEndorsedAnswersComeFirstThenItsOtherAnswers() {
        // An answer that is not endorsed, older than the endorsed one.
        LocalApiServer.state.discussions.comments.add(0, com.google.gson.JsonParser.parseString(
            """{"id": "c8", "threadId": "t2", "parentId": null, "author": "asmith", "body": "Names are labels.", "createdAt": "2026-01-05T11:00:00Z", "endorsed": false}""",
        ).asJsonObject)
        // c8 sits at index 0 in the store, ahead of the endorsed answer c2.
        val screen = openThread("Why do variables need names?")
        waitFor { screen.requireView().texts().contains("Names are labels.") }
        val shown = screen.requireView().texts()
        // The endorsed answer is still shown above c8.
        assertTrue(shown.indexOf("So that you can use them again.") < shown.indexOf("Names are labels."))
        // commentsData holds only the thread's two answers, endorsed first.
        assertEquals(listOf("c2", "c8"), screen.success()!!.commentsData.map { (it as app.discussion.DiscussionItem).id })
        // hasMore is false because both answers came in one load.
        assertFalse(screen.viewModel.hasMore.value)
        // The response to the answer is not a comment of the thread.
        assertFalse(shown.contains("Thanks, that helps."))
    }

    @Test
    fun aCommentWrittenIsTrimmedPostedAndShownAndTheFieldIsCleared() {
        val screen = openThread("Homework 1 hints")
        waitFor { screen.success() != null }
        settle()
        val view: View = screen.requireView()
        // Types text padded with two spaces on each side into the first field.
        view.typeInto(0, "  Try a loop.  ")
        settle()
        view.clickText("Send")
        val store = LocalApiServer.state.discussions
        // t3 had no comments before, so the only comment for it is the posted one; single() fails
        // if there are more.
        waitFor { store.comments.any { it.get("threadId").asString == "t3" } }
        val posted = store.comments.single { it.get("threadId").asString == "t3" }
        assertEquals("Try a loop.", posted.get("body").asString)
        assertEquals("jdoe", posted.get("author").asString)
        // A top-level comment may have parentId missing or set to JSON null.
        assertTrue(posted.get("parentId") == null || posted.get("parentId").isJsonNull)
        waitFor { view.texts().contains("Try a loop.") }
        // The thread's comment count rises from 0 to 1.
        assertEquals(1, screen.success()!!.thread.commentCount)
        // The field is empty again, so the send button is gone.
        assertFalse(view.texts().contains("Send"))
        // Neither the padded text nor the send button remains.
        assertFalse(view.texts().contains("  Try a loop.  "))
    }

    @Test
    fun anUpvoteOnACommentIsStoredAndAnUpvoteOnALockedCommentDoesNothing() {
        val store = LocalApiServer.state.discussions
        val screen = openThread("Welcome to CS101")
        waitFor { screen.requireView().texts().contains("Hello everyone!") }
        // commentsData may hold items other than comments; t1 has exactly one DiscussionItem.
        val comment = screen.success()!!.commentsData.filterIsInstance<app.discussion.DiscussionItem>().single()
        screen.viewModel.voteComment(comment)
        // The server stores the vote as "jdoe:c1", and the shown count goes from 1 vote to 2.
        waitFor { "jdoe:c1" in store.votes }
        waitFor { screen.requireView().texts().contains("2 votes") }

        // t4 is closed: its comment is locked.
        store.comments += com.google.gson.JsonParser.parseString(
            """{"id": "c9", "threadId": "t4", "parentId": null, "author": "asmith", "body": "Same here.", "createdAt": "2026-01-09T10:00:00Z", "endorsed": false}""",
        ).asJsonObject
        // Goes back to the thread list to open the closed thread t4.
        activity.supportFragmentManager.popBackStack()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ThreadsFragment }
        val threads = activity.supportFragmentManager.findFragmentById(R.id.container) as ThreadsFragment
        waitFor { threads.requireView().texts().contains("The video does not play") }
        threads.requireView().clickText("The video does not play")
        // Waits on threadId as well, so the earlier t1 screen is not taken for t4.
        waitFor { (activity.supportFragmentManager.findFragmentById(R.id.container) as? CommentsFragment)?.viewModel?.threadId == "t4" }
        val locked = activity.supportFragmentManager.findFragmentById(R.id.container) as CommentsFragment
        waitFor { locked.requireView().texts().contains("Same here.") }
        assertTrue(locked.success()!!.thread.readOnly)
        // Clicks the vote count of the locked comment c9.
        locked.requireView().clickText("0 votes")
        // Settles twice before checking that no vote was stored and that the count still reads 0.
        settle()
        settle()
        assertFalse("jdoe:c9" in store.votes)
        assertTrue(locked.requireView().texts().contains("0 votes"))
        // A locked thread takes no new comment.
        assertFalse(locked.requireView().texts().contains("Add a comment"))
    }

    @Test
    fun aCommentsHtmlBodyShowsItsHeaderOnItsOwnLineAndItsLinkAgainstTheApiHost() {
        // c7's body holds an h3 header and a link with a relative href.
        LocalApiServer.state.discussions.comments += com.google.gson.JsonParser.parseString(
            """{"id": "c7", "threadId": "t3", "parentId": null, "author": "asmith", "body": "<h3>Tip</h3> Read <a href='/courses/notes'>the notes</a> first.", "createdAt": "2026-01-07T10:00:00Z", "endorsed": false}""",
        ).asJsonObject
        val screen = openThread("Homework 1 hints")
        waitFor { screen.requireView().texts().contains("Tip") }
        val shown = screen.requireView().texts()
        // The header stands on its own line, so the rest of the body reads as one text.
        assertTrue(shown.contains("Read the notes first."))
        assertTrue(shown.contains("the notes"))
        // Parsing the same body directly yields the header list and the link targets by link text.
        val parsed = app.linktext.TextConverter.instance.parseLinkedImageText("<h3>Tip</h3> Read <a href=\"/courses/notes\">the notes</a> first.")
        assertEquals(listOf("Tip"), parsed.headers)
        assertTrue(parsed.links.getValue("the notes").endsWith("/courses/notes"))
        // The relative href gains an http scheme and host while keeping its "/courses/notes" path.
        assertTrue(parsed.links.getValue("the notes").startsWith("http"))
    }

    @Test
    fun theReplyCountOpensTheResponsesAndAReplyPostedIsStoredUnderItsComment() {
        val screen = openThread("Why do variables need names?")
        // The reply count under c2 opens its responses.
        waitFor { screen.requireView().texts().contains("1 reply") }
        screen.requireView().clickText("1 reply")
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ResponsesFragment }
        val responses = activity.supportFragmentManager.findFragmentById(R.id.container) as ResponsesFragment
        // The responses screen belongs to c2.
        assertEquals("c2", responses.viewModel.commentId)
        waitFor { responses.requireView().texts().containsAll(listOf("So that you can use them again.", "Thanks, that helps.")) }

        val view = responses.requireView()
        // A padded reply, which must be stored trimmed.
        view.typeInto(0, " Glad it helped. ")
        settle()
        view.clickText("Send")
        val store = LocalApiServer.state.discussions
        waitFor { store.comments.any { it.get("body").asString == "Glad it helped." } }
        val posted = store.comments.single { it.get("body").asString == "Glad it helped." }
        // The reply is stored under c2, in the thread t2.
        assertEquals("c2", posted.get("parentId").asString)
        assertEquals("t2", posted.get("threadId").asString)
        waitFor { view.texts().contains("Glad it helped.") }
        // The reply count shown rises from 1 to 2, and the cleared field hides Send.
        assertTrue(view.texts().contains("2 replies"))
        assertFalse(view.texts().contains("Send"))

        // An upvote on a response is stored.
        responses.viewModel.vote(responses.viewModel.responses.value.first { it.id == "c3" })
        // The vote on response c3 is stored as "jdoe:c3", and the response's state turns upvoted.
        waitFor { "jdoe:c3" in store.votes }
        waitFor { responses.viewModel.responses.value.first { it.id == "c3" }.upvoted }
        // Only the response c3 gets the vote; its parent c2 does not.
        assertFalse("jdoe:c2" in store.votes)
    }
}
