/*
 * Tests the settings screen reached from the profile tab's settings icon. It covers the screen's
 * rows, a legal link opening in the web page screen, the remote-configured support flag, logout
 * with and without the server, and the restore purchase flow with its dialogs. Every test goes
 * through openSettings, which clicks the icon by its test tag and waits until the shown
 * CourseComposeFragment, once laid out, contains Log out. The Before hook resets PlayStoreStandIn
 * so that no purchase carries over between tests.
 */
package app.settings

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.course.effects.CompleteRestorePurchaseState
import app.course.effects.CourseComposeFragment
import app.course.effects.RestorePurchaseFailureState
import app.course.db.CourseProgressDao
import app.enrolled.EnrolledCourseHolder
import app.repository.CourseRepository
import app.prefs.AppRemoteConfig
import app.prefs.PreferenceStore
import app.remoteconfig.SupportSettings
import app.webview.WebViewFragment
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import session.SessionStore
import org.galralix.app.AppActivity
import org.galralix.app.Program2Test
import org.galralix.app.clickText
import org.galralix.app.composeNodes
import org.galralix.app.laidOut
import org.galralix.app.shownDialog
import org.galralix.app.texts
import org.galralix.discovery.data.storage.DiscoveryDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import signin.SignInFragment

class SettingsScreenTest : Program2Test() {

    /**
     * A getter and not a stored value, so each use asks Koin again for the store of the app
     * currently running.
     */
    private val preferences get() = GlobalContext.get().get<PreferenceStore>()

    @Before
    fun unpaid() = PlayStoreStandIn.reset()

