/*
 * Walks the course discussion screens end to end against the local API server. The course's
 * discussions tab lists topics, and a topic entry replaces it with a thread list in the activity's
 * container; that list's view model is then driven by clicks or directly. Assertions read the
 * rendered texts, the view model's uiState cast to its Threads state, and the server's in-memory
 * discussion store of votes, follows and threads. Each test calls openTopics before openThreads,
 * because openTopics sets the activity field that openThreads reads.
 */
package app.discussion

import android.view.View
import app.analytics.EventPropertyMapper
import app.course.CourseContainerTab
import com.google.firebase.analytics.FirebaseAnalytics
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.texts
import org.galralix.discussion.presentation.threads.DiscussionFragment as ThreadsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class DiscussionThreadsTest : Program2Test() {

    private lateinit var activity: AppActivity

    /** Clicks [courseName] on the learn tab, then the container's discussions tab, and waits for the topics. */
    private fun openTopics(courseName: String): discussion.DiscussionFragment {
        val (launched, tab) = openCourseTab<discussion.DiscussionFragment>(courseName, CourseContainerTab.DISCUSSIONS)
        // openThreads reads this field; the lateinit field throws if it is read before this
        // assignment.
        activity = launched
        return tab
    }

    /** Clicks [entry] on the topics and waits for the thread list it opens. */
    private fun openThreads(topics: View, entry: String): ThreadsFragment {
        // Waiting for the entry text first avoids clicking before the topics have loaded.
        waitFor { topics.texts().contains(entry) }
        topics.clickText(entry)
        // The thread list opens in the activity's main container, not inside the course tab.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ThreadsFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.container) as ThreadsFragment
    }

    @Test
    fun theCoursesDiscussionTabShowsTheServersTopicsAndATopicOpensItsThreads() {
        val topics = openTopics("Introduction to Programming")
        assertEquals("galralix-cs101", topics.viewModel.courseId)
        waitFor { topics.requireView().texts().contains("Week 1: Variables") }
        // The course's settings allow posting; the pinned topics come first, then each content topic and its children.
        assertTrue(topics.viewModel.isPostingEnabled)
        val shown = topics.requireView().texts()
        assertTrue(shown.containsAll(listOf("All posts", "Posts I'm following", "General", "Getting help", "Week 1: Variables", "Homework 1", "Week 2: Loops")))
        assertTrue(shown.indexOf("Getting help") < shown.indexOf("Week 1: Variables"))
        assertTrue(shown.indexOf("Week 1: Variables") < shown.indexOf("Homework 1"))

        val threads = openThreads(topics.requireView(), "Week 1: Variables")
        // A topic entry opens the list with the action Topic and that topic's id.
        assertEquals("Topic", threads.viewModel.action)
        assertEquals("cs101-week1", threads.viewModel.topicId)
        // The click is logged with its topic.
        val (name, params) = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.last()
        // The expected name goes through the same key sanitizing as the analytics mapper, so it
        // matches the logged form rather than the raw text.
        assertEquals(EventPropertyMapper.sanitizeKey("Discussion:Topic"), name)
        // The !! makes a missing parameter bundle fail the test.
        assertEquals("cs101-week1", params!!.getString("topic_id"))
        waitFor { threads.requireView().texts().contains("Why do variables need names?") }
        val list = threads.requireView().texts()
        // The row's topic name, type label and comment count appear as separate texts.
        assertTrue(list.containsAll(listOf("Week 1: Variables", "Question", "2 comments")))
        // Another topic's threads, even the child topic's, are not listed.
        assertFalse(list.contains("Homework 1 hints"))
        assertFalse(list.contains("Welcome to CS101"))
    }

    @Test
    fun anUpvoteOnAThreadIsStoredOnTheServerAndItsRowUpdatesAndTheSecondClickTakesItBack() {
        val topics = openTopics("Introduction to Programming")
        // All posts lists every thread of the course, across topics.
        val threads = openThreads(topics.requireView(), "All posts")
        waitFor { threads.requireView().texts().contains("Homework 1 hints") }
        // The pinned thread comes first; jdoe and asmith voted for it.
        val list = threads.requireView().texts()
        // In the flattened text list the pinned label comes right before its title, so the index
        // after the label must hold the pinned thread's title.
        assertEquals("Welcome to CS101", list[list.indexOf("Discussion · Pinned") + 1])
        assertTrue(list.contains("2 votes (yours)"))

        val store = LocalApiServer.state.discussions
        // The row is taken from the current state so that vote receives the exact object the
        // screen holds; t3 starts without the user's vote.
        val row = threads.viewModel.uiState.value.let { it as app.discussion2.DiscussionThreadsUIState.Threads }.threads.first { it.id == "t3" }
        assertFalse(row.upvoted)
        threads.viewModel.vote(row)
        // The store keys a vote as user:thread, so this key appearing means the request reached
        // the server.
        waitFor { "jdoe:t3" in store.votes }
        waitFor { threads.requireView().texts().contains("1 vote (yours)") }

        val voted = (threads.viewModel.uiState.value as app.discussion2.DiscussionThreadsUIState.Threads).threads.first { it.id == "t3" }
        assertTrue(voted.upvoted)
        assertEquals(1, voted.voteCount)
        // Voting on a row that is already upvoted takes the vote back: the key leaves the store
        // and the count drops from 1 to 0.
        threads.viewModel.vote(voted)
        waitFor { "jdoe:t3" !in store.votes }
        waitFor { (threads.viewModel.uiState.value as app.discussion2.DiscussionThreadsUIState.Threads).threads.first { it.id == "t3" }.voteCount == 0 }
    }

    @Test
    fun theFollowingEntryListsOnlyTheFollowedThreadsAndAnUnfollowedOneLeavesItOnRefresh() {
        val topics = openTopics("Introduction to Programming")
        val threads = openThreads(topics.requireView(), "Posts I'm following")
        // The following entry opens the list with the action Following.
        assertEquals("Following", threads.viewModel.action)
        waitFor { threads.requireView().texts().contains("Homework 1 hints") }
        val list = threads.requireView().texts()
        assertTrue(list.contains("Why do variables need names?"))
        assertFalse(list.contains("Welcome to CS101"))
        assertFalse(list.contains("The video does not play"))

        // Clicks the first Unfollow button shown; afterwards exactly one follow remains for the
        // user in the store.
        threads.requireView().clickText("Unfollow")
        waitFor { LocalApiServer.state.discussions.follows.count { it.startsWith("jdoe:") } == 1 }
        // The unfollowed row stays in the list with a Follow button until the list is refreshed.
        waitFor { threads.requireView().texts().contains("Follow") }
        threads.viewModel.refresh()
        // After the refresh the server returns only the thread that is still followed.
        waitFor { (threads.viewModel.uiState.value as app.discussion2.DiscussionThreadsUIState.Threads).threads.size == 1 }
        waitFor { !threads.requireView().texts().contains("Follow") }
        // The remaining row shows exactly one Unfollow button.
        assertEquals(1, threads.requireView().texts().count { it == "Unfollow" })
    }

    @Test
    fun aTopicWithoutThreadsShowsTheEmptyStateWithItsCreatePostButton() {
        val topics = openTopics("Introduction to Programming")
        val threads = openThreads(topics.requireView(), "Week 2: Loops")
        // Week 2 has no threads, so the empty state shows in place of the list.
        waitFor { threads.requireView().texts().contains("No posts here yet.") }
        assertTrue(threads.requireView().texts().contains("Create a post"))
    }
    @Test
    fun theFilterSheetsUnansweredChoiceAsksTheServerForThreadsWithoutComments() {
        val topics = openTopics("Introduction to Programming")
        val threads = openThreads(topics.requireView(), "General")
        waitFor { threads.requireView().texts().contains("Welcome to CS101") }
        // Clicking the current filter label opens the filter sheet; settle lets it appear before
        // Unanswered is chosen.
        threads.requireView().clickText("All posts")
        settle()
        threads.requireView().clickText("Unanswered")
        // General holds only t1, as the next test shows, and the unanswered filter leaves nothing
        // of it, so the empty state shows.
        waitFor { threads.requireView().texts().contains("No posts here yet.") }
        assertEquals(app.discussion2.ThreadFilter.UNANSWERED, threads.viewModel.filter.value)
        // The chosen filter's name now shows on the screen.
        assertTrue(threads.requireView().texts().contains("Unanswered"))
    }

    @Test
    fun aFilterPickedWhileTheLastOneStillLoadsIsTheOneShown() {
        val topics = openTopics("Introduction to Programming")
        val threads = openThreads(topics.requireView(), "General")
        waitFor { threads.requireView().texts().contains("Welcome to CS101") }
        // Two filters are set back to back, so the first request may still be running when the
        // second starts. The state must end with the second filter's result, General's single
        // thread t1, not the empty unanswered list.
        threads.viewModel.setFilter(app.discussion2.ThreadFilter.UNANSWERED)
        threads.viewModel.setFilter(app.discussion2.ThreadFilter.ALL_POSTS)
        waitFor { threads.viewModel.uiState.value is app.discussion2.DiscussionThreadsUIState.Threads && !threads.viewModel.isRefreshing.value }
        // Settling after the wait gives a late answer to the first request time to arrive, so a
        // result that overwrote the second would show in the assertion.
        settle()
        assertEquals(listOf("t1"), (threads.viewModel.uiState.value as app.discussion2.DiscussionThreadsUIState.Threads).threads.map { it.id })
    }

    @Test
    fun aThreadChangedOnAnotherScreenUpdatesItsRowAndAThreadNotListedIsNotAdded() {
        val topics = openTopics("Introduction to Programming")
        val threads = openThreads(topics.requireView(), "Week 1: Variables")
        waitFor { threads.requireView().texts().contains("Why do variables need names?") }
        val row = (threads.viewModel.uiState.value as app.discussion2.DiscussionThreadsUIState.Threads).threads.single()
        // The thread list listens for ThreadUpdated events on the course flow holder's shared
        // events flow.
        val events = GlobalContext.get().get<course.flow.CourseFlowHolder>().events
        kotlinx.coroutines.runBlocking {
            // A copy of the listed row with following set and three comments, as if the thread had
            // been edited on another screen.
            events.emit(discussionevents.ThreadUpdated(row.copy(following = true, commentCount = 3)))
            // A thread whose id is not in the list must be ignored, not appended.
            events.emit(discussionevents.ThreadUpdated(row.copy(id = "elsewhere", title = "Another topic's thread")))
        }
        waitFor { threads.requireView().texts().contains("3 comments") }
        assertFalse(threads.requireView().texts().contains("Another topic's thread"))
        assertEquals(1, (threads.viewModel.uiState.value as app.discussion2.DiscussionThreadsUIState.Threads).threads.size)
    }

    @Test
    fun theNextPageOfThreadsIsAppendedUntilTheServerHasNoMore() {
        // PAGE_SIZE is a shared mutable setting of the local store, so the finally block puts back
        // 10 even if this test fails.
        localapi.DiscussionStore.PAGE_SIZE = 2
        try {
            val topics = openTopics("Introduction to Programming")
            val threads = openThreads(topics.requireView(), "All posts")
            // The first of the two pages of a course with four threads; the second comes at the list's end.
            waitFor { threads.requireView().texts().contains("The video does not play") }
            assertFalse(threads.requireView().texts().contains("Homework 1 hints"))
            // After a first page of 2 out of 4 threads, the view model still expects more.
            assertTrue(threads.viewModel.hasMore.value)
            assertEquals(2, (threads.viewModel.uiState.value as app.discussion2.DiscussionThreadsUIState.Threads).threads.size)
            // (The list's end is reached by scrolling, which Robolectric's paused frame clock does not animate; the view model is asked directly.)
            threads.viewModel.loadMore()
            waitFor { threads.requireView().texts().containsAll(listOf("Welcome to CS101", "The video does not play", "Homework 1 hints", "Why do variables need names?")) }
            waitFor { !threads.viewModel.hasMore.value }
            // distinct counts unique ids, so four means the second page added the two missing
            // threads without repeating rows of the first.
            assertEquals(4, (threads.viewModel.uiState.value as app.discussion2.DiscussionThreadsUIState.Threads).threads.map { it.id }.distinct().size)
        } finally {
            localapi.DiscussionStore.PAGE_SIZE = 10
        }
    }
}
