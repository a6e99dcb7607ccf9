/*
 * Covers the course unit screen: opening a unit from the course outline or through the router, its
 * web block for problems, video units in both players, the error state for units that cannot load,
 * and remote error logging. Helpers collect web views from the window, walk Compose semantics to
 * click rows, and open a unit by tapping through the learn tab, the course and a section. Web
 * blocks are checked through Robolectric's WebView shadow, which exposes the last loaded URL, the
 * client and the registered JavaScript interfaces. Remote logging is observed through the RUM
 * monitor's error list, which each test that reads it clears first.
 */
package app.course.unit

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.appdata.DataState
import app.appdata.ErrorType
import app.consent.ConsentManager
import app.loading.UnitLoadMode
import app.logging.DefaultErrorLoggingPolicy
import app.prefs.PreferenceStore
import app.purchase.flow.CourseFragment
import app.webblock.BlockFragment
import app.webblock.BlockState
import app.youtube.OwnerFactory
import app.youtube.VideoPlayerFragment
import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRumMonitor
import config.ConfigStore
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.composeNodes
import org.galralix.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

class UnitTest : Program2Test() {

    private lateinit var activity: AppActivity

    /**
     * Every text currently shown in the activity's window.
     */
    private fun texts() = activity.window.decorView.texts()

    /**
     * Null while the container holds something other than a unit fragment.
     */
    private fun shownUnit() = activity.supportFragmentManager.findFragmentById(R.id.container) as? UnitFragment

    /**
     * Depth-first walk that collects every WebView under the view, in child order.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickLast(text: String) {
        // Takes the last semantics node whose text equals the given text, then climbs to a
        // clickable ancestor.
        var node: SemanticsNode? = activity.window.decorView.composeNodes()
            .last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // A text node often has no click action of its own, so the loop moves up through parents
        // until one carries OnClick.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // If no ancestor is clickable, node ends up null and the !! fails the test.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** From the start: the learn tab, the course, its section [section], then its subsection [subsection]. */
    private fun openUnitFromOutline(section: String, subsection: String): UnitFragment {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        // Selecting the courses item of the bottom navigation opens the learn tab.
        activity.shown<MainFragment>()!!.binding.bottomNavView.selectedItemId = R.id.courses
        settle()
        waitFor { texts().contains("Introduction to Programming") }
        activity.window.decorView.clickText("Introduction to Programming")
        waitFor { texts().contains(section) }
        activity.window.decorView.clickText(section)
        // The subsection's row comes after the resume card, which may show the same name.
        waitFor { texts().count { it == subsection } == (if (subsection == "Variables") 2 else 1) }
        // clickLast picks the outline row, which comes after the resume card.
        clickLast(subsection)
        waitFor { shownUnit() != null }
        return shownUnit()!!
    }

