/*
 * Drives the course search screen against the local API server. A query narrows the catalogue, and
 * results page two at a time until the last page. A blank query clears the results, a failed
 * request shows the network error, and refresh retries. Each test opens the screen through the
 * router's openSearch and keeps the activity in a lateinit field. texts reads what is shown after
 * forcing a layout on every Compose root under the container's view. Typing goes to the first text
 * field with typeInto, and the view model's query, page and state are checked alongside the
 * screen.
 */
package app.search

import app.courseinfo.CourseInfoFragment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.composeNodes
import org.galralix.app.texts
import org.galralix.app.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class CourseSearchTest : Program2Test() {

    private lateinit var activity: AppActivity

    /**
     * The texts of the screen shown. Robolectric draws no frame here, and a drawn frame is what would measure the results list after
     * its courses change; so the compose roots ask for a layout first.
     */
    private fun texts(): List<String> {
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // Without this requestLayout the results list keeps its old measurement after its courses
        // change, and new rows would not appear among the texts.
        composeRoots(screen).forEach { (it as View).requestLayout() }
        settle()
        return screen.texts()
    }

    /**
     * Walks the view tree depth first and collects each Compose root; a root's own children are
     * not searched further, and any other plain view yields nothing.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the course search for [query] the way the app's router does. */
    private fun openSearch(query: String): CourseSearchFragment {
        activity = launch()
        GlobalContext.get().get<AppRouter>().openSearch(activity.supportFragmentManager, query)
        // openSearch commits the fragment asynchronously, so the container is polled before its
        // fragment is cast.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is CourseSearchFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.container) as CourseSearchFragment
    }

    @Test
    fun aQueryNarrowsTheCatalogueAndACourseFoundOpensItsInfoPage() {
        val search = openSearch("history")
        waitFor { texts().contains("World History") }
        // Once results are in, both section titles and the query text itself are shown, while a
        // course outside the query stays hidden.
        assertTrue(texts().containsAll(listOf(activity.getString(R.string.search_courses_title), activity.getString(R.string.search_courses_results_title), "history")))
        assertFalse(texts().contains("Linear Algebra"))

        // A query that matches nothing shows the no-results header.
        search.requireView().typeInto(0, "chemistry")
        waitFor { texts().contains(activity.getString(R.string.search_courses_no_results)) }
        assertFalse(texts().contains("World History"))

        // A new query replaces the no-results state, and clicking a found course opens its info
        // page for that course's id.
        search.requireView().typeInto(0, "linear")
        waitFor { texts().contains("Linear Algebra") }
        search.requireView().clickText("Linear Algebra")
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is CourseInfoFragment }
        assertEquals("galralix-ma201", (activity.supportFragmentManager.findFragmentById(R.id.container) as CourseInfoFragment).viewModel.courseId)
        // The search keeps the last typed query after navigating to the info page.
        assertEquals("linear", search.viewModel.query)
    }

    @Test
    fun pagesComeUntilTheLastAndABlankQueryClearsThem() {
        val search = openSearch("o")
        // Two courses to a page: the second page comes as the list's end shows, and paging stops there.
        waitFor { texts().contains("World History") }
        // After the first page of two courses, page holds 2, the next page to load.
        assertEquals(2, search.viewModel.page)
        // Scrolling the lazy list to index 2, just past the first page, brings its end into view
        // and triggers the next page.
        search.requireView().composeNodes().first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        waitFor { texts().contains("Physics of Everyday Things") }
        assertEquals(3, (search.viewModel.uiState.value as CoursesState).numCourses)
        // With three courses at two to a page, the second page is the last, so page becomes null
        // and no further page is requested.
        assertNull(search.viewModel.page)
        assertEquals(false, search.viewModel.courseSearchResults.value)

        // Whitespace alone counts as a blank query: query resets to null, page returns to 1 and
        // the results title disappears.
        search.requireView().typeInto(0, "   ")
        waitFor { !texts().contains("World History") }
        assertEquals(1, search.viewModel.page)
        assertNull(search.viewModel.query)
        assertFalse(texts().contains(activity.getString(R.string.search_courses_results_title)))
    }

    @Test
    fun aSearchThatFailsShowsTheNetworkErrorAndARefreshSearchesAgain() {
        // Opening with an empty query and settling lets the initial load finish while the server
        // is up, so the error below comes only from the typed search.
        val search = openSearch("")
        settle()
        LocalApiServer.stop()
        search.requireView().typeInto(0, "physics")
        waitFor { texts().contains(activity.getString(R.string.network_error)) }
        assertFalse(texts().contains("Physics of Everyday Things"))

        LocalApiServer.start()
        // Restarting the server alone changes nothing shown; refresh repeats the last search and
        // the course appears.
        search.viewModel.refresh()
        waitFor { texts().contains("Physics of Everyday Things") }
        assertEquals(false, search.viewModel.searchStatus.value)
    }
}
