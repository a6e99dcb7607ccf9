package discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.chat2.ChatFragment
import app.chat2.NativeDiscoveryFragment
import app.theme.AppTheme
import config.DiscoveryConfig
import org.galralix.discovery.presentation.ui.DiscoveryViews
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The discovery tab: a search toolbar whose query opens the web or the native course discovery. */
class DiscoveryFragment : Fragment() {

    val viewModel: DiscoveryViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme { DiscoveryViews.SearchToolbar(::onSearch) } }
        }

    /**
     * A query (DispatchFunction's kind 17): the web discovery when the config's DISCOVERY type is
     * WEBVIEW (any case), else the native one, either with the query; logged as a search with a
     * non-blank query, else as exploring all courses.
     */
    fun onSearch(textToSearch: String) {
        val discoveryVM = viewModel
        val discoveryType = discoveryVM.config.getConfigData(DiscoveryConfig::class.java, "DISCOVERY").type
        val fragment = if ("WEBVIEW".equals(discoveryType, ignoreCase = true)) ChatFragment() else NativeDiscoveryFragment()
        fragment.arguments = bundleOf("query_search" to textToSearch)
        // The tab lives in MainFragment's child manager, which has no screen container: screens open in the activity's.
        discoveryVM.router.showFragment(requireActivity().supportFragmentManager, fragment)
        if (textToSearch.isNotBlank()) {
            discoveryVM.logEvent(AnalyticsEvent.DISCOVERY_COURSES_SEARCH, mapOf(AnalyticsParam.SEARCH_QUERY.key to textToSearch))
        } else {
            discoveryVM.logEvent(AnalyticsEvent.EXPLORE_ALL_COURSES, emptyMap())
        }
    }
}