    /** Opens the profile tab and taps its settings icon: the settings screen once shown. */
    private fun openSettings(): Pair<AppActivity, CourseComposeFragment> {
        val (activity, tab) = openProfileTab()
        val icon = tab.requireView().composeNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "ib_settings" }
        icon.config[SemanticsActions.OnClick].action!!.invoke()
        // laidOut runs on each poll before texts are read, so rows are measured first; the
        // null-checking calls keep the poll false until the fragment and its view exist.
        waitFor { activity.shown<CourseComposeFragment>()?.view?.apply { laidOut() }?.shows("Log out") == true }
        return activity to activity.shown<CourseComposeFragment>()!!
    }

    private fun View.shows(text: String) = texts().contains(text)

    @Test
    fun theProfileTabsSettingsEntryOpensTheSettingsRows() {
        val (_, settings) = openSettings()
        val view = settings.requireView()
        listOf("Video settings", "Appearance", "Privacy policy", "Terms of use", "FAQ", "Restore purchase", "Log out")
            .forEach { assertTrue(it, view.shows(it)) }
    }

    @Test
    fun aLegalRowOpensItsPageInTheWebPageScreen() {
        val (activity, settings) = openSettings()
        settings.requireView().clickText("Privacy policy")
        settle()
        // The row passes its URL in the fragment's arguments under argUrl; the page is then
        // fetched from the local server to show the link reaches real content.
        val url = activity.shown<WebViewFragment>()!!.requireArguments().getString("argUrl")!!
        assertEquals("http://127.0.0.1:8080/privacy", url)
        assertTrue(java.net.URL(url).readText().contains("Privacy policy"))
    }

    @Test
    fun supportShowsOnlyWhenEnabledAndThisVersionIsNotExcluded() {
        val (activity, settings) = openSettings()
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName!!
        // Writes a remote config holding only these support settings and rebuilds the view model's
        // state, so each call sees only its own config.
        fun support(enabled: Boolean, excluded: List<String>): Boolean {
            preferences.putString("remote_config", Gson().toJson(AppRemoteConfig(supportSettings = SupportSettings(enabled, excluded))))
            return settings.viewModel.buildState().support
        }
        // Support shows when enabled and the excluded list names another version, but not when it
        // names this app's versionName, nor when disabled even with an empty list.
        assertTrue(support(true, listOf("0.0.1")))
        assertFalse(support(true, listOf(version)))
        assertFalse(support(false, emptyList()))
    }

    @Test
    fun logoutClearsTheTokenAndTheCachedCoursesAndShowsTheStartScreen() {
        val (activity, settings) = openSettings()
        val enrolled = GlobalContext.get().get<EnrolledCourseHolder>()
        // Enrolled courses arrive asynchronously after launch; the test waits for them and loads
        // one course structure so that logout has cached data to clear.
        waitFor { runBlocking { enrolled.getAllCourseData().isNotEmpty() } }
        val structures = GlobalContext.get().get<CourseProgressDao>()
        runBlocking { GlobalContext.get().get<CourseRepository>().getCourseStructure("galralix-cs101", true) }
        settings.requireView().clickText("Log out")
        settle()
        // The first click opens the confirmation dialog, and the second, on the dialog's own
        // button, confirms it.
        shownDialog()!!.clickText("Log out")
        waitFor { activity.shown<SignInFragment>() != null }
        assertNull(preferences.getString("access_token", null))
        // Cache clearing may finish after the sign-in screen shows, so enrolled courses, discovery
        // data and the loaded structure are polled until all are gone.
        waitFor {
            runBlocking {
                enrolled.getAllCourseData().isEmpty() &&
                    GlobalContext.get().get<DiscoveryDao>().readAllData().isEmpty() &&
                    structures.getCourseStructureById("galralix-cs101") == null
            }
        }
    }

    @Test
    fun logoutWithTheServerOutOfReachStillSignsOutLocally() {
        val (activity, settings) = openSettings()
        // With the server stopped the logout request fails, yet the token is still removed and the
        // session timestamp is reset to -1.
        LocalApiServer.stop()
        settings.requireView().clickText("Log out")
        settle()
        shownDialog()!!.clickText("Log out")
        waitFor { activity.shown<SignInFragment>() != null }
        assertNull(preferences.getString("access_token", null))
        assertEquals(-1L, GlobalContext.get().get<SessionStore>().sessionTimestamp)
    }

    @Test
    fun restoreWithNothingBoughtEndsInItsFailureState() {
        val (_, settings) = openSettings()
        settings.requireView().clickText("Restore purchase")
        // With nothing owned the flow ends in RestorePurchaseFailureState, and its dialog then
        // needs a settle to appear.
        waitFor { settings.viewModel.uiStateFlow.value == RestorePurchaseFailureState }
        settle()
        assertTrue(shownDialog()!!.shows("There is no purchase to restore."))
    }

    @Test
    fun restoreWithATestsOwnPurchaseEndsInItsCompletedState() {
        val (_, settings) = openSettings()
        // The purchase carries the current user's id as its account id and token-7 as its token,
        // which the last assert reads back from the analytics session.
        PlayStoreStandIn.owned += Purchase(
            """{"productId":"galralix-cs101","purchaseToken":"token-7","obfuscatedAccountId":"${preferences.currentUser()!!.id}"}""", "sig",
        )
        settings.requireView().clickText("Restore purchase")
        waitFor { settings.viewModel.uiStateFlow.value == CompleteRestorePurchaseState }
        assertEquals("token-7", settings.viewModel.analyticsStore.session!!.purchaseToken)
    }

    @Test
    fun theRestoreDialogsGetHelpOpensTheFeedbackEmailAndCancelClosesIt() {
        val (activity, settings) = openSettings()
        fun restore() {
            settings.requireView().clickText("Restore purchase")
            waitFor { settings.viewModel.uiStateFlow.value == RestorePurchaseFailureState }
            settle()
        }
        // Both dialog buttons reset the view model's state to null; Get help also starts an
        // activity whose wrapped intent is an ACTION_SENDTO mail intent.
        restore()
        shownDialog()!!.clickText("Get help")
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertNull(settings.viewModel.uiStateFlow.value)
        restore()
        shownDialog()!!.clickText("Cancel")
        assertNull(settings.viewModel.uiStateFlow.value)
    }
}
