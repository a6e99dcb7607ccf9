/*
 * Tests ChatFragment, the WebView discovery screen. It covers the catalogue page, the chat overlay
 * bridged through "XpertChatBridge", the subscription banner, HTTP errors, links, back handling
 * and the chat button's drag in landscape. openDiscovery shows the fragment through AppRouter and
 * waits until the chat WebView has its JavaScript interface; views are then found by tag under
 * root. Page events are driven by calling the WebView's client directly. Robolectric's shadow of
 * each WebView supplies the loaded URLs, evaluated scripts, callbacks, and reload and goBack
 * counts.
 */
package app.chat2

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.os.bundleOf
import app.courseinfo.CourseInfoFragment
import app.prefs.PreferenceStore
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URL
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.webRequest
import org.galralix.app.clickText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class WebDiscoveryTest : Program2Test() {

    /**
     * Set by openDiscovery; web() and shown() search under it, so openDiscovery must run first.
     */
    private lateinit var root: View
    private lateinit var activity: org.galralix.app.AppActivity

    /** Opens the web discovery the way the discovery entry does (kind 17): through the router's showFragment. */
    private fun openDiscovery(): ChatFragment {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        GlobalContext.get().get<AppRouter>().showFragment(activity.supportFragmentManager, ChatFragment().apply { arguments = bundleOf("query_search" to "") })
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ChatFragment }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        root = fragment.requireView()
        // The screen is ready once the chat WebView has the "XpertChatBridge" interface added.
        waitFor { shadowOf(web("xpert_webview")).getJavascriptInterface("XpertChatBridge") != null }
        return fragment
    }

    private fun web(tag: String) = root.findViewWithTag<WebView>(tag)

    /** What the WebView tells its client as its page loads. */
    private fun finishLoading(page: WebView) {
        page.webViewClient.onPageStarted(page, page.url, null)
        page.webViewClient.onPageFinished(page, page.url)
    }

    /**
     * findViewWithTag returns null if no view has [tag], so reading visibility then throws.
     */
    private fun shown(tag: String) = root.findViewWithTag<View>(tag).visibility == View.VISIBLE

    @Test
    fun theServersCatalogueShowsOnceLoadedAndAnOffHostLinkLeavesTheApp() {
        openDiscovery()
        val page = web("discovery_webview")
        val url = shadowOf(page).lastLoadedUrl
        assertEquals("http://127.0.0.1:8080/discovery", url)
        // The URL is fetched directly to confirm that the local server serves the catalogue.
        assertTrue(URL(url).readText().contains("Physics of Everyday Things"))
        // Until the page finishes loading, the indicator is shown and the WebView stays hidden.
        assertTrue(shown("loading_indicator") && !shown("discovery_webview"))

        finishLoading(page)
        settle()
        assertTrue(shown("discovery_webview") && !shown("loading_indicator"))

        // A link to another host returns true, so the WebView does not load it; instead, an
        // ACTION_VIEW intent for that URL is started.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, webRequest("https://example.org/plans")))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/plans", started.dataString)
    }

    @Test
    fun aTrueTriggerAnswerShowsTheChatFullScreenAndClosingReturns() {
        val fragment = openDiscovery()
        finishLoading(web("discovery_webview"))
        // Clicking the chat button, then the bridge's onChatReady, makes the chat WebView evaluate
        // a script that calls __triggerXpertChatbotAction.
        root.findViewWithTag<View>("btn_xpert_chat").performClick()
        val bridge = shadowOf(web("xpert_webview")).getJavascriptInterface("XpertChatBridge") as ChatFragment.ChatBridge
        bridge.onChatReady()
        settle()
        assertTrue(shadowOf(web("xpert_webview")).lastEvaluatedJavascript.contains("__triggerXpertChatbotAction"))

        // Answering that script's callback with "true" shows the chat full screen.
        shadowOf(web("xpert_webview")).lastEvaluatedJavascriptCallback.onReceiveValue("true")
        settle()
        assertTrue(fragment.isChatShown && shown("xpert_webview"))

        // onChatClose hides the chat and shows the discovery page again.
        bridge.onChatClose()
        settle()
        assertTrue(!shown("xpert_webview") && shown("discovery_webview"))
    }

    @Test
    fun theBannersCtaIsLoggedWithTheDiscoveryScreenAndItsUrl() {
        openDiscovery()
        settle()
        assertTrue(shown("subscription_banner_layout"))
        // Clicks the banner's "See plans" text. The last Firebase event must be the CTA event,
        // carrying screen "Discovery" and the banner's URL.
        root.findViewWithTag<View>("subscription_banner_layout").clickText("See plans")
        val (name, params) = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.last()
        assertEquals("Subscription_Banner_CTA_Clicked", name)
        assertEquals("Discovery", params!!.getString("screen_name"))
        assertEquals("http://127.0.0.1:8080/subscription/", params.getString("url"))
    }

    // Rules the jobs rest on.

    @Test
    fun a404ReloadsOnceAndThenTheErrorStaysWithItsReload() {
        openDiscovery()
        val page = web("discovery_webview")
        val url = shadowOf(page).lastLoadedUrl
        val notFound = WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null)
        // Two 404s for the page's own URL leave the error layout shown and the page hidden.
        page.webViewClient.onReceivedHttpError(page, webRequest(url), notFound)
        page.webViewClient.onReceivedHttpError(page, webRequest(url), notFound)
        settle()
        assertTrue(shown("error_layout") && !shown("discovery_webview"))

        // The same client on a page that counts its loads: the second 404 loads nothing more.
        val loads = mutableListOf<String>()
        // A WebView that records each URL passed to loadUrl and still loads it.
        val counting = object : WebView(activity) {
            override fun loadUrl(u: String) { loads += u; super.loadUrl(u) }
        }
        counting.loadUrl(url)
        // A fresh ChatWebViewClient attached to the counting page, so its reloads can be counted.
        val client = app.ui.util.ChatWebViewClient(counting, false, {}, { _, _ -> }, {}, false, {}, "galralix", {}, activity)
        repeat(2) { client.onReceivedHttpError(counting, webRequest(url), notFound) }
        // The list holds the first load plus one reload: the first 404 reloads the page, and the
        // second loads nothing more.
        assertEquals(listOf(url, url), loads)

        // The error layout's second child triggers the reload.
        root.findViewWithTag<View>("error_layout").let { (it as android.view.ViewGroup).getChildAt(1).performClick() }
        settle()
        assertEquals(1, shadowOf(page).reloadInvocations)
        // The reload hides the error and shows the loading indicator until the page finishes.
        assertTrue(!shown("error_layout") && shown("loading_indicator"))
    }

    @Test
    fun anAppSchemeCourseLinkOpensTheCourseInfoAndBackClosesItBeforeGoingThroughThePageHistory() {
        openDiscovery()
        val page = web("discovery_webview")
        // With page history available, back goes back within the page instead of leaving the
        // fragment.
        shadowOf(page).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ChatFragment)

        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, webRequest("galralix://course_info?course_id=galralix-ph150")))
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is CourseInfoFragment }
        // Back over the course info closes it, not the hidden page's history; back on the page walks it again.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is ChatFragment }
        // Closing the course info left the page's history untouched, so goBack is still at 1.
        assertEquals(1, shadowOf(page).goBackInvocations)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, shadowOf(page).goBackInvocations)
    }

    @Test
    @Config(qualifiers = "+land")
    fun inLandscapeTheBannerPanelIs145DpAndTheChatButtonDragsUpWithinTheScreen() {
        val fragment = openDiscovery()
        settle()
        val density = root.resources.displayMetrics.density
        // The banner panel's height is 145 dp converted to pixels and truncated by toInt().
        assertEquals((145 * density).toInt(), root.findViewWithTag<View>("subscription_banner_layout").layoutParams.height)

        val button = root.findViewWithTag<View>("btn_xpert_chat")
        val drag = shadowOf(button).onTouchListener
        // A press at y 800 followed by a move to y -5000 drags the button far past the top.
        drag.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 800f, 0))
        drag.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, -5000f, 0))
        assertFalse(fragment.startOffset == 0)
        // The offset is held at the root's height minus the button's height and its top and bottom
        // margins, and that limit is not 0.
        assertEquals(root.height - button.height - (button.layoutParams as android.view.ViewGroup.MarginLayoutParams).let { it.topMargin + it.bottomMargin }, fragment.startOffset)
    }
}
