/*
 * Checks the web content screen that the router opens. The page's title must land in the
 * fragment's arguments and its URL in the web view. A link with a scheme that no installed
 * activity handles must be kept by the page's client, so the page stays shown. Each test launches
 * the app, navigates through the router and lets pending work settle, then finds the web view by
 * walking the fragment's view tree.
 */
package app.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.galralix.app.webRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WebViewTest : Program2Test() {

    /**
     * Depth-first search of the view tree that returns the first WebView met, so one nested in an
     * earlier child wins over one in a later sibling; null when the tree holds none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aWebPageOpensItsUrlUnderItsTitle() {
        val activity = launch()
        GlobalContext.get().get<AppRouter>().navigateToWebContent(activity.supportFragmentManager, "Privacy policy", "http://127.0.0.1:8080/privacy/")
        settle()
        val fragment = activity.shown<WebViewFragment>()!!
        assertEquals("Privacy policy", fragment.requireArguments().getString("argTitle"))
        assertEquals("http://127.0.0.1:8080/privacy/", shadowOf(webView(fragment.requireView())!!).lastLoadedUrl)
    }

    @Test
    fun aLinkThatNoAppOpensLeavesThePageShown() {
        val activity = launch()
        GlobalContext.get().get<AppRouter>().navigateToWebContent(activity.supportFragmentManager, "Privacy policy", "http://127.0.0.1:8080/privacy/")
        settle()
        val page = webView(activity.shown<WebViewFragment>()!!.requireView())!!
        // With checkActivities(true), Robolectric throws when an intent resolves to no activity,
        // so the custom-scheme link below has no app to open it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // A true result means the client has taken the link itself, so the web view stays on the
        // privacy page.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, webRequest("meetings://join?id=123")))
    }
}
