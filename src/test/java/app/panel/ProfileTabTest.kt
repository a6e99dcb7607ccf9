/*
 * Covers the profile tab's behaviour through its view model. With the server stopped, it shows a
 * cached account together with the network error. Coming back to the tab repeatedly does not add
 * listeners to CourseFlowHolder's events. The subscription banner logs a view, logs its link's url
 * and remembers a dismissal in SubscriptionManager. openProfileTab and signIn come from the
 * harness.
 */
package app.panel

import app.account2.AccountDto
import app.prefs.PreferenceStore
import app.subscription.BannerDismissed
import app.subscription.BannerPlacement
import app.subscription.SubscriptionBannerCtaClick
import app.subscription.SubscriptionManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import course.flow.CourseFlowHolder
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class ProfileTabTest : Program2Test() {

    /**
     * Null unless the account state is Data.
     */
    private fun name(tab: ProfileFragment) = (tab.viewModel.accountFlow.value as? Data)?.account?.name

    @Test
    fun theCachedAccountShowsWhileTheServerIsOutOfReachWithTheNetworkErrorMessage() {
        val cached = AccountDto("jdoe", "Cached Name", null, null, null, null, null, null)
        // The cached account is stored as Gson JSON under "account" before sign-in, for the tab to
        // fall back on.
        GlobalContext.get().get<PreferenceStore>().putString("account", Gson().toJson(cached))
        signIn()
        // The server is stopped only after signIn, so only the tab's own fetches fail.
        LocalApiServer.stop()
        val (activity, tab) = openProfileTab(signedIn = false)
        waitFor { tab.viewModel.errorMessage.value != null }
        assertEquals(activity.getString(R.string.network_error), tab.viewModel.errorMessage.value!!.message)
        assertEquals("Cached Name", name(tab))
    }

    @Test
    fun aTabThatComesBackListensForProfileUpdatesOnce() {
        openProfileTab()
        val events = GlobalContext.get().get<CourseFlowHolder>().events
        // The count of collectors on the events flow, taken once the tab is open.
        val listeners = events.subscriptionCount.value
        // Runs the last launched activity through two full pause, stop, restart and resume cycles.
        // If each return added a collector, the count would grow by two.
        repeat(2) { launched.last().pause().stop().restart().resume() }
        settle()
        assertEquals(listeners, events.subscriptionCount.value)
    }

    @Test
    fun theBannerIsViewedOnceItsLinkLoggedAndADismissalKeptForThisVersion() {
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        // Counted before opening, because the events list may already hold views from earlier.
        val viewedBefore = events.count { it.first == "Subscription_Banner_Viewed" }
        val (_, tab) = openProfileTab()
        assertTrue(tab.viewModel.bannerVisible.value)
        assertEquals(viewedBefore + 1, events.count { it.first == "Subscription_Banner_Viewed" })

        tab.onAction(SubscriptionBannerCtaClick("http://127.0.0.1:8080/subscription/"))
        // The click's event is the latest one logged, and its url parameter is the banner's link.
        assertEquals("http://127.0.0.1:8080/subscription/", events.last().second!!.getString("url"))

        tab.onAction(BannerDismissed)
        assertFalse(tab.viewModel.bannerVisible.value)
        // The dismissal is stored in SubscriptionManager for the PROFILE placement, not only in
        // the view model.
        assertFalse(GlobalContext.get().get<SubscriptionManager>().isBannerVisible(BannerPlacement.PROFILE))
    }
}
