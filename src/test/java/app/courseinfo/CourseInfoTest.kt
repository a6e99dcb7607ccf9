/*
 * Tests the course info page, a web page whose links go through the fragment's CourseLinkClient.
 * Each test opens the page through the router and waits until the web view has a URL; pages are
 * then fetched straight from the local server to read the real link targets. The client chooses by
 * link kind: mail links open an email chooser, web links a browser view, and app links act by
 * their host, while unknown app links are swallowed. A return of true means the web view does not
 * load the link itself. Error and load callbacks are also called by hand to check the view model's
 * load state.
 */
package app.courseinfo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.course.CourseContainerFragment
import app.courseui.CourseLinkClient
import app.prefs.PreferenceStore
import course.outline.ui.CourseOutlineFragment
import java.net.URL
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.webRequest
import org.galralix.app.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CourseInfoTest : Program2Test() {

    private lateinit var activity: AppActivity

    private fun texts() = activity.window.decorView.texts()

    /**
     * Takes the next intent the application started, or null; taking it removes it, so tests call
     * it once to drop anything launched earlier.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Opens [courseId]'s info page the way the app's router does, and finds its web page. */
    private fun openInfo(courseId: String): WebView {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        GlobalContext.get().get<AppRouter>().navigateToCourseInfo(activity.supportFragmentManager, courseId)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is CourseInfoFragment }
        // Waits until a web view exists and has been told to load a URL.
        waitFor { webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        return webView(activity.window.decorView)!!
    }

    /**
     * First WebView found depth-first, or null when there is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The cast fails the test if the page uses any other client.
     */
    private fun client(webView: WebView) = webView.webViewClient as CourseLinkClient

    /** The link [label] of the page at [url], with the web view's cookies for it (the signed-in user's token), or a visitor without [signedIn]. */
    private fun pageLink(url: String, label: String, signedIn: Boolean = true) = Regex("<a href=\"([^\"]+)\">$label</a>").find(URL(url).openConnection().apply {
        if (signedIn) setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
    }.getInputStream().reader().readText())!!.groupValues[1]

    @Test
    fun aMailtoLinkOfThePageOpensTheEmailAppAndNothingElse() {
        val webView = openInfo("galralix-ph150")
        waitFor { texts().contains("Physics of Everyday Things") }
        val url = shadowOf(webView).lastLoadedUrl
        // The about page of the course on the local server.
        assertEquals("http://127.0.0.1:8080/courses/galralix-ph150/about", url)
        // Drops any start left from launch, so the next check sees only the link's intent.
        nextStarted()

        // true: the client handles the mail link itself rather than letting the page load it.
        assertTrue(client(webView).shouldOverrideUrlLoading(webView, webRequest(pageLink(url, "Contact the course team"))))
        settle()
        // The chooser wraps the SENDTO intent.
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The recipient comes from the link on the page.
        assertArrayEquals(arrayOf("galralix@example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The link starts exactly one activity.
        assertNull(nextStarted())
        // The info page stays open underneath.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CourseInfoFragment)
    }

    @Test
    fun webLinksGoToTheBrowserAndAnAddressThatIsNoEmailStaysInThePage() {
        val webView = openInfo("galralix-ph150")
        nextStarted()
        assertTrue(client(webView).shouldOverrideUrlLoading(webView, webRequest("https://example.org/syllabus")))
        val view = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.org/syllabus", view.dataString)

        // A mailto whose address is not an email address is not taken over: false leaves it to the
        // web view, and no intent starts.
        assertFalse(client(webView).shouldOverrideUrlLoading(webView, webRequest("mailto:not-an-address")))
        assertNull(nextStarted())
    }

    @Test
    fun appLinksGoByTheirType() {
        val webView = openInfo("galralix-ph150")
        nextStarted()
        assertTrue(client(webView).shouldOverrideUrlLoading(webView, webRequest("galralix://external?url=https%3A%2F%2Fexample.org%2Fabout")))
        assertEquals("https://example.org/about", nextStarted()!!.dataString)
        // A link of a kind the app does not know is kept from the page and does nothing.
        assertTrue(client(webView).shouldOverrideUrlLoading(webView, webRequest("galralix://unknown?course_id=galralix-cs101")))
        assertNull(nextStarted())

        // course_info opens another info page on top of this one.
        assertTrue(client(webView).shouldOverrideUrlLoading(webView, webRequest("galralix://course_info?course_id=galralix-cs101")))
        waitFor { (activity.supportFragmentManager.findFragmentById(R.id.container) as? CourseInfoFragment)?.viewModel?.courseId == "galralix-cs101" }
        waitFor { texts().contains("Introduction to Programming") }
        // Two back stack entries: the first info page and this one.
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun theEnrollLinkPostsTheEnrollmentAndOpensTheCourse() {
        val webView = openInfo("galralix-ph150")
        val url = shadowOf(webView).lastLoadedUrl
        // Before the click, the server has no enrollment of this user in the course.
        assertFalse(LocalApiServer.state.enrollments.any { it.get("username").asString == "jdoe" && it.get("courseId").asString == "galralix-ph150" })

        // The enroll link is taken from the signed-in page itself.
        assertTrue(client(webView).shouldOverrideUrlLoading(webView, webRequest(pageLink(url, "Enroll now"))))
        // The outline sits inside the course container's own child container.
        waitFor { (activity.supportFragmentManager.findFragmentById(R.id.container) as? CourseContainerFragment)
            ?.childFragmentManager?.findFragmentById(R.id.course_container) is CourseOutlineFragment }
        val container = activity.supportFragmentManager.findFragmentById(R.id.container) as CourseContainerFragment
        val outline = container.childFragmentManager.findFragmentById(R.id.course_container) as CourseOutlineFragment
        assertEquals("galralix-ph150", outline.viewModel.courseId)
        assertEquals("Physics of Everyday Things", outline.viewModel.courseName)
        // The click posted the enrollment to the server.
        assertTrue(LocalApiServer.state.enrollments.any { it.get("username").asString == "jdoe" && it.get("courseId").asString == "galralix-ph150" })
        // The info page is closed: back leads to the main screen.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        // Now enrolled, the page offers the course in place of enrolling.
        assertEquals("galralix://course?course_id=galralix-ph150", pageLink(url, "View course"))
        // A visitor without the cookie still gets the enroll link, so the page's links depend on
        // the signed-in user.
        assertEquals("galralix://enroll?course_id=galralix-ph150", pageLink(url, "Enroll now", signedIn = false))
    }

    @Test
    fun aPageThatFailsToLoadShowsTheNetworkErrorAndAReloadShowsTheSpinnerAgain() {
        val webView = openInfo("galralix-ph150")
        val info = activity.supportFragmentManager.findFragmentById(R.id.container) as CourseInfoFragment
        // Once a page becomes visible, the state moves to loaded.
        client(webView).onPageCommitVisible(webView, shadowOf(webView).lastLoadedUrl)
        assertEquals(app.courseui.LoadState.LoadedState.instance, info.viewModel.uiState.value)

        // A hand-made connection error, since the local server is still running.
        val refused = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "connection refused"
        }
        // The error is reported against the page's own URL.
        client(webView).onReceivedError(webView, webRequest(shadowOf(webView).lastLoadedUrl), refused)
        waitFor { texts().contains(activity.getString(R.string.network_error)) }

        // Starting the page again returns the state to loading, the spinner state.
        client(webView).onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        assertEquals(app.courseui.LoadState.LoadingState.instance, info.viewModel.uiState.value)
    }
}
