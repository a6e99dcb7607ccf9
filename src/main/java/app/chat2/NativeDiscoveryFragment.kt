/*
 * Hosts the native discovery in a Compose view whose list follows the view model's uiState
 * LiveData. Pull-to-refresh calls the view model's refresh, reaching the list's end calls
 * loadMore, and a card click goes through onCourseClick to analytics and then the router. On each
 * start, a search query passed in the fragment arguments is handed to the router and then cleared.
 */
package app.chat2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.dispatch.SubmitController.SubmitState
import app.theme.AppTheme
import app.ui.WindowSize
import course.model.Course
import org.galralix.app.AppRouter
import org.galralix.app.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The native course discovery: the catalogue's cards, page by page; a card opens its course info page. */
class NativeDiscoveryFragment : Fragment() {

    /**
     * Koin gives a view model scoped to this fragment, so it outlives configuration changes while
     * the view is rebuilt.
     */
    val viewModel: NativeDiscoveryViewModel by viewModel()
    val router: AppRouter by inject()

    /**
     * Needed because rememberPullRefreshState is an experimental Material API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        return ComposeView(requireContext()).apply {
            // The composition is released with the fragment's view, not the fragment, so a rebuilt
            // view composes again against the same view model.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Shows Loading until the LiveData delivers its first value.
                    val state by vm.uiState.observeAsState(DiscoveryState.Loading.INSTANCE)
                    // isRefreshing is read on each recomposition, so the spinner follows the view
                    // model's flag.
                    val pullRefreshState = rememberPullRefreshState(vm.isRefreshing, vm::refresh)
                    // Arguments are positional and must keep FormContent's parameter order; the
                    // remembered holders keep their values across recompositions.
                    FormContent(
                        pullRefreshState, state as DiscoveryState, vm.isRefreshing, rememberLazyListState(), stringResource(R.string.main_tab_discover),
                        WindowSize.ofScreen(), ::onCourseClick, vm.canLoadMore, remember { mutableIntStateOf(0) }, vm::loadMore,
                        remember { mutableStateOf<Modifier>(Modifier) }, remember { mutableStateOf(PaddingValues()) },
                        SubmitState(null, false, {}, {}, {}), false, remember { mutableStateOf(false) }, {},
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again on every return to this fragment; a missing argument is read as an
        // empty query.
        openSearch(arguments?.getString("query_search", "") ?: "")
    }

    /**
     * DispatchingSuspendLambda's kind 3 (its SearchDialogFragment): a query given to the discovery opens the course search,
     * then the stored query is overwritten, so that coming back here does not search again. An empty query does nothing.
     */
    fun openSearch(query: String) {
        // Only an empty query is skipped; a query of a single space still opens the search.
        if (query.length > 0) {
            router.openSearch(requireActivity().supportFragmentManager, query)
            // Cleared so that the next onStart, after coming back from the search, finds nothing
            // to search.
            arguments?.putString("query_search", "")
        }
    }

    /** A card click (ActionDispatcher's kind 20): logged as a discovery click and a course info view, then the course's info page opens. */
    fun onCourseClick(course: Course) {
        // Both events share the course id and name, and each adds its own name.
        val params = mapOf(AnalyticsParam.COURSE_ID.key to course.courseId, AnalyticsParam.COURSE_NAME.key to course.name)
        viewModel.analytics.logEvent(
            AnalyticsEvent.DISCOVERY_COURSE_CLICKED.eventName,
            params + (AnalyticsParam.NAME.key to AnalyticsEvent.DISCOVERY_COURSE_CLICKED.biValue),
        )
        // This event also carries the discovery key as its category.
        viewModel.analytics.logEvent(
            AnalyticsEvent.COURSE_INFO.eventName,
            params + mapOf(AnalyticsParam.NAME.key to AnalyticsEvent.COURSE_INFO.biValue, AnalyticsParam.CATEGORY.key to AnalyticsParam.DISCOVERY.key),
        )
        // The two events are logged before navigation starts.
        router.navigateToCourseInfo(requireActivity().supportFragmentManager, course.courseId)
    }
}