    @Test
    fun aSubsectionClickOpensItsUnitWithTheComponentsWebBlock() {
        val unit = openUnitFromOutline("Getting Started", "Variables")
        // The Variables subsection opens this vertical unit.
        assertEquals("block-v1:galralix-cs101+type@vertical+block@v12", unit.viewModel.unitId)
        waitFor { unit.childFragmentManager.fragments.any { it is BlockFragment } }
        val block = unit.childFragmentManager.fragments.filterIsInstance<BlockFragment>().single()
        // The page of the server's problem block loads once the user's token is in the cookies.
        waitFor { webViews(block.requireView()).isNotEmpty() && shadowOf(webViews(block.requireView()).single()).lastLoadedUrl != null }
        val url = shadowOf(webViews(block.requireView()).single()).lastLoadedUrl
        // The block loads its problem component by that component's xblock path, not the vertical
        // unit's id; url is passed as the failure message.
        assertTrue(url, url.endsWith("/xblock/block-v1:galralix-cs101+type@problem+block@c12"))
        val token = GlobalContext.get().get<PreferenceStore>().getString("access_token", "")
        val cookie = CookieManager.getInstance().getCookie(GlobalContext.get().get<ConfigStore>().getString("API_HOST_URL"))
        // The cookie for the API host carries the stored access token.
        assertTrue(cookie.contains("access_token=$token"))
        // The page loads for the web view's cookie.
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).apply { setRequestProperty("Cookie", cookie) }.responseCode)
        // Once the block is up, the progress indicator is not visible.
        assertFalse(unit.binding!!.progress.visibility == View.VISIBLE)
    }

    @Test
    fun aLockedUnitShowsTheErrorStateAndGoesToTheRemoteErrorLogWhenAllowed() {
        val preferences = GlobalContext.get().get<PreferenceStore>()
        // The logging switch and tracking consent are both on, so the failure is also sent to the
        // remote log.
        preferences.putBoolean(DefaultErrorLoggingPolicy.KEY_ENABLED, true)
        preferences.putBoolean(ConsentManager.KEY_TRACKING_ALLOWED, true)
        val errors = GlobalRumMonitor.get(Datadog.getInstance()).errors
        // Clears errors from earlier tests so single() below sees only this one.
        errors.clear()
        // Functions is the locked unit this test relies on.
        val unit = openUnitFromOutline("Control Flow", "Functions")
        waitFor { unit.viewModel.crashSignal.value != null }
        // Lets the error state render before the views are read.
        settle()
        assertEquals(DataState.UNKNOWN_ERROR, unit.viewModel.crashSignal.value)
        assertEquals(View.VISIBLE, unit.binding!!.errorText.visibility)
        assertEquals("This unit cannot be shown.", unit.binding!!.errorText.text.toString())
        // The pager is hidden, so only the error text shows.
        assertEquals(View.GONE, unit.binding!!.pager.visibility)
        // single() fails if the error was logged twice or not at all.
        val error = errors.single()
        assertEquals("Course unit loading failed", error.message)
        assertEquals("block-v1:galralix-cs101+type@vertical+block@v22", error.attributes["unit_id"])
        // mode records the load mode, FULL here because units opened from the outline load in
        // full.
        assertEquals("FULL", error.attributes["mode"])
    }

    @Test
    fun anUnknownUnitShowsTheErrorStateWithoutTheRemoteErrorLogUnlessConsented() {
        // Error logging is on, but tracking consent is never set, so nothing may reach the remote
        // log.
        GlobalContext.get().get<PreferenceStore>().putBoolean(DefaultErrorLoggingPolicy.KEY_ENABLED, true)
        val errors = GlobalRumMonitor.get(Datadog.getInstance()).errors
        errors.clear()
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        // Goes straight to a unit id the server does not know, without passing through the
        // outline.
        GlobalContext.get().get<AppRouter>().navigateToCourseUnit(
            activity.supportFragmentManager, "galralix-cs101", "block-v1:galralix-cs101+type@vertical+block@nope", "", UnitLoadMode.FULL,
        )
        waitFor { shownUnit()?.viewModel?.crashSignal?.value != null }
        settle()
        assertEquals(View.VISIBLE, shownUnit()!!.binding!!.errorText.visibility)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun theVideosModeShowsTheUnitsVideosOnly() {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        val router = GlobalContext.get().get<AppRouter>()
        // VIDEOS mode applied to a unit that holds no video.
        router.navigateToCourseUnit(activity.supportFragmentManager, "galralix-ma201", "block-v1:galralix-ma201+type@vertical+block@v21", "", UnitLoadMode.VIDEOS)
        waitFor { shownUnit()?.viewModel?.crashSignal?.value != null }
        // A unit with no video has nothing to show: an error, as the code reports it.
        assertEquals(DataState.UNKNOWN_ERROR, shownUnit()!!.viewModel.crashSignal.value)

        // The same router opens a unit of another course that has a video; it replaces the unit
        // shown.
        router.navigateToCourseUnit(activity.supportFragmentManager, "galralix-cs101", "block-v1:galralix-cs101+type@vertical+block@v11", "", UnitLoadMode.VIDEOS)
        // Waits on the id suffix because shownUnit() may still return the previous unit for a
        // moment.
        waitFor { shownUnit()?.viewModel?.unitId?.endsWith("v11") == true && shownUnit()!!.viewModel.components.value.isNotEmpty() }
        // Only the video component remains in VIDEOS mode.
        assertEquals(listOf("block-v1:galralix-cs101+type@video+block@c11"), shownUnit()!!.viewModel.components.value.map { it.id })
        // This unit loads without an error.
        assertEquals(null, shownUnit()!!.viewModel.crashSignal.value)
        // A YouTube video plays in the YouTube player, a video file in the media3 player.
        waitFor { shownUnit()!!.childFragmentManager.fragments.any { it is VideoPlayerFragment } }

        // A third course whose unit has a video file, not a YouTube link.
        router.navigateToCourseUnit(activity.supportFragmentManager, "galralix-hi110", "block-v1:galralix-hi110+type@vertical+block@v11", "", UnitLoadMode.VIDEOS)
        waitFor { shownUnit()?.viewModel?.unitId?.contains("hi110") == true }
        // The file plays in the fragment checked here as OwnerFactory, whose view model holds the
        // media player.
        waitFor { shownUnit()!!.childFragmentManager.fragments.any { it is OwnerFactory } }
        val player = shownUnit()!!.childFragmentManager.fragments.filterIsInstance<OwnerFactory>().single()
        waitFor { player.viewModel.exoPlayer?.currentMediaItem != null }
        // The media item's URI is the local server's media path for this course.
        assertEquals("http://127.0.0.1:8080/media/galralix-hi110/c11.mp4", player.viewModel.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun aRefreshDismissesThePurchaseDialogAfterASecond() {
        val unit = openUnitFromOutline("Getting Started", "Variables")
        // localLoadJob false means no local load is running, so the refresh starts from a finished
        // load.
        waitFor { unit.viewModel.components.value.isNotEmpty() && !unit.viewModel.localLoadJob.value }
        val dialog = CourseFragment.newInstance("galralix-cs101", "galralix-cs101")
        // The purchase dialog is shown on the activity, outside the unit fragment.
        dialog.show(activity.supportFragmentManager, "IAPDialogFragment")
        settle()
        unit.viewModel.refresh()
        waitFor { !unit.viewModel.localLoadJob.value }
        // Right after the refresh ends the dialog is still up, because its dismissal is delayed.
        assertTrue(dialog.isAdded)
        // Repeated settle() calls let the delayed dismissal run; after them the dialog is gone.
        repeat(12) { settle() }
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theWebBlocksErrorStateReloadsThePage() {
        val unit = openUnitFromOutline("Getting Started", "Variables")
        waitFor { unit.childFragmentManager.fragments.any { it is BlockFragment } }
        val block = unit.childFragmentManager.fragments.filterIsInstance<BlockFragment>().single()
        // Drives the error path directly instead of failing the network.
        block.viewModel.onError(ErrorType.CONNECTION_ERROR)
        waitFor { block.requireView().texts().contains("No connection. Check your network and try again.") }
        // In the error state the web view is taken out of the layout.
        assertTrue(webViews(block.requireView()).isEmpty())
        block.requireView().clickText("Reload")
        waitFor { webViews(block.requireView()).isNotEmpty() }
        // After Reload the web view is back and the state is Reloading, not Loading.
        assertEquals(BlockState.Reloading, block.viewModel.state.value)
    }

    @Test
    fun thePageTellsTheBlockItsLoadingAndCompletionThroughTheCallbackBridge() {
        val unit = openUnitFromOutline("Getting Started", "Variables")
        waitFor { unit.childFragmentManager.fragments.any { it is BlockFragment } }
        val block = unit.childFragmentManager.fragments.filterIsInstance<BlockFragment>().single()
        waitFor { webViews(block.requireView()).isNotEmpty() }
        val webView = webViews(block.requireView()).single()
        // The shadow exposes the client the block set on the web view, so its callbacks can be
        // called by hand in page order.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, webView.url, null)
        // Page start sets Loading.
        assertEquals(BlockState.Loading, block.viewModel.state.value)
        client.onPageFinished(webView, webView.url)
        // Page finish sets Loaded.
        assertEquals(BlockState.Loaded, block.viewModel.state.value)
        // Loading the page alone does not mark the block completed.
        assertFalse(block.viewModel.completed.value)
        (shadowOf(webView).getJavascriptInterface("callback") as app.webblock.UrlAction).completionSet()
        // The interface registered under the name callback sets the completed flag when
        // completionSet is called.
        assertTrue(block.viewModel.completed.value)
    }
}
