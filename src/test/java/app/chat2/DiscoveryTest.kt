/*
 * Tests the discover tab's search and the native discovery screen. The search goes from
 * MainFragment to NativeDiscoveryFragment and then to CourseSearchFragment, or to ChatFragment
 * when the "DISCOVERY" config has type "webview". search() drives the tab and returns whatever
 * fragment replaces MainFragment. openNative() shows the native screen directly through AppRouter
 * and waits for its first UrlAction state. The paging tests then call the view model's loadMore
 * and refresh and read its items, canLoadMore and currentPage.
 */
package app.chat2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.courseinfo.CourseInfoFragment
import app.prefs.PreferenceStore
import app.search.CourseSearchFragment
import com.google.gson.JsonObject
import config.ConfigStore
import localapi.LocalApiServer
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.composeNodes
import org.galralix.app.laidOut
import org.galralix.app.texts
import org.galralix.app.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.context.GlobalContext

class DiscoveryTest : Program2Test() {

    private lateinit var activity: AppActivity

    /**
     * The fragment in the activity's container; the !! throws if the container is empty.
     */
    private fun shown(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!

    /** Opens the main screen's discover tab and searches for [query] there: the screen it opens. */
    private fun search(query: String): Fragment {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        activity.shown<MainFragment>()!!.binding.bottomNavView.selectedItemId = R.id.discover
        settle()
        // An empty query leaves the first text field untouched.
        if (query.isNotEmpty()) activity.window.decorView.typeInto(0, query)
        activity.window.decorView.laidOut()
        settle()
        // The search button is a Compose node found by its test tag, and its click action is
        // invoked directly rather than through a touch; first() throws if no node has the tag.
        val button = activity.window.decorView.composeNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "btn_discovery_search" }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Each poll lays the window out again and waits for the container to hold something other
        // than MainFragment.
        waitFor { activity.window.decorView.laidOut(); shown() !is MainFragment }
        return shown()
    }


    /** Opens the native discovery from the start screen the way the discover tab's search does. */
    private fun openNative(): NativeDiscoveryFragment {
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        // The native screen starts with an empty "query_search" argument.
        val fragment = NativeDiscoveryFragment().apply { arguments = bundleOf("query_search" to "") }
        GlobalContext.get().get<AppRouter>().showFragment(activity.supportFragmentManager, fragment)
        // The screen is ready once the view model's state is UrlAction.
        waitFor { activity.window.decorView.laidOut(); fragment.viewModel.uiState.value is UrlAction }
        return fragment
    }

    @Test
    fun aQueryOnTheDiscoverTabOpensTheNativeDiscoveryThatHandsItOnceToTheCourseSearch() {
        search("Linear")
        waitFor { shown() is CourseSearchFragment }
        // The typed query reaches the course search through its "query_search" argument.
        assertEquals("Linear", shown().requireArguments().getString("query_search"))
        activity.supportFragmentManager.popBackStack()
        settle()
        // Back on the native discovery, its own argument is "", so returning to it does not hand
        // the query on again.
        assertEquals("", (shown() as NativeDiscoveryFragment).requireArguments().getString("query_search"))
    }

    @Test
    fun theNativeDiscoveryListsTheCatalogueAndACardOpensItsInfoPage() {
        openNative()
        waitFor { activity.window.decorView.laidOut(); activity.window.decorView.texts().containsAll(listOf("Introduction to Programming", "Physics of Everyday Things")) }
        activity.window.decorView.clickText("Linear Algebra")
        waitFor { shown() is CourseInfoFragment }
        assertEquals("galralix-ma201", shown().requireArguments().getString("courseId"))
    }

    @Test
    fun aWebviewDiscoveryTypeInAnyCaseOpensTheWebDiscovery() {
        // A "DISCOVERY" config whose type is "webview" routes the tab's search to ChatFragment;
        // with an empty query, ChatFragment gets "" as "query_search".
        GlobalContext.get().get<ConfigStore>().values.add("DISCOVERY", JsonObject().apply { addProperty("type", "webview") })
        assertEquals("", (search("") as ChatFragment).requireArguments().getString("query_search"))
    }

    @Test
    fun pagingStopsAtTheLastPage() {
        val vm = openNative().viewModel
        // loadMore is called on every poll until four items are held and canLoadMore is false.
        waitFor { vm.loadMore(); (vm.uiState.value as UrlAction).items.size == 4 && !vm.canLoadMore }
        // One more loadMore past the end still leaves four items, and currentPage stays at 3.
        vm.loadMore()
        settle()
        assertEquals(4, (vm.uiState.value as UrlAction).items.size)
        assertEquals(3, vm.currentPage)
    }

    @Test
    fun withoutTheServerARefreshShowsTheKeptCatalogue() {
        val vm = openNative().viewModel
        waitFor { vm.loadMore(); (vm.uiState.value as UrlAction).items.size == 4 }
        // Stopping the server makes the refresh fail.
        LocalApiServer.stop()
        vm.refresh()
        // Waits until refreshing has ended with a UrlAction state; the four items loaded earlier
        // must remain, and canLoadMore stays false.
        waitFor { vm.uiState.value is UrlAction && !vm.isRefreshing }
        assertEquals(4, (vm.uiState.value as UrlAction).items.size)
        assertFalse(vm.canLoadMore)
    }
}
