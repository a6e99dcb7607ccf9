/*
 * Opens the courses tab after launch and checks three things. The learn view model reports unread
 * notifications, the learn title is shown, and a "Learn_My_Courses" analytics event was logged.
 */
package app.learn

import app.prefs.PreferenceStore
import com.google.firebase.analytics.FirebaseAnalytics
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class LearnTabTest : Program2Test() {

    @Test
    fun theCoursesTabShowsTheLearnScreenLogsItAndMarksTheBellWhileNotificationsAreUnread() {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        val activity = launch()
        val main = activity.shown<MainFragment>()!!
        main.binding.bottomNavView.selectedItemId = R.id.courses
        settle()
        val learn = main.childFragmentManager.findFragmentById(R.id.main_container) as LearnFragment
        // Polls until the view model's state reports unread notifications.
        waitFor { learn.viewModel.uiState.value.hasUnreadNotifications }
        assertTrue(activity.window.decorView.texts().contains(activity.getString(R.string.learn_title)))
        // The recorded analytics events are pairs of event name and parameters, so first is the
        // name.
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        assertTrue(events.any { it.first == "Learn_My_Courses" })
    }
}
