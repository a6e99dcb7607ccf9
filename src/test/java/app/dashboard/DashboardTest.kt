/*
 * Checks the dashboard the main screen opens on: the last course with its progress, the course
 * grid, and the empty state when the test user has no enrollments. openDashboard launches the app,
 * waits for the dashboard in the main container and asserts that the bottom navigation has it
 * selected. The empty-state test removes the user's enrollments from the local server's state,
 * then restores them and triggers a refresh to see the courses arrive.
 */
package app.dashboard

import app.course.ui.HomeAction
import app.course.ui.HomeUiState
import app.prefs.PreferenceStore
import localapi.LocalApiServer
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class DashboardTest : Program2Test() {

    private fun openDashboard(): Pair<org.galralix.app.AppActivity, DashboardFragment> {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        val activity = launch()
        val main = activity.shown<MainFragment>()!!
        waitFor { main.childFragmentManager.findFragmentById(R.id.main_container) is DashboardFragment }
        // The dashboard item is the one selected in the bottom navigation.
        assertEquals(R.id.mainDashboard, main.binding.bottomNavView.selectedItemId)
        return activity to main.childFragmentManager.findFragmentById(R.id.main_container) as DashboardFragment
    }

    @Test
    fun theMainScreenOpensOnTheDashboardWithTheLastCourseItsProgressAndTheCourseGrid() {
        val (activity, dashboard) = openDashboard()
        waitFor { dashboard.viewModel.uiState.value is HomeUiState.Content }
        val data = (dashboard.viewModel.uiState.value as HomeUiState.Content).data
        assertEquals("Introduction to Programming", data.lastCourse!!.course.name)
        // Progress reads as two of six completed.
        assertEquals(2 to 6, data.lastCourse!!.progress.let { it.completed to it.total })
        // The grid holds the two courses of the first page.
        assertEquals(listOf("galralix-cs101", "galralix-ma201"), data.courses.items.map { it.course.id })
        settle()
        val texts = activity.window.decorView.texts()
        assertTrue(texts.contains("Loops and conditions"))
        assertTrue(texts.contains("Homework 1: Variables"))
        assertTrue(texts.contains(activity.getString(R.string.dashboard_courses_title, 1)))
    }

    @Test
    fun withoutCoursesTheEmptyStateShowsAndAPullLoadsTheCoursesOnceTheServerHasThem() {
        // Keeps the removed rows so they can be put back unchanged.
        val jdoes = LocalApiServer.state.enrollments.filter { it.get("username").asString == "jdoe" }
        LocalApiServer.state.enrollments.removeAll(jdoes)
        val (activity, dashboard) = openDashboard()
        waitFor { dashboard.viewModel.uiState.value == HomeUiState.Empty }
        settle()
        assertTrue(activity.window.decorView.texts().contains(activity.getString(R.string.dashboard_empty_title)))
        LocalApiServer.state.enrollments.addAll(jdoes)
        // The refresh action fetches again from the server, which now has the enrollments.
        dashboard.viewModel.onAction(HomeAction.Refresh, activity.supportFragmentManager)
        // Waiting for the refresh flag to clear as well as for content means the screen has
        // finished updating.
        waitFor { dashboard.viewModel.uiState.value is HomeUiState.Content && !dashboard.viewModel.isRefreshing.value }
        settle()
        assertTrue(activity.window.decorView.texts().contains("Introduction to Programming"))
    }
}
