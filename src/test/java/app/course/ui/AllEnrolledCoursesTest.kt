/*
 * Drives the all-courses screen the way a user reaches it, through the dashboard's show-all
 * action, and checks its view model, the rendered text and the analytics events. A shared helper
 * opens the screen and waits until all three enrolled courses are loaded. Each test then starts
 * from that state: it reads it, picks a status tab, or reloads with the server stopped, so the
 * cached list comes back along with a network error message.
 */
package app.course.ui

import app.analytics.AnalyticsEvent
import app.analytics.EventPropertyMapper
import app.dashboard.DashboardFragment
import app.prefs.PreferenceStore
import app.ui5.Descriptor
import app.ui5.SnackbarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.firebase.analytics.FirebaseAnalytics
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.texts
import org.galralix.app.clickText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class AllEnrolledCoursesTest : Program2Test() {

    /**
     * Set by openAllCourses; the tests read it only after that call.
     */
    private lateinit var activity: AppActivity

    /** "See all" on the dashboard opens the screen; its view model once jdoe's three courses are in. */
    private fun openAllCourses(): AllEnrolledCoursesViewModel {
        // Stored before launch() so the app finds this value when it starts.
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        val main = activity.shown<MainFragment>()!!
        waitFor { main.childFragmentManager.findFragmentById(R.id.main_container) is DashboardFragment }
        val dashboard = main.childFragmentManager.findFragmentById(R.id.main_container) as DashboardFragment
        // The activity's fragment manager is passed so the action places the new screen on the
        // activity, where shown<>() looks for it.
        dashboard.viewModel.onAction(HomeAction.ShowAll, activity.supportFragmentManager)
        waitFor { activity.shown<AllEnrolledCoursesFragment>()?.view != null }
        val viewModel = activity.shown<AllEnrolledCoursesFragment>()!!.getViewModel<AllEnrolledCoursesViewModel>()
        // Waiting for loading to end as well as for the count means the tests start from a
        // finished load.
        waitFor { viewModel.uiState.value.courses?.size == 3 && !viewModel.isLoading }
        settle()
        return viewModel
    }

    /**
     * Matches recorded events by sanitizeKey of the event name; when a filter is given, the
     * event's bundle must also carry that filter string.
     */
    private fun logged(event: AnalyticsEvent, filter: String? = null) =
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.any {
            it.first == EventPropertyMapper.sanitizeKey(event.eventName) && (filter == null || it.second?.getString("filter") == filter)
        }

    /**
     * Sorted so the check does not depend on the order in which pages arrived.
     */
    private fun names(viewModel: AllEnrolledCoursesViewModel) = viewModel.uiState.value.courses!!.map { it.course.name }.sorted()

    @Test
    fun seeAllOnTheDashboardOpensAllOfJdoesCoursesPageByPage() {
        val viewModel = openAllCourses()
        assertEquals(listOf("Introduction to Programming", "Linear Algebra", "World History"), names(viewModel))
        assertTrue(activity.window.decorView.texts().contains("Introduction to Programming"))
        assertTrue(logged(AnalyticsEvent.MY_COURSES_ALL_COURSES_VIEWED))
    }

    @Test
    fun aStatusTabLeavesOnlyItsCoursesAndIsLogged() {
        val viewModel = openAllCourses()
        // Clicks the tab whose label is the completed-filter string, as a user would.
        activity.window.decorView.clickText(activity.getString(R.string.all_courses_filter_completed))
        waitFor { viewModel.uiState.value.courses?.size == 1 && !viewModel.isLoading }
        assertEquals(listOf("Linear Algebra"), names(viewModel))
        // The tab click is logged with the filter value completed.
        assertTrue(logged(AnalyticsEvent.MY_COURSES_FILTER_CLICKED, "completed"))
    }

    @Test
    fun offlineAReloadShowsTheCachedCoursesAndTheNetworkError() {
        val viewModel = openAllCourses()
        val messages = mutableListOf<Descriptor>()
        // Unconfined starts the collector at once on this thread, so a message emitted after this
        // line is not missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiMessage.collect { messages += it } }
        LocalApiServer.stop()
        // Applying no filter reloads the list; with the server down, the fetch fails.
        viewModel.applyFilter(null)
        waitFor { viewModel.uiState.value.courses?.size == 3 && !viewModel.isLoading }
        assertEquals(listOf("Introduction to Programming", "Linear Algebra", "World History"), names(viewModel))
        // Exactly one message, the network error, even though the courses are shown from the
        // cache.
        assertEquals(listOf(activity.getString(R.string.network_error)), messages.map { (it as SnackbarData).message })
    }
}
