/*
 * Checks the main screen's courses tab against LocalApiServer's course list for jdoe.
 * openCoursesTab stores "last_whats_new_version", launches, and selects the courses item of the
 * bottom navigation. It then returns the LearnFragment that main_container holds. Each test then
 * waits on the window's texts and on the courses view model's uiState.
 */
package app.blocks

import app.course.ui.Courses
import app.learn.LearnFragment
import app.prefs.PreferenceStore
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class MyCoursesTest : Program2Test() {

    /**
     * Set by openCoursesTab; texts() reads this activity's window, so openCoursesTab must run
     * first.
     */
    private lateinit var activity: AppActivity

    private fun openCoursesTab(): LearnFragment {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        val main = activity.shown<MainFragment>()!!
        main.binding.bottomNavView.selectedItemId = R.id.courses
        settle()
        return main.childFragmentManager.findFragmentById(R.id.main_container) as LearnFragment
    }

    private fun texts() = activity.window.decorView.texts()

    @Test
    fun theCoursesTabListsJdoesEnrolledCoursesPageAfterPage() {
        openCoursesTab()
        // The server sends two a page: the third course comes with the next page, at the list's end.
        waitFor { texts().containsAll(listOf("Introduction to Programming", "Linear Algebra", "World History")) }
        // Each row also shows the "GalraLix / CS101" label and an assignment progress line such as
        // "2 of 6 assignments done".
        assertTrue(texts().contains("GalraLix / CS101"))
        assertTrue(texts().contains("2 of 6 assignments done"))
    }

    @Test
    fun theStatusFilterLeavesOnlyTheMatchingCourses() {
        val learn = openCoursesTab()
        waitFor { texts().contains("World History") }
        // Clicks the completed filter, found by its label from the string resources.
        activity.window.decorView.clickText(activity.getString(R.string.all_courses_filter_completed))
        // Waits for a Courses state that still lists Linear Algebra but no longer World History.
        waitFor { learn.coursesViewModel.uiState.value is Courses && texts().contains("Linear Algebra") && !texts().contains("World History") }
        assertFalse(texts().contains("Introduction to Programming"))
    }

    @Test
    fun withTheServerGoneAReloadShowsTheCachedCoursesAndTheNetworkError() {
        val learn = openCoursesTab()
        waitFor { texts().contains("World History") }
        // With the server stopped, the refresh must fall back to kept data: the state reports
        // isCachedData, and the network error text is shown.
        LocalApiServer.stop()
        learn.coursesViewModel.refresh()
        waitFor { (learn.coursesViewModel.uiState.value as? Courses)?.isCachedData == true && texts().contains(activity.getString(R.string.network_error)) }
        // All three courses from the earlier load are still listed.
        assertTrue(texts().containsAll(listOf("Introduction to Programming", "Linear Algebra", "World History")))
    }
}
